/*
 * Declares the typed view fields and the item variable for the layout fragment_cmd_center_num,
 * with static factories that inflate or bind that layout. A subclass fills the final fields from
 * its mapped views and implements setItem. getItem returns mItem as the last setItem left it.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownCenterNumFragment;

public abstract class FragmentCmdCenterNumBinding extends ViewDataBinding {
  @NonNull
  public final Button btDeletenum;

  @NonNull
  public final Button btSendDeleteCode;

  @NonNull
  public final Button btSendSettingCode;

  @NonNull
  public final Button btSetting;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view8;

  /**
   * The bound fragment; it stays null until setItem is called.
   */
  @Bindable
  protected CmdDownCenterNumFragment mItem;

  /**
   * _localFieldCount is how many observables the subclass will watch; it is handed straight to
   * ViewDataBinding.
   */
  protected FragmentCmdCenterNumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDeletenum, Button btSendDeleteCode, Button btSendSettingCode,
      Button btSetting, EditText editText4, TextView textView, TextView textView11,
      TextView textView8, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDeletenum = btDeletenum;
    this.btSendDeleteCode = btSendDeleteCode;
    this.btSendSettingCode = btSendSettingCode;
    this.btSetting = btSetting;
    this.editText4 = editText4;
    this.textView = textView;
    this.textView11 = textView11;
    this.textView8 = textView8;
    this.view8 = view8;
  }

  /**
   * The subclass decides how assigning the fragment updates the views.
   */
  public abstract void setItem(@Nullable CmdDownCenterNumFragment item);

  @Nullable
  public CmdDownCenterNumFragment getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentCmdCenterNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmdCenterNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; root may be null.
    return ViewDataBinding.<FragmentCmdCenterNumBinding>inflateInternal(inflater, R.layout.fragment_cmd_center_num, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmdCenterNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmdCenterNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the root view.
    return ViewDataBinding.<FragmentCmdCenterNumBinding>inflateInternal(inflater, R.layout.fragment_cmd_center_num, null, false, component);
  }

  public static FragmentCmdCenterNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCmdCenterNumBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes it came from
    // fragment_cmd_center_num.
    return (FragmentCmdCenterNumBinding)bind(component, view, R.layout.fragment_cmd_center_num);
  }
}

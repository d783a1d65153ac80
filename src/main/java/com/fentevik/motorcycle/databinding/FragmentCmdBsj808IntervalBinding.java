/*
 * Declares the typed view fields and the item variable for the layout
 * fragment_cmd_bsj808_interval, together with static factories that inflate or bind that layout
 * and return it as this type. FragmentCmdBsj808IntervalBindingImpl extends it: its constructor
 * fills the final fields from the mapped views, and it implements setItem. getItem only returns
 * mItem, which setItem assigns.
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
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_bsj808.Bsj808IntervalFragment;

public abstract class FragmentCmdBsj808IntervalBinding extends ViewDataBinding {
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
  public final TextView tvTimeIntervalHint;

  @NonNull
  public final View view8;

  /**
   * The fragment whose exchange flag and onClick the layout binds to; it is null until setItem is
   * called.
   */
  @Bindable
  protected Bsj808IntervalFragment mItem;

  /**
   * _localFieldCount is the number of observables the subclass watches;
   * FragmentCmdBsj808IntervalBindingImpl passes 1.
   */
  protected FragmentCmdBsj808IntervalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDeletenum, Button btSendDeleteCode, Button btSendSettingCode,
      Button btSetting, EditText editText4, TextView textView, TextView textView11,
      TextView tvTimeIntervalHint, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDeletenum = btDeletenum;
    this.btSendDeleteCode = btSendDeleteCode;
    this.btSendSettingCode = btSendSettingCode;
    this.btSetting = btSetting;
    this.editText4 = editText4;
    this.textView = textView;
    this.textView11 = textView11;
    this.tvTimeIntervalHint = tvTimeIntervalHint;
    this.view8 = view8;
  }

  /**
   * The subclass stores the fragment, marks it dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable Bsj808IntervalFragment item);

  @Nullable
  public Bsj808IntervalFragment getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentCmdBsj808IntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmdBsj808IntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; root may be null.
    return ViewDataBinding.<FragmentCmdBsj808IntervalBinding>inflateInternal(inflater, R.layout.fragment_cmd_bsj808_interval, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmdBsj808IntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmdBsj808IntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentCmdBsj808IntervalBinding>inflateInternal(inflater, R.layout.fragment_cmd_bsj808_interval, null, false, component);
  }

  public static FragmentCmdBsj808IntervalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCmdBsj808IntervalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the view really comes from
    // fragment_cmd_bsj808_interval.
    return (FragmentCmdBsj808IntervalBinding)bind(component, view, R.layout.fragment_cmd_bsj808_interval);
  }
}

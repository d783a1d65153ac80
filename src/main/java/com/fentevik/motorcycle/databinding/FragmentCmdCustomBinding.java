package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.cmddown.CustomCmdFragment;

/**
 * Binding for R.layout.fragment_cmd_custom, where a free-text command is typed and sent. The
 * bindable variable is named view and holds the CustomCmdFragment.
 */
public abstract class FragmentCmdCustomBinding extends ViewDataBinding {
  @NonNull
  public final Button btFragmentSetting;

  @NonNull
  public final EditText cmdEditText;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final TextView textView17;

  @Bindable
  protected CustomCmdFragment mView;

  /**
   * linearLayout3 is the layout's root view.
   */
  protected FragmentCmdCustomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btFragmentSetting, EditText cmdEditText, ConstraintLayout linearLayout3,
      TextView textView17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFragmentSetting = btFragmentSetting;
    this.cmdEditText = cmdEditText;
    this.linearLayout3 = linearLayout3;
    this.textView17 = textView17;
  }

  public abstract void setView(@Nullable CustomCmdFragment view);

  @Nullable
  public CustomCmdFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentCmdCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentCmdCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCmdCustomBinding>inflateInternal(inflater, R.layout.fragment_cmd_custom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmdCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static FragmentCmdCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCmdCustomBinding>inflateInternal(inflater, R.layout.fragment_cmd_custom, null, false, component);
  }

  public static FragmentCmdCustomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static bind method directly with DataBindingComponent
   */
  @Deprecated
  public static FragmentCmdCustomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_cmd_custom.
    return (FragmentCmdCustomBinding)bind(component, view, R.layout.fragment_cmd_custom);
  }
}

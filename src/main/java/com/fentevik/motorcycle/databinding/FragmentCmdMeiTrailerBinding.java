/*
 * Holds typed references to the views of the fragment_cmd_mei_trailer layout, plus one
 * MeiTrailerFragment variable. Instances come from an inflate or bind overload, and each overload
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The
 * subclass implements setView, which stores the fragment and triggers the rebind that wires the
 * setting button to it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiTrailerFragment;

/**
 * setView is abstract, so the subclass owns the dirty tracking and the listener wiring, while this
 * class keeps the views and the current fragment.
 */
public abstract class FragmentCmdMeiTrailerBinding extends ViewDataBinding {
  @NonNull
  public final Button btFragmentSetting;

  @NonNull
  public final EditText etFragmentSettingData;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView17;

  /**
   * Set through the subclass setView and returned by getView; it is null until the first setView
   * call.
   */
  @Bindable
  protected MeiTrailerFragment mView;

  /**
   * The five view references are fixed here for the binding's lifetime; _localFieldCount is the
   * number of observable slots the base class tracks.
   */
  protected FragmentCmdMeiTrailerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btFragmentSetting, EditText etFragmentSettingData,
      ConstraintLayout linearLayout3, TextView textView11, TextView textView17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFragmentSetting = btFragmentSetting;
    this.etFragmentSettingData = etFragmentSettingData;
    this.linearLayout3 = linearLayout3;
    this.textView11 = textView11;
    this.textView17 = textView17;
  }

  public abstract void setView(@Nullable MeiTrailerFragment view);

  @Nullable
  public MeiTrailerFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentCmdMeiTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmdMeiTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the inflated layout is not added to root, and root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCmdMeiTrailerBinding>inflateInternal(inflater, R.layout.fragment_cmd_mei_trailer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmdMeiTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmdMeiTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated layout has no parent and is not attached to anything.
    return ViewDataBinding.<FragmentCmdMeiTrailerBinding>inflateInternal(inflater, R.layout.fragment_cmd_mei_trailer, null, false, component);
  }

  public static FragmentCmdMeiTrailerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCmdMeiTrailerBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_cmd_mei_trailer and casts the base result to
    // this type.
    return (FragmentCmdMeiTrailerBinding)bind(component, view, R.layout.fragment_cmd_mei_trailer);
  }
}

/*
 * Declares the binding for the layout_cmd layout. It holds the container, scroll view, send button
 * and tab layout found when the layout is inflated, plus the bindable CmdVm array whose setter a
 * subclass supplies. Every static inflate and bind ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.layout_cmd, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.cmddown.cmd.CmdVm;

public abstract class LayoutCmdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds whatever setVms last received; getVms returns that same reference, which may be null.
   */
  @Bindable
  protected CmdVm[] mVms;

  /**
   * The subclass passes in views it has already looked up, so these final fields cannot change
   * after construction.
   */
  protected LayoutCmdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ScrollView scrollView, Button sendBtn, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.scrollView = scrollView;
    this.sendBtn = sendBtn;
    this.tabLayout = tabLayout;
  }

  @Nullable
  public CmdVm[] getVms() {
    return mVms;
  }

  public abstract void setVms(@Nullable CmdVm[] vms);

  @NonNull
  public static LayoutCmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCmdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCmdBinding>inflateInternal(inflater, R.layout.layout_cmd, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCmdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is not attached and gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCmdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCmdBinding>inflateInternal(inflater, R.layout.layout_cmd, null, false, component);
  }

  @NonNull
  public static LayoutCmdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCmdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_cmd layout for this cast to hold.
    return (LayoutCmdBinding)bind(component, view, R.layout.layout_cmd);
  }
}

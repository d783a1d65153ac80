/*
 * Declares the typed view references and bindable state for the pull-to-refresh list layout, and
 * leaves setRefreshVm and setNoData abstract for a subclass. Every static inflate and bind helper
 * ends in ViewDataBinding with R.layout.layout_ptr_list. The helpers that take no component use
 * DataBindingUtil's default component.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.base.LoadViewModel;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class LayoutPtrListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView failedView;

  @NonNull
  public final FrameLayout ptrContent;

  @NonNull
  public final PtrClassicFrameLayout ptrLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Load-state model; getRefreshVm returns it, and it stays null until a subclass setter stores
   * one.
   */
  @Bindable
  protected LoadViewModel mRefreshVm;

  /**
   * Observable no-data flag; getNoData returns it, null until set.
   */
  @Bindable
  protected ObservableBoolean mNoData;

  /**
   * The views arrive already resolved from the inflated hierarchy; _localFieldCount is the number
   * of observable slots that may be registered.
   */
  protected LayoutPtrListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyView, TextView failedView, FrameLayout ptrContent,
      PtrClassicFrameLayout ptrLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.failedView = failedView;
    this.ptrContent = ptrContent;
    this.ptrLayout = ptrLayout;
    this.recyclerView = recyclerView;
  }

  public abstract void setRefreshVm(@Nullable LoadViewModel refreshVm);

  @Nullable
  public LoadViewModel getRefreshVm() {
    return mRefreshVm;
  }

  public abstract void setNoData(@Nullable ObservableBoolean noData);

  @Nullable
  public ObservableBoolean getNoData() {
    return mNoData;
  }

  @NonNull
  public static LayoutPtrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPtrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_ptr_list under root and returns its binding; the new hierarchy is attached
    // to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutPtrListBinding>inflateInternal(inflater, R.layout.layout_ptr_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPtrListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPtrListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned hierarchy is not attached anywhere.
    return ViewDataBinding.<LayoutPtrListBinding>inflateInternal(inflater, R.layout.layout_ptr_list, null, false, component);
  }

  @NonNull
  public static LayoutPtrListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPtrListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating one; the cast assumes the view
    // came from layout_ptr_list.
    return (LayoutPtrListBinding)bind(component, view, R.layout.layout_ptr_list);
  }
}

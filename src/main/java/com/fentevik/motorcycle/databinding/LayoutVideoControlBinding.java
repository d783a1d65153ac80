/*
 * Declares the data binding for the layout_video_control layout. It exposes the quickControlLayout
 * view and two bindable variables, item and fullscreen. Their setters are abstract, and
 * LayoutVideoControlBindingImpl implements them, while the getters return the protected fields.
 * Every static factory ends in ViewDataBinding.inflateInternal or bind with layout_video_control;
 * the overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.video.VideoItemViewModel;

public abstract class LayoutVideoControlBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout quickControlLayout;

  @Bindable
  protected VideoItemViewModel mItem;

  @Bindable
  protected ObservableBoolean mFullscreen;

  /**
   * The view arrives already looked up, so the constructor only stores quickControlLayout and
   * hands the root and the slot count to ViewDataBinding unchanged.
   */
  protected LayoutVideoControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout quickControlLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quickControlLayout = quickControlLayout;
  }

  /**
   * The implementing subclass stores the value, marks it dirty and requests a rebind, so the view
   * updates on the next binding pass and not inside this call.
   */
  public abstract void setItem(@Nullable VideoItemViewModel item);

  @Nullable
  public VideoItemViewModel getItem() {
    return mItem;
  }

  public abstract void setFullscreen(@Nullable ObservableBoolean fullscreen);

  @Nullable
  public ObservableBoolean getFullscreen() {
    return mFullscreen;
  }

  @NonNull
  public static LayoutVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and then delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true, and the result is cast to
    // this type without a check.
    return ViewDataBinding.<LayoutVideoControlBinding>inflateInternal(inflater, R.layout.layout_video_control, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller is responsible for adding the
    // returned root to a hierarchy.
    return ViewDataBinding.<LayoutVideoControlBinding>inflateInternal(inflater, R.layout.layout_video_control, null, false, component);
  }

  @NonNull
  public static LayoutVideoControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutVideoControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one, looking it up against
    // layout_video_control.
    return (LayoutVideoControlBinding)bind(component, view, R.layout.layout_video_control);
  }
}

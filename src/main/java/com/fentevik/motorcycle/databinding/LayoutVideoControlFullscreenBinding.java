/*
 * Declares the data binding for the layout_video_control_fullscreen layout. It exposes the
 * backButton and videoControlToolbar views and three bindable variables: item, fullscreen and
 * showVideoControl. The setters are abstract, and the getters return the protected fields. The
 * static factories follow the same pattern as LayoutVideoControlBinding: overloads without a
 * component supply DataBindingUtil.getDefaultComponent(), and the deprecated overloads pass the
 * component to inflateInternal or bind with layout_video_control_fullscreen.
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
import com.fentevik.motorcycle.widget.CheckedImageView;

public abstract class LayoutVideoControlFullscreenBinding extends ViewDataBinding {
  @NonNull
  public final CheckedImageView backButton;

  @NonNull
  public final LinearLayout videoControlToolbar;

  @Bindable
  protected VideoItemViewModel mItem;

  @Bindable
  protected ObservableBoolean mFullscreen;

  @Bindable
  protected ObservableBoolean mShowVideoControl;

  /**
   * Stores the two views the caller has already resolved; the slot count goes to ViewDataBinding
   * unchanged.
   */
  protected LayoutVideoControlFullscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedImageView backButton, LinearLayout videoControlToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.videoControlToolbar = videoControlToolbar;
  }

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

  /**
   * showVideoControl is the one variable this binding adds over LayoutVideoControlBinding; like
   * fullscreen it is an ObservableBoolean and may be null.
   */
  public abstract void setShowVideoControl(@Nullable ObservableBoolean showVideoControl);

  @Nullable
  public ObservableBoolean getShowVideoControl() {
    return mShowVideoControl;
  }

  @NonNull
  public static LayoutVideoControlFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutVideoControlFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is attached to root only when attachToRoot is true, and the returned binding is
    // cast without a check.
    return ViewDataBinding.<LayoutVideoControlFullscreenBinding>inflateInternal(inflater, R.layout.layout_video_control_fullscreen, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoControlFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutVideoControlFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root in a
    // hierarchy itself.
    return ViewDataBinding.<LayoutVideoControlFullscreenBinding>inflateInternal(inflater, R.layout.layout_video_control_fullscreen, null, false, component);
  }

  @NonNull
  public static LayoutVideoControlFullscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static LayoutVideoControlFullscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated, looking it up against
    // layout_video_control_fullscreen, and casts the result to this type.
    return (LayoutVideoControlFullscreenBinding)bind(component, view, R.layout.layout_video_control_fullscreen);
  }
}

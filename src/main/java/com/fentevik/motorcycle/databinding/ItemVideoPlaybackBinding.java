/*
 * Declares the binding for the item_video_playback layout, exposing its container frame and video
 * view and holding the VideoItemViewModel they display. Subclasses implement setItem, and getItem
 * reads back the stored model. The static inflate and bind overloads use DataBindingUtil's default
 * component when none is given. They cast the result of inflateInternal or bind, keyed by the
 * layout id.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.video.VideoItemViewModel;
import com.fentevik.motorcycle.widget.VisibilityAwareFrameLayout;

import tv.danmaku.ijk.media.example.widget.media.IjkVideoView;

public abstract class ItemVideoPlaybackBinding extends ViewDataBinding {
  @NonNull
  public final VisibilityAwareFrameLayout container;

  @NonNull
  public final IjkVideoView video;

  @Bindable
  protected VideoItemViewModel mItem;

  protected ItemVideoPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VisibilityAwareFrameLayout container, IjkVideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.video = video;
  }

  /**
   * Abstract here, so the concrete binding decides how the value is stored and when the views
   * update.
   */
  public abstract void setItem(@Nullable VideoItemViewModel item);

  @Nullable
  public VideoItemViewModel getItem() {
    // Returns the last stored model, or null before any setItem call or after setItem(null).
    return mItem;
  }

  @NonNull
  public static ItemVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoPlaybackBinding>inflateInternal(inflater, R.layout.item_video_playback, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root is not attached to any parent.
    return ViewDataBinding.<ItemVideoPlaybackBinding>inflateInternal(inflater, R.layout.item_video_playback, null, false, component);
  }

  public static ItemVideoPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoPlaybackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so the view passed in is treated as the root of
    // item_video_playback.
    return (ItemVideoPlaybackBinding)bind(component, view, R.layout.item_video_playback);
  }
}

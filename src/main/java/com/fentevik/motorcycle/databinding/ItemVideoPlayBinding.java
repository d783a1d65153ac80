/*
 * Declares the binding for the item_video_play layout, exposing its single video view, together
 * with the static inflate and bind entry points. The overloads without a component argument fill
 * in DataBindingUtil's default component. They then delegate to the deprecated overloads, which
 * pass the layout id to inflateInternal or bind and cast the result to this type.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

import tv.danmaku.ijk.media.example.widget.media.IjkVideoView;

public abstract class ItemVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final IjkVideoView videoIjkvideo;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks.
   */
  protected ItemVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IjkVideoView videoIjkvideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoIjkvideo = videoIjkvideo;
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoPlayBinding>inflateInternal(inflater, R.layout.item_video_play, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is inflated unattached, and the caller
    // adds it to a parent.
    return ViewDataBinding.<ItemVideoPlayBinding>inflateInternal(inflater, R.layout.item_video_play, null, false, component);
  }

  public static ItemVideoPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoPlayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so the view passed in is treated as the root of
    // item_video_play.
    return (ItemVideoPlayBinding)bind(component, view, R.layout.item_video_play);
  }
}

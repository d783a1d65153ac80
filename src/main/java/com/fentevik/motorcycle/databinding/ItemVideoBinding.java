/*
 * Holds the views of the item_video layout, which are a visibility-aware frame container, an index
 * label, an info table and an IjkVideoView player, together with the VideoItemViewModel bound to
 * them through Android data binding. Every inflate and bind helper goes through ViewDataBinding
 * with the fixed item_video id, and a subclass implements setItem to push the item into the views.
 * Callers inflate or bind first, then set the item.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.video.VideoItemViewModel;
import com.fentevik.motorcycle.widget.VisibilityAwareFrameLayout;

import tv.danmaku.ijk.media.example.widget.media.IjkVideoView;

public abstract class ItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final VisibilityAwareFrameLayout container;

  @NonNull
  public final TextView indexText;

  @NonNull
  public final TableLayout infoView;

  @NonNull
  public final IjkVideoView video;

  /**
   * Holds the item from the last setItem call, which may be null; getItem returns it unchanged.
   */
  @Bindable
  protected VideoItemViewModel mItem;

  /**
   * The four views come already resolved from the inflated layout and stay final, so they never
   * change for the life of the binding.
   */
  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VisibilityAwareFrameLayout container, TextView indexText, TableLayout infoView,
      IjkVideoView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indexText = indexText;
    this.infoView = infoView;
    this.video = video;
  }

  public abstract void setItem(@Nullable VideoItemViewModel item);

  @Nullable
  public VideoItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout parameters and, when attachToRoot is true, also receives the new
    // view.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root with no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  public static ItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general result of bind for a view inflated from item_video.
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }
}

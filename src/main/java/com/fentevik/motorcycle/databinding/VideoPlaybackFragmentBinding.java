/*
 * Declares the typed binding for the video_playback_fragment layout. It exposes the layout's views
 * as final fields, two nested bindings for included control layouts, and two bindable variables:
 * the playback fragment and its view model. Concrete subclasses implement the setters and write
 * the views; this class only stores references and offers static inflate and bind entry points.
 * The included bindings are attached to this one in the constructor, so they are driven together
 * with it.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.video.MultiVideoView;
import com.fentevik.motorcycle.ui.video.VideoPlaybackFragment;
import com.fentevik.motorcycle.ui.video.VideoPlaybackViewModel;
import com.fentevik.motorcycle.widget.VideoRulerView;

public abstract class VideoPlaybackFragmentBinding extends ViewDataBinding {
  /**
   * Each view field refers to the layout element with the same id; all are assigned once in the
   * constructor and marked non-null.
   */
  @NonNull
  public final View appbarShadow;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline lineV1;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView playSmall;

  @NonNull
  public final SeekBar playbackSeekBar;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final VideoRulerView ruler;

  @NonNull
  public final FrameLayout rulerLayout;

  @NonNull
  public final View seekBarBackground;

  @NonNull
  public final TextView time;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MultiVideoView video;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * A binding of an included layout rather than a plain view; its own views are reached through
   * it.
   */
  @NonNull
  public final LayoutVideoControlBinding videoControl;

  /**
   * Second included binding, of a different layout class; like videoControl it is registered as a
   * contained binding.
   */
  @NonNull
  public final LayoutVideoControlFullscreenBinding videoControlToolbar;

  @NonNull
  public final ImageView zoomButton;

  /**
   * Last fragment passed to setView; null until set.
   */
  @Bindable
  protected VideoPlaybackFragment mView;

  /**
   * Last view model passed to setVm; null until set.
   */
  @Bindable
  protected VideoPlaybackViewModel mVm;

  /**
   * Takes every view already looked up from the inflated layout, in the order of the field
   * declarations.
   */
  protected VideoPlaybackFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View appbarShadow, ConstraintLayout constraintLayout, Guideline lineV1,
      ProgressBar loadingProgress, ImageView play, ImageView playSmall, SeekBar playbackSeekBar,
      TextView retryBtn, VideoRulerView ruler, FrameLayout rulerLayout, View seekBarBackground,
      TextView time, ConstraintLayout timeLayout, Toolbar toolbar, MultiVideoView video,
      FrameLayout videoContainer, LayoutVideoControlBinding videoControl,
      LayoutVideoControlFullscreenBinding videoControlToolbar, ImageView zoomButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarShadow = appbarShadow;
    this.constraintLayout = constraintLayout;
    this.lineV1 = lineV1;
    this.loadingProgress = loadingProgress;
    this.play = play;
    this.playSmall = playSmall;
    this.playbackSeekBar = playbackSeekBar;
    this.retryBtn = retryBtn;
    this.ruler = ruler;
    this.rulerLayout = rulerLayout;
    this.seekBarBackground = seekBarBackground;
    this.time = time;
    this.timeLayout = timeLayout;
    this.toolbar = toolbar;
    this.video = video;
    this.videoContainer = videoContainer;
    this.videoControl = videoControl;
    // Registers the included binding as a child of this one, so its pending updates run as part of
    // this binding's passes; the toolbar controls below get the same treatment.
    setContainedBinding(this.videoControl);
    this.videoControlToolbar = videoControlToolbar;
    setContainedBinding(this.videoControlToolbar);
    this.zoomButton = zoomButton;
  }

  public abstract void setView(@Nullable VideoPlaybackFragment view);

  @Nullable
  public VideoPlaybackFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable VideoPlaybackViewModel vm);

  @Nullable
  public VideoPlaybackViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates the fragment's layout with the default component; attachToRoot controls whether the
   * result is added to root.
   */
  @NonNull
  public static VideoPlaybackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit binding component, passed through to the base class.
   */
  @Deprecated
  @NonNull
  public static VideoPlaybackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPlaybackFragmentBinding>inflateInternal(inflater, R.layout.video_playback_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, returning an unattached root.
   */
  @NonNull
  public static VideoPlaybackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlaybackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoPlaybackFragmentBinding>inflateInternal(inflater, R.layout.video_playback_fragment, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of creating new views.
   */
  @NonNull
  public static VideoPlaybackFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPlaybackFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoPlaybackFragmentBinding)bind(component, view, R.layout.video_playback_fragment);
  }
}

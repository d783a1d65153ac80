/*
 * Declares the views of the fragment_video layout and two bindable values, a VideoViewModel and
 * the VideoFragment itself, with inflate and bind factories that all use R.layout.fragment_video.
 * Two fields are not views but bindings of included layouts, and the constructor registers both as
 * contained bindings of this one. The abstract setVm and setView are left to the generated
 * subclass, which writes mVm and mView; the getters only return those fields.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.selrora.common.widget.ViewPagerLayout;

import com.google.android.material.tabs.TabLayout;
import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.video.MultiVideoView;
import com.fentevik.motorcycle.ui.video.VideoFragment;
import com.fentevik.motorcycle.ui.video.VideoViewModel;
import com.fentevik.motorcycle.widget.CheckedImageView;

public abstract class FragmentVideoBinding extends ViewDataBinding {
  @NonNull
  public final View appbarShadow;

  @NonNull
  public final ConstraintLayout controlLayout;

  @NonNull
  public final Flow flowH1;

  @NonNull
  public final Flow flowH2;

  @NonNull
  public final Flow flowV1;

  @NonNull
  public final View lineH1;

  @NonNull
  public final CheckedImageView microphone;

  @NonNull
  public final MultiVideoView multiVideo;

  /**
   * Binding of an included layout rather than a view; the views inside that layout are reached
   * through it.
   */
  @NonNull
  public final LayoutVideoControlBinding quickControlLayout;

  @NonNull
  public final ViewPagerLayout quickPager;

  @NonNull
  public final TabLayout quickPagerTabLayout;

  @NonNull
  public final ImageView toNext;

  @NonNull
  public final ImageView toPrev;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView videoControl;

  @NonNull
  public final FrameLayout videoControlContainer;

  /**
   * Also an included layout's binding; like quickControlLayout, it is registered with
   * setContainedBinding in the constructor.
   */
  @NonNull
  public final LayoutVideoControlFullscreenBinding videoControlToolbar;

  @NonNull
  public final RadioButton videoCount1;

  @NonNull
  public final RadioButton videoCount16;

  @NonNull
  public final RadioButton videoCount2;

  @NonNull
  public final RadioButton videoCount4;

  @NonNull
  public final RadioButton videoCount9;

  @NonNull
  public final ImageView videoMap;

  @NonNull
  public final ImageView videoQuality;

  @NonNull
  public final Space videoSpace3;

  @NonNull
  public final Space videoSpace4;

  /**
   * getVm and getView return null until these fields are assigned, which the shown code leaves to
   * the subclass setters.
   */
  @Bindable
  protected VideoViewModel mVm;

  @Bindable
  protected VideoFragment mView;

  /**
   * Only stores what it receives; the subclass finds and casts the views before calling this, so
   * its argument order must match this parameter list.
   */
  protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appbarShadow, ConstraintLayout controlLayout, Flow flowH1, Flow flowH2, Flow flowV1,
      View lineH1, CheckedImageView microphone, MultiVideoView multiVideo,
      LayoutVideoControlBinding quickControlLayout, ViewPagerLayout quickPager,
      TabLayout quickPagerTabLayout, ImageView toNext, ImageView toPrev, Toolbar toolbar,
      ImageView videoControl, FrameLayout videoControlContainer,
      LayoutVideoControlFullscreenBinding videoControlToolbar, RadioButton videoCount1,
      RadioButton videoCount16, RadioButton videoCount2, RadioButton videoCount4,
      RadioButton videoCount9, ImageView videoMap, ImageView videoQuality, Space videoSpace3,
      Space videoSpace4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarShadow = appbarShadow;
    this.controlLayout = controlLayout;
    this.flowH1 = flowH1;
    this.flowH2 = flowH2;
    this.flowV1 = flowV1;
    this.lineH1 = lineH1;
    this.microphone = microphone;
    this.multiVideo = multiVideo;
    this.quickControlLayout = quickControlLayout;
    // Registers this binding as the container of the included one, so ViewDataBinding treats the
    // pair as one tree; the field must be assigned first because the field is what gets passed.
    setContainedBinding(this.quickControlLayout);
    this.quickPager = quickPager;
    this.quickPagerTabLayout = quickPagerTabLayout;
    this.toNext = toNext;
    this.toPrev = toPrev;
    this.toolbar = toolbar;
    this.videoControl = videoControl;
    this.videoControlContainer = videoControlContainer;
    this.videoControlToolbar = videoControlToolbar;
    // The same registration for the second included layout; any further included binding would
    // need its own call.
    setContainedBinding(this.videoControlToolbar);
    this.videoCount1 = videoCount1;
    this.videoCount16 = videoCount16;
    this.videoCount2 = videoCount2;
    this.videoCount4 = videoCount4;
    this.videoCount9 = videoCount9;
    this.videoMap = videoMap;
    this.videoQuality = videoQuality;
    this.videoSpace3 = videoSpace3;
    this.videoSpace4 = videoSpace4;
  }

  public abstract void setVm(@Nullable VideoViewModel vm);

  @Nullable
  public VideoViewModel getVm() {
    return mVm;
  }

  public abstract void setView(@Nullable VideoFragment view);

  @Nullable
  public VideoFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent, so the root view gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<FragmentVideoBinding>inflateInternal(inflater, R.layout.fragment_video, null, false, bindingComponent);
  }

  public static FragmentVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the result for fragment_video, so the view passed in must be the root of that layout.
    return (FragmentVideoBinding)bind(bindingComponent, view, R.layout.fragment_video);
  }
}

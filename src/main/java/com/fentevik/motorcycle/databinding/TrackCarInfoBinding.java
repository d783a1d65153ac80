/*
 * Declares the views and the three bindable variables of the track_car_info layout: a
 * BackTrackActivity, a UnitHelper and a TrackViewModel. The constructor only stores the sixteen
 * views a subclass passes in from its mapped array, and the abstract setters leave rebinding to
 * that subclass. All inflate and bind factories resolve R.layout.track_car_info through
 * ViewDataBinding, and the shorter overloads use the default binding component.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.util.UnitHelper;
import com.fentevik.motorcycle.view.activity.BackTrackActivity;
import com.fentevik.motorcycle.viewmodel.TrackViewModel;

public abstract class TrackCarInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView btTrackSpeed;

  @NonNull
  public final CheckBox ivTarckFollow;

  @NonNull
  public final CheckBox ivTarckSwitch;

  @NonNull
  public final ImageView ivTrackStart;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final RelativeLayout linearLayout6;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final SeekBar seekTrackSchedule;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final ConstraintLayout trackCarInfoLayout;

  @NonNull
  public final TextView tvSpeedTitleTint;

  @NonNull
  public final TextView tvTrackAllmileage;

  @NonNull
  public final TextView tvTrackName;

  @NonNull
  public final TextView tvTrackSpeedHour;

  @NonNull
  public final TextView tvTrackTime;

  @NonNull
  public final View view3;

  /**
   * These three variables stay null until assigned, and each getter returns the stored reference
   * unchanged.
   */
  @Bindable
  protected BackTrackActivity mView;

  @Bindable
  protected UnitHelper mUh;

  @Bindable
  protected TrackViewModel mTvm;

  /**
   * The view parameters follow the field order, and _localFieldCount is the number of observables
   * the subclass may watch.
   */
  protected TrackCarInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btTrackSpeed, CheckBox ivTarckFollow, CheckBox ivTarckSwitch, ImageView ivTrackStart,
      LinearLayout linearLayout5, RelativeLayout linearLayout6, RelativeLayout relativeLayout,
      SeekBar seekTrackSchedule, TextView textView19, ConstraintLayout trackCarInfoLayout,
      TextView tvSpeedTitleTint, TextView tvTrackAllmileage, TextView tvTrackName,
      TextView tvTrackSpeedHour, TextView tvTrackTime, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTrackSpeed = btTrackSpeed;
    this.ivTarckFollow = ivTarckFollow;
    this.ivTarckSwitch = ivTarckSwitch;
    this.ivTrackStart = ivTrackStart;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.relativeLayout = relativeLayout;
    this.seekTrackSchedule = seekTrackSchedule;
    this.textView19 = textView19;
    this.trackCarInfoLayout = trackCarInfoLayout;
    this.tvSpeedTitleTint = tvSpeedTitleTint;
    this.tvTrackAllmileage = tvTrackAllmileage;
    this.tvTrackName = tvTrackName;
    this.tvTrackSpeedHour = tvTrackSpeedHour;
    this.tvTrackTime = tvTrackTime;
    this.view3 = view3;
  }

  /**
   * Each abstract setter is implemented by the subclass, which decides which views refresh when
   * that variable changes.
   */
  public abstract void setView(@Nullable BackTrackActivity view);

  @Nullable
  public BackTrackActivity getView() {
    return mView;
  }

  public abstract void setUh(@Nullable UnitHelper uh);

  @Nullable
  public UnitHelper getUh() {
    return mUh;
  }

  public abstract void setTvm(@Nullable TrackViewModel tvm);

  @Nullable
  public TrackViewModel getTvm() {
    return mTvm;
  }

  @NonNull
  public static TrackCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates track_car_info and returns its binding; the view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<TrackCarInfoBinding>inflateInternal(inflater, R.layout.track_car_info, root, attachToRoot, component);
  }

  @NonNull
  public static TrackCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrackCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view.
    return ViewDataBinding.<TrackCarInfoBinding>inflateInternal(inflater, R.layout.track_car_info, null, false, component);
  }

  public static TrackCarInfoBinding bind(@NonNull View view) {
    // Binds an existing hierarchy using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrackCarInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from track_car_info and casts the result to this
    // type.
    return (TrackCarInfoBinding)bind(component, view, R.layout.track_car_info);
  }
}

/*
 * Declares the typed binding for the back-track screen layout. It holds the layout's views and two
 * nested bindings, and four bindable variables: a track view model, two unit helpers and the
 * activity. The static inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.activity_back_track and return a concrete subclass that implements the abstract
 * setters. Callers inflate or bind first, then set variables. The getters return the last value
 * set, or null before any set.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.util.UnitHelper;
import com.fentevik.motorcycle.util.WithEmptyValueUnitHelper;
import com.fentevik.motorcycle.view.activity.BackTrackActivity;
import com.fentevik.motorcycle.viewmodel.TrackViewModel;

public abstract class ActivityBackTrackBinding extends ViewDataBinding {
  @NonNull
  public final TrackJourneyMileageBinding includeAddress;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final TrackCarInfoBinding trackCarInfo;

  @NonNull
  public final ConstraintLayout trackLayoutInfo;

  @NonNull
  public final View trackLineDivide;

  @NonNull
  public final ConstraintLayout trackRootLayout;

  @Bindable
  protected TrackViewModel mTvm;

  @Bindable
  protected UnitHelper mUh;

  @Bindable
  protected BackTrackActivity mView;

  @Bindable
  protected WithEmptyValueUnitHelper mUh2;

  /**
   * Receives views that the subclass has already located. _localFieldCount is the number of
   * observed slots the subclass tracks, and it is forwarded unchanged to ViewDataBinding.
   */
  protected ActivityBackTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrackJourneyMileageBinding includeAddress, FrameLayout map, TrackCarInfoBinding trackCarInfo,
      ConstraintLayout trackLayoutInfo, View trackLineDivide, ConstraintLayout trackRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAddress = includeAddress;
    // Registering the included binding as contained ties it to this binding's rebinding and
    // lifecycle owner. trackCarInfo gets the same call below, while map, the divider and both
    // layouts are plain views.
    setContainedBinding(this.includeAddress);
    this.map = map;
    this.trackCarInfo = trackCarInfo;
    setContainedBinding(this.trackCarInfo);
    this.trackLayoutInfo = trackLayoutInfo;
    this.trackLineDivide = trackLineDivide;
    this.trackRootLayout = trackRootLayout;
  }

  /**
   * Abstract so the concrete class can store the value, mark its own dirty bit and schedule a
   * rebind. The mTvm field is written there, not here.
   */
  public abstract void setTvm(@Nullable TrackViewModel tvm);

  @Nullable
  public TrackViewModel getTvm() {
    return mTvm;
  }

  public abstract void setUh(@Nullable UnitHelper uh);

  @Nullable
  public UnitHelper getUh() {
    return mUh;
  }

  public abstract void setView(@Nullable BackTrackActivity view);

  @Nullable
  public BackTrackActivity getView() {
    return mView;
  }

  public abstract void setUh2(@Nullable WithEmptyValueUnitHelper uh2);

  @Nullable
  public WithEmptyValueUnitHelper getUh2() {
    return mUh2;
  }

  @NonNull
  public static ActivityBackTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument, the process-wide default from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackTrackBinding>inflateInternal(inflater, R.layout.activity_back_track, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBackTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBackTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates a detached hierarchy, so the caller must attach the
    // returned root itself.
    return ViewDataBinding.<ActivityBackTrackBinding>inflateInternal(inflater, R.layout.activity_back_track, null, false, component);
  }

  public static ActivityBackTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBackTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_back_track hierarchy, because the lookup is keyed
    // by that layout id.
    return (ActivityBackTrackBinding)bind(component, view, R.layout.activity_back_track);
  }
}

/*
 * Declares the typed binding for the track_journey_mileage layout. It exposes four text views as
 * final fields and three bindable variables with getters: a unit helper, a track view model and
 * the back-track activity. Static entry points either inflate the layout or attach to an existing
 * view. The setters are abstract: a concrete subclass stores each variable, marks it dirty and
 * writes the views on the next rebind, while the getters return whatever was last stored.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.util.UnitHelper;
import com.fentevik.motorcycle.view.activity.BackTrackActivity;
import com.fentevik.motorcycle.viewmodel.TrackViewModel;

public abstract class TrackJourneyMileageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTrackEndDate;

  @NonNull
  public final TextView tvTrackEndSite;

  @NonNull
  public final TextView tvTrackStartDate;

  @NonNull
  public final TextView tvTrackStartSite;

  /**
   * Holds the last value passed to setUh, null until set; the rebind uses it to format the start
   * and end times.
   */
  @Bindable
  protected UnitHelper mUh;

  /**
   * Holds the last view model passed to setTvm; its times and device id feed the four text views.
   */
  @Bindable
  protected TrackViewModel mTvm;

  /**
   * Holds the activity whose point list supplies the start and end coordinates shown in the two
   * site views.
   */
  @Bindable
  protected BackTrackActivity mView;

  /**
   * Receives the four text views already looked up from the inflated layout and keeps them as
   * final fields; the local field count tells the base class how many observable objects it may
   * track.
   */
  protected TrackJourneyMileageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTrackEndDate, TextView tvTrackEndSite, TextView tvTrackStartDate,
      TextView tvTrackStartSite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTrackEndDate = tvTrackEndDate;
    this.tvTrackEndSite = tvTrackEndSite;
    this.tvTrackStartDate = tvTrackStartDate;
    this.tvTrackStartSite = tvTrackStartSite;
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

  public abstract void setView(@Nullable BackTrackActivity view);

  @Nullable
  public BackTrackActivity getView() {
    return mView;
  }

  /**
   * Inflates with the default binding component; attachToRoot decides whether the new views are
   * added to root, while root alone still supplies layout parameters.
   */
  @NonNull
  public static TrackJourneyMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with an explicit binding component, passed straight to the base class.
   */
  @Deprecated
  @NonNull
  public static TrackJourneyMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrackJourneyMileageBinding>inflateInternal(inflater, R.layout.track_journey_mileage, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached anywhere and gets no parent
   * layout parameters.
   */
  @NonNull
  public static TrackJourneyMileageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackJourneyMileageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrackJourneyMileageBinding>inflateInternal(inflater, R.layout.track_journey_mileage, null, false, component);
  }

  /**
   * Wraps a view already inflated from track_journey_mileage instead of inflating new views.
   */
  @NonNull
  public static TrackJourneyMileageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrackJourneyMileageBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrackJourneyMileageBinding)bind(component, view, R.layout.track_journey_mileage);
  }
}

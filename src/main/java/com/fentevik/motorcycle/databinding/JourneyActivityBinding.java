/*
 * Declares the binding for the journey_activity layout. It has one final field per referenced
 * view, filled once by the constructor, and four bindable variables whose abstract setters a
 * concrete subclass implements. Callers get an instance from the static inflate overloads, which
 * inflate the layout and bind it, or from bind, for a view already inflated from that layout. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.util.UnitHelper;
import com.fentevik.motorcycle.util.WithEmptyValueUnitHelper;
import com.fentevik.motorcycle.view.activity.JourneyActivity;
import com.fentevik.motorcycle.viewmodel.JourneyViewModel;
import com.fentevik.motorcycle.widget.PreviewFrameLayout;
import com.fentevik.motorcycle.widget.SingleLineTextView;
import com.fentevik.motorcycle.widget.VisibilityAwareFrameLayout;

public abstract class JourneyActivityBinding extends ViewDataBinding {
  /**
   * The bindable variables are protected so the subclass setters can store them; each getter
   * returns the last value set, or null until then.
   */
  @Bindable
  protected UnitHelper mUh;

  @Bindable
  protected WithEmptyValueUnitHelper mUhWithEmpty;

  @Bindable
  protected JourneyActivity mView;

  @Bindable
  protected JourneyViewModel mVm;

  /**
   * Each view reference is final and assigned once in the constructor from the views mapped out of
   * the layout.
   */
  public final Button btInquireOk;

  public final ConstraintLayout clJourney;

  public final Guideline guideline;

  public final ImageView ivJourneyImg;

  public final View lineH1;

  public final View lineH2;

  public final View lineV1;

  public final PreviewFrameLayout listContainer;

  public final LinearLayout llEndTime;

  public final LinearLayout llStartTime;

  public final SingleLineTextView name;

  public final RadioGroup radioGroup2;

  public final RadioButton rb1Hour;

  public final RadioButton rb24Hour;

  public final RadioButton rb3Hour;

  public final RadioButton rbFive;

  public final RadioButton rbFour;

  public final RadioButton rbThree;

  public final RadioButton rbToDay;

  /**
   * rbToDay and rbToday differ only in letter case; each holds its own radio button.
   */
  public final RadioButton rbToday;

  public final RadioButton rbYesterday;

  public final TextView textView18;

  public final View timeBackgroundView;

  public final ConstraintLayout timeBottomLayout;

  public final VisibilityAwareFrameLayout timeLayout;

  public final ImageView toLeft;

  public final ImageView toRight;

  public final TextView tvDate;

  public final SingleLineTextView tvImei;

  public final TextView tvMore;

  public final TextView tvShowEndTime;

  public final TextView tvShowStartTime;

  public final View view10;

  public final View view4;

  /**
   * Parameters arrive in the same order as the fields. _localFieldCount tells the base class how
   * many observable slots the subclass tracks.
   */
  protected JourneyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btInquireOk, ConstraintLayout cl_journey, Guideline guideline, ImageView ivJourneyImg,
      View lineH1, View lineH2, View lineV1, PreviewFrameLayout listContainer,
      LinearLayout llEndTime, LinearLayout llStartTime, SingleLineTextView name, RadioGroup radioGroup2,
      RadioButton rb1Hour, RadioButton rb24Hour, RadioButton rb3Hour, RadioButton rbFive,
      RadioButton rbFour, RadioButton rbThree, RadioButton rbToDay, RadioButton rbToday,
      RadioButton rbYesterday, TextView textView18, View timeBackgroundView,
      ConstraintLayout timeBottomLayout, VisibilityAwareFrameLayout timeLayout, ImageView toLeft,
      ImageView toRight, TextView tvDate, SingleLineTextView tvImei, TextView tvMore,
      TextView tvShowEndTime, TextView tvShowStartTime, View view10, View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btInquireOk = btInquireOk;
    // The parameter cl_journey is stored under the camel-case name clJourney.
    this.clJourney = cl_journey;
    this.guideline = guideline;
    this.ivJourneyImg = ivJourneyImg;
    this.lineH1 = lineH1;
    this.lineH2 = lineH2;
    this.lineV1 = lineV1;
    this.listContainer = listContainer;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.name = name;
    this.radioGroup2 = radioGroup2;
    this.rb1Hour = rb1Hour;
    this.rb24Hour = rb24Hour;
    this.rb3Hour = rb3Hour;
    this.rbFive = rbFive;
    this.rbFour = rbFour;
    this.rbThree = rbThree;
    this.rbToDay = rbToDay;
    this.rbToday = rbToday;
    this.rbYesterday = rbYesterday;
    this.textView18 = textView18;
    this.timeBackgroundView = timeBackgroundView;
    this.timeBottomLayout = timeBottomLayout;
    this.timeLayout = timeLayout;
    this.toLeft = toLeft;
    this.toRight = toRight;
    this.tvDate = tvDate;
    this.tvImei = tvImei;
    this.tvMore = tvMore;
    this.tvShowEndTime = tvShowEndTime;
    this.tvShowStartTime = tvShowStartTime;
    this.view10 = view10;
    this.view4 = view4;
  }

  public UnitHelper getUh() {
    return mUh;
  }

  /**
   * Abstract so the implementing subclass can record its own dirty bits and request a rebind when
   * a value arrives.
   */
  public abstract void setUh(@Nullable UnitHelper Uh);

  public WithEmptyValueUnitHelper getUhWithEmpty() {
    return mUhWithEmpty;
  }

  public abstract void setUhWithEmpty(@Nullable WithEmptyValueUnitHelper UhWithEmpty);

  public JourneyActivity getView() {
    return mView;
  }

  public abstract void setView(@Nullable JourneyActivity View);

  public JourneyViewModel getVm() {
    return mVm;
  }

  public abstract void setVm(@Nullable JourneyViewModel Vm);

  @NonNull
  public static JourneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JourneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates journey_activity and returns its binding. With attachToRoot false, root only
    // supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<JourneyActivityBinding>inflateInternal(inflater, R.layout.journey_activity, root, attachToRoot, component);
  }

  @NonNull
  public static JourneyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JourneyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout parameters from a parent and is not
    // attached anywhere.
    return ViewDataBinding.<JourneyActivityBinding>inflateInternal(inflater, R.layout.journey_activity, null, false, component);
  }

  public static JourneyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JourneyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast to this type holds only if the view was inflated from
    // journey_activity.
    return (JourneyActivityBinding)bind(component, view, R.layout.journey_activity);
  }
}

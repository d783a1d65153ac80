/*
 * Declares the typed binding for the fragment_main layout, holding sixteen views by id and four
 * bindable variables: a MainViewModel, two UnitHelper instances and the owning MainFragment. The
 * constructor stores each view in a final field. The setters are abstract, so a concrete subclass
 * decides how assigning a variable schedules a rebind, while the getters return the protected
 * fields that subclass writes. The static inflate and bind methods resolve R.layout.fragment_main
 * and return that subclass.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.util.UnitHelper;
import com.fentevik.motorcycle.view.fragment.MainFragment;
import com.fentevik.motorcycle.viewmodel.MainViewModel;
import com.fentevik.motorcycle.widget.SingleLineTextView;
import com.fentevik.motorcycle.widget.layout.ScrimFrameLayout;

public abstract class FragmentMainBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once from the constructor argument of the same name and never
   * reassigned.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final FrameLayout clCar;

  @NonNull
  public final SingleLineTextView clusterEnabledTooltip;

  @NonNull
  public final ScrimFrameLayout deviceFilterContainer;

  @NonNull
  public final ImageView ivMainConsole;

  @NonNull
  public final View mainFlagBottom;

  @NonNull
  public final TextView mainLastTime;

  @NonNull
  public final TextView mainName;

  @NonNull
  public final TextView mainStaticTimeState;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final ConstraintLayout overlayLayout;

  @NonNull
  public final View shadowLine;

  @NonNull
  public final ImageView toNext;

  @NonNull
  public final ImageView toPrev;

  @NonNull
  public final TextView tvGpsStatus;

  /**
   * The variables start null; each is written only by its matching abstract setter in the subclass
   * and read back unchanged by its getter.
   */
  @Bindable
  protected MainViewModel mVm;

  @Bindable
  protected UnitHelper mUh;

  /**
   * A second UnitHelper slot independent of mUh; the two may hold different instances.
   */
  @Bindable
  protected UnitHelper mUh2;

  /**
   * Holds the MainFragment, not a View; getView returns this field, while the inflated root comes
   * from getRoot.
   */
  @Bindable
  protected MainFragment mView;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, LinearLayout btnMore, FrameLayout clCar,
      SingleLineTextView clusterEnabledTooltip, ScrimFrameLayout deviceFilterContainer,
      ImageView ivMainConsole, View mainFlagBottom, TextView mainLastTime, TextView mainName,
      TextView mainStaticTimeState, FrameLayout mapLayout, ConstraintLayout overlayLayout,
      View shadowLine, ImageView toNext, ImageView toPrev, TextView tvGpsStatus) {
    // _localFieldCount is the number of observable slots the subclass tracks; this class only
    // passes it on.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btnMore = btnMore;
    this.clCar = clCar;
    this.clusterEnabledTooltip = clusterEnabledTooltip;
    this.deviceFilterContainer = deviceFilterContainer;
    this.ivMainConsole = ivMainConsole;
    this.mainFlagBottom = mainFlagBottom;
    this.mainLastTime = mainLastTime;
    this.mainName = mainName;
    this.mainStaticTimeState = mainStaticTimeState;
    this.mapLayout = mapLayout;
    this.overlayLayout = overlayLayout;
    this.shadowLine = shadowLine;
    this.toNext = toNext;
    this.toPrev = toPrev;
    this.tvGpsStatus = tvGpsStatus;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  public abstract void setUh(@Nullable UnitHelper uh);

  @Nullable
  public UnitHelper getUh() {
    return mUh;
  }

  public abstract void setUh2(@Nullable UnitHelper uh2);

  @Nullable
  public UnitHelper getUh2() {
    return mUh2;
  }

  public abstract void setView(@Nullable MainFragment view);

  @Nullable
  public MainFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached; use the three-argument overload to
    // attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; when false, root still supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_main instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result of the base bind to this type for callers.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}

/*
 * Declares the views of the rail map layout as public final fields, along with the two bindable
 * variables RailViewModel and RailActivity and the static factories that inflate or bind
 * R.layout.activity_rail_map. ActivityRailMapBindingImpl implements setVm and setView, writes mVm
 * and mView, and drives the views from them. The getters return those fields as-is. The
 * non-deprecated inflate and bind overloads only add DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated ones, which call the ViewDataBinding helpers with the layout id.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.rail.RailActivity;
import com.fentevik.motorcycle.ui.rail.RailViewModel;

public abstract class ActivityRailMapBinding extends ViewDataBinding {
  @NonNull
  public final Button btMapSave;

  @NonNull
  public final ConstraintLayout clBottonLayout;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llBottonLayout;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final TextView railMapAdjustAdd;

  @NonNull
  public final TextView railMapAdjustReduce;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvChangeEdit;

  @NonNull
  public final TextView tvRailCreator;

  @NonNull
  public final TextView tvRailSkop;

  /**
   * Holds the RailViewModel handed to setVm; it is null until set, and getVm returns it unchanged.
   */
  @Bindable
  protected RailViewModel mVm;

  @Bindable
  protected RailActivity mView;

  /**
   * _localFieldCount is the number of observable slots the subclass can register (the
   * implementation passes 2); each remaining argument is stored in the public field of the same
   * name.
   */
  protected ActivityRailMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btMapSave, ConstraintLayout clBottonLayout, ImageView imageView4,
      LinearLayout linearLayout2, LinearLayout llBottonLayout, FrameLayout map,
      TextView railMapAdjustAdd, TextView railMapAdjustReduce, SeekBar seekBar,
      TextView tvChangeEdit, TextView tvRailCreator, TextView tvRailSkop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMapSave = btMapSave;
    this.clBottonLayout = clBottonLayout;
    this.imageView4 = imageView4;
    this.linearLayout2 = linearLayout2;
    this.llBottonLayout = llBottonLayout;
    this.map = map;
    this.railMapAdjustAdd = railMapAdjustAdd;
    this.railMapAdjustReduce = railMapAdjustReduce;
    this.seekBar = seekBar;
    this.tvChangeEdit = tvChangeEdit;
    this.tvRailCreator = tvRailCreator;
    this.tvRailSkop = tvRailSkop;
  }

  /**
   * The implementation stores the model, sets its dirty bit, notifies the property change and
   * requests a rebind.
   */
  public abstract void setVm(@Nullable RailViewModel vm);

  @Nullable
  public RailViewModel getVm() {
    return mVm;
  }

  /**
   * Like setVm, the implementation marks its own dirty bit, which only refreshes the click
   * listeners of the adjust and edit views.
   */
  public abstract void setView(@Nullable RailActivity view);

  @Nullable
  public RailActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityRailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil.getDefaultComponent() means an app-wide default component, if one is
    // set, is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal adds the inflated layout to root only when attachToRoot is true; a null root
    // yields a detached view.
    return ViewDataBinding.<ActivityRailMapBinding>inflateInternal(inflater, R.layout.activity_rail_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityRailMapBinding>inflateInternal(inflater, R.layout.activity_rail_map, null, false, component);
  }

  public static ActivityRailMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRailMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a hierarchy already inflated from activity_rail_map instead of inflating a new one;
    // the cast assumes the view came from that layout.
    return (ActivityRailMapBinding)bind(component, view, R.layout.activity_rail_map);
  }
}

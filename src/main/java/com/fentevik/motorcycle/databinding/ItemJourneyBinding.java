/*
 * Binds the item_journey layout to two variables, a JourneyItemViewModel in mItem and a UnitHelper
 * in mUh. It exposes six views: the distance, startAddress, endAddress and startTime text views,
 * imageView2 and the journeyCl LinearLayout. Every static inflate and bind factory passes
 * R.layout.item_journey and DataBindingUtil's default component on to ViewDataBinding. Setters for
 * both variables are abstract, so the subclass decides how item and unit helper combine to fill
 * the views.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.track.JourneyItemViewModel;
import com.fentevik.motorcycle.util.UnitHelper;

public abstract class ItemJourneyBinding extends ViewDataBinding {
  /**
   * Each view field is public and final, assigned once in the constructor and kept for the
   * binding's lifetime.
   */
  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView endAddress;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout journeyCl;

  @NonNull
  public final TextView startAddress;

  @NonNull
  public final TextView startTime;

  /**
   * Both variables are nullable and the getters return null until the matching setter runs.
   */
  @Nullable
  @Bindable
  protected JourneyItemViewModel mItem;

  @Nullable
  @Bindable
  protected UnitHelper mUh;

  /**
   * The view arguments must be in the order the subclass passes them from its bindings array, or
   * fields get the wrong views or fail the casts.
   */
  protected ItemJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView distance, TextView endAddress, ImageView imageView2, LinearLayout journeyCl,
      TextView startAddress, TextView startTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.endAddress = endAddress;
    this.imageView2 = imageView2;
    this.journeyCl = journeyCl;
    this.startAddress = startAddress;
    this.startTime = startTime;
  }

  /**
   * Abstract; the subclass stores uh in mUh and decides which views it refreshes.
   */
  public abstract void setUh(@Nullable UnitHelper uh);

  @Nullable
  public UnitHelper getUh() {
    return mUh;
  }

  /**
   * Abstract; the subclass stores item in mItem and schedules the update.
   */
  public abstract void setItem(@Nullable JourneyItemViewModel item);

  @Nullable
  public JourneyItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true the view is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ItemJourneyBinding>inflateInternal(inflater, R.layout.item_journey, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<ItemJourneyBinding>inflateInternal(inflater, R.layout.item_journey, null, false, component);
  }

  public static ItemJourneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJourneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_journey.
    return (ItemJourneyBinding)bind(component, view, R.layout.item_journey);
  }
}

/*
 * Declares the public binding for the item_device_dynmaic layout: nine view references, four
 * bindable variables (item, showHead, onlyShowHead, dateText) and factory methods. The inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_device_dynmaic, and the library returns the concrete subclass, which implements
 * the abstract setters. The getters only return the protected fields, which only the subclass
 * setters write.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.analyze.DeviceDynamicItemViewModel;

public abstract class ItemDeviceDynmaicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout background;

  @NonNull
  public final TextView date;

  /**
   * Wraps a ViewStub, so the detail view does not exist until the stub is inflated; the subclass
   * chooses its layout from the item.
   */
  @NonNull
  public final ViewStubProxy detailViewStub;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final View lineH1;

  @NonNull
  public final View lineV1;

  @NonNull
  public final ImageView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass setters; the getters read these fields without triggering a
   * rebind.
   */
  @Bindable
  protected DeviceDynamicItemViewModel mItem;

  @Bindable
  protected boolean mShowHead;

  @Bindable
  protected boolean mOnlyShowHead;

  @Bindable
  protected CharSequence mDateText;

  protected ItemDeviceDynmaicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout background, TextView date, ViewStubProxy detailViewStub, LinearLayout layout,
      View lineH1, View lineV1, ImageView state, TextView time, TextView title) {
    // The local field count from the subclass says how many observable objects this binding may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.date = date;
    this.detailViewStub = detailViewStub;
    this.layout = layout;
    this.lineH1 = lineH1;
    this.lineV1 = lineV1;
    this.state = state;
    this.time = time;
    this.title = title;
  }

  /**
   * Each abstract setter is implemented in the subclass, where it stores the value, sets a dirty
   * bit and requests a rebind.
   */
  public abstract void setItem(@Nullable DeviceDynamicItemViewModel item);

  @Nullable
  public DeviceDynamicItemViewModel getItem() {
    return mItem;
  }

  public abstract void setShowHead(boolean showHead);

  public boolean getShowHead() {
    return mShowHead;
  }

  public abstract void setOnlyShowHead(boolean onlyShowHead);

  public boolean getOnlyShowHead() {
    return mOnlyShowHead;
  }

  public abstract void setDateText(@Nullable CharSequence dateText);

  public CharSequence getDateText() {
    return mDateText;
  }

  @NonNull
  public static ItemDeviceDynmaicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, so it matches the deprecated overload called
    // with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceDynmaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return (ItemDeviceDynmaicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_dynmaic, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDeviceDynmaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Like the two-argument form, but the parent's layout params are applied and the view is
    // attached when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceDynmaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemDeviceDynmaicBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_device_dynmaic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDeviceDynmaicBinding bind(@NonNull View view) {
    // Binds to a view that has already been inflated from this layout instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceDynmaicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemDeviceDynmaicBinding)bind(bindingComponent, view, R.layout.item_device_dynmaic);
  }
}

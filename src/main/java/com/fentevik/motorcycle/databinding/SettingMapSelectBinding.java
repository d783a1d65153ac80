package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.setting.SettingMapActivity;

/**
 * Binding for R.layout.setting_map_select: one row per map SDK, each with its name and a check
 * mark, and the cluster switch. The bindable variable view holds the SettingMapActivity.
 */
public abstract class SettingMapSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbClusterSwitch;

  @NonNull
  public final ImageView ivBaiduMap;

  @NonNull
  public final ImageView ivGoogleMap;

  @NonNull
  public final LinearLayout llBaiduMap;

  @NonNull
  public final LinearLayout llGoogleMap;

  @NonNull
  public final TextView tvBaiduMap;

  @NonNull
  public final TextView tvGoogleMap;

  @Bindable
  protected SettingMapActivity mView;

  protected SettingMapSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbClusterSwitch, ImageView ivBaiduMap, ImageView ivGoogleMap,
      LinearLayout llBaiduMap, LinearLayout llGoogleMap, TextView tvBaiduMap,
      TextView tvGoogleMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbClusterSwitch = cbClusterSwitch;
    this.ivBaiduMap = ivBaiduMap;
    this.ivGoogleMap = ivGoogleMap;
    this.llBaiduMap = llBaiduMap;
    this.llGoogleMap = llGoogleMap;
    this.tvBaiduMap = tvBaiduMap;
    this.tvGoogleMap = tvGoogleMap;
  }

  public abstract void setView(@Nullable SettingMapActivity view);

  @Nullable
  public SettingMapActivity getView() {
    return mView;
  }

  @NonNull
  public static SettingMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static SettingMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingMapSelectBinding>inflateInternal(inflater, R.layout.setting_map_select, root, attachToRoot, component);
  }

  @NonNull
  public static SettingMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static inflate method directly with DataBindingComponent
   */
  @NonNull
  @Deprecated
  public static SettingMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SettingMapSelectBinding>inflateInternal(inflater, R.layout.setting_map_select, null, false, component);
  }

  public static SettingMapSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil or the databinding class's static bind method directly with DataBindingComponent
   */
  @Deprecated
  public static SettingMapSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from setting_map_select.
    return (SettingMapSelectBinding)bind(component, view, R.layout.setting_map_select);
  }
}

/*
 * Holds typed references to the views of the fragment_cmd_mei_timing_tracking layout, plus one
 * MeiTimingTrackingFragment variable. Callers get an instance through an inflate or bind overload,
 * and each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout's resource id. The concrete subclass supplies setItem. It stores the fragment in mItem
 * and schedules a rebind, and that rebind updates the button colours, the panel visibility and the
 * click listeners.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiTimingTrackingFragment;

/**
 * setItem is abstract here, so the dirty-flag bookkeeping and the binding logic live in the
 * subclass, while this class only exposes the views and the current item.
 */
public abstract class FragmentCmdMeiTimingTrackingBinding extends ViewDataBinding {
  @NonNull
  public final Button btDeletenum;

  @NonNull
  public final Button btSendDeleteCode;

  @NonNull
  public final Button btSendSettingCode;

  @NonNull
  public final Button btSetting;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText etTimeInterval;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvTimeInterval;

  @NonNull
  public final TextView tvTimeIntervalHint;

  @NonNull
  public final View view8;

  /**
   * Written only by the subclass setItem and read back by getItem; it stays null until setItem is
   * called.
   */
  @Bindable
  protected MeiTimingTrackingFragment mItem;

  /**
   * Each view argument is stored once in a final field, so the references stay fixed for the
   * binding's lifetime; _localFieldCount tells the base class how many observable slots to track.
   */
  protected FragmentCmdMeiTimingTrackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDeletenum, Button btSendDeleteCode, Button btSendSettingCode,
      Button btSetting, EditText editText4, EditText etTimeInterval, TextView textView,
      TextView textView11, TextView tvTimeInterval, TextView tvTimeIntervalHint, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDeletenum = btDeletenum;
    this.btSendDeleteCode = btSendDeleteCode;
    this.btSendSettingCode = btSendSettingCode;
    this.btSetting = btSetting;
    this.editText4 = editText4;
    this.etTimeInterval = etTimeInterval;
    this.textView = textView;
    this.textView11 = textView11;
    this.tvTimeInterval = tvTimeInterval;
    this.tvTimeIntervalHint = tvTimeIntervalHint;
    this.view8 = view8;
  }

  public abstract void setItem(@Nullable MeiTimingTrackingFragment item);

  @Nullable
  public MeiTimingTrackingFragment getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentCmdMeiTimingTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component and otherwise behaves like the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmdMeiTimingTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCmdMeiTimingTrackingBinding>inflateInternal(inflater, R.layout.fragment_cmd_mei_timing_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmdMeiTimingTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmdMeiTimingTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned layout is detached and has no
    // parent layout parameters.
    return ViewDataBinding.<FragmentCmdMeiTimingTrackingBinding>inflateInternal(inflater, R.layout.fragment_cmd_mei_timing_tracking, null, false, component);
  }

  public static FragmentCmdMeiTimingTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCmdMeiTimingTrackingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that was already inflated from fragment_cmd_mei_timing_tracking; the result
    // of the base bind is cast to this type.
    return (FragmentCmdMeiTimingTrackingBinding)bind(component, view, R.layout.fragment_cmd_mei_timing_tracking);
  }
}

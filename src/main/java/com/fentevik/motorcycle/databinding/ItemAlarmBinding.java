/*
 * Holds the views of the item_alarm layout and the AlarmItemViewModel bound to them, with static
 * inflate and bind factories for that one layout id. The generated subclass supplies the views
 * through the constructor and implements setItem, and getItem only returns mItem. Overloads
 * without a binding component delegate with DataBindingUtil.getDefaultComponent(), while the
 * deprecated ones take an explicit component.
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.alarm.AlarmItemViewModel;
import com.fentevik.motorcycle.widget.SingleLineTextView;

public abstract class ItemAlarmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View lineH1;

  @NonNull
  public final SingleLineTextView tvAlarmName;

  @NonNull
  public final SingleLineTextView tvAlarmTime;

  @NonNull
  public final SingleLineTextView tvDeviceId;

  @NonNull
  public final SingleLineTextView tvDeviceName;

  /**
   * Null until a value is assigned, which the shown code leaves to the subclass's setItem, so
   * getItem can return null.
   */
  @Bindable
  protected AlarmItemViewModel mItem;

  protected ItemAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBtn, ConstraintLayout constraintLayout, View lineH1,
      SingleLineTextView tvAlarmName, SingleLineTextView tvAlarmTime,
      SingleLineTextView tvDeviceId, SingleLineTextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBtn = checkBtn;
    this.constraintLayout = constraintLayout;
    this.lineH1 = lineH1;
    this.tvAlarmName = tvAlarmName;
    this.tvAlarmTime = tvAlarmTime;
    this.tvDeviceId = tvDeviceId;
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setItem(@Nullable AlarmItemViewModel item);

  @Nullable
  public AlarmItemViewModel getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller attaches the
    // view; with true, the view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemAlarmBinding>inflateInternal(inflater, R.layout.item_alarm, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so layout parameters on the item_alarm root that depend on a parent
    // are not applied.
    return ViewDataBinding.<ItemAlarmBinding>inflateInternal(inflater, R.layout.item_alarm, null, false, bindingComponent);
  }

  public static ItemAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlarmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from item_alarm, because bind returns the binding for that layout id and
    // the cast fails for any other layout's binding.
    return (ItemAlarmBinding)bind(bindingComponent, view, R.layout.item_alarm);
  }
}

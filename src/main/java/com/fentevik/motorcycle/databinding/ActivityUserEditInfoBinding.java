/*
 * Declares the binding for the activity_user_edit_info layout: final references to its button, two
 * edit texts, list layout, two titles and a nested LayoutDeviceImgGridBinding, plus bindable view
 * and gridVm variables whose setters a concrete subclass supplies. The static inflate and bind
 * methods get that subclass through ViewDataBinding.inflateInternal or bind with this layout id.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.fentevik.motorcycle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.device.DeviceImageGridViewModel;
import com.fentevik.motorcycle.view.activity.EditDeviceActivity;

public abstract class ActivityUserEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btEditInfoOk;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView numTitle;

  /**
   * A nested binding for the included image grid rather than a plain view, so it has bindings of
   * its own.
   */
  @NonNull
  public final LayoutDeviceImgGridBinding selectImageGrid;

  /**
   * Set only by the subclass's setView; getView returns whatever was last set, null before that.
   */
  @Bindable
  protected EditDeviceActivity mView;

  @Bindable
  protected DeviceImageGridViewModel mGridVm;

  protected ActivityUserEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btEditInfoOk, EditText etName, EditText etNum, LinearLayout listLayout,
      TextView nameTitle, TextView numTitle, LayoutDeviceImgGridBinding selectImageGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEditInfoOk = btEditInfoOk;
    this.etName = etName;
    this.etNum = etNum;
    this.listLayout = listLayout;
    this.nameTitle = nameTitle;
    this.numTitle = numTitle;
    this.selectImageGrid = selectImageGrid;
    // Registers the grid binding as contained in this one, so it is tied to this parent binding.
    setContainedBinding(this.selectImageGrid);
  }

  public abstract void setView(EditDeviceActivity view);

  public EditDeviceActivity getView() {
    return mView;
  }

  public abstract void setGridVm(DeviceImageGridViewModel gridVm);

  public DeviceImageGridViewModel getGridVm() {
    return mGridVm;
  }

  @NonNull
  public static ActivityUserEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Honours attachToRoot: with true the inflated layout is added to root, otherwise root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityUserEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserEditInfoBinding>inflateInternal(inflater, R.layout.activity_user_edit_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityUserEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityUserEditInfoBinding>inflateInternal(inflater, R.layout.activity_user_edit_info, null, false, component);
  }

  public static ActivityUserEditInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityUserEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_user_edit_info.
    return (ActivityUserEditInfoBinding)bind(component, view, R.layout.activity_user_edit_info);
  }
}

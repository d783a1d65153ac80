/*
 * Binds one vehicle list row to a CarItemViewModel. setItem registers the model as observed field
 * 0 and sets dirty bit 0x1, and invalidateAll sets 0x2. Either bit, caught by the 0x3 mask, makes
 * executeBindings read the model's name, device and click handlers and push them into all views at
 * once. DeviceBindingAdapter receives the device details for card state, driver name, image,
 * address and status text. Two cached listener objects forward root and menu clicks to the model.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fentevik.motorcycle.viewmodel.CarItemViewModel;

public class ItemCarListBindingImpl extends ItemCarListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // variables
  private OnClickListenerImpl mItemOnMenuClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl1 mItemOnClickAndroidViewViewOnClickListener;
  private long mDirtyFlags = -1L;

  public ItemCarListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemCarListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root layout; slots 1 to 7 go to the base class in the order of its constructor
    // parameters.
    super(bindingComponent, root, 1
        , (com.fentevik.motorcycle.widget.SingleLineTextView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (com.fentevik.motorcycle.widget.SingleLineTextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (com.fentevik.motorcycle.widget.SingleLineTextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    this.address.setTag(null);
    this.cardState.setTag(null);
    this.driverName.setTag(null);
    this.ivItemCarImgurl.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.menu.setTag(null);
    this.tvItemCarName.setTag(null);
    this.tvItemCarState.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 lies inside the 0x3 mask, which forces a full rebind.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
      setItem((com.fentevik.motorcycle.viewmodel.CarItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable CarItemViewModel Item) {
    // Because the model is observed, its property change notifications reach onChangeItem; passing
    // null drops the registration.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeItem((com.fentevik.motorcycle.viewmodel.CarItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItem(CarItemViewModel Item, int fieldId) {
    switch (fieldId) {
      // Only field id 0 sets 0x1, which rebinds every view; a notification for any other property
      // id returns false and triggers no rebind.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Flags are copied and cleared under the lock, so changes made during this pass set new
        // bits for the next one.
        mDirtyFlags = 0;
    }
    java.lang.String itemDevicegetDeviceIdIfInFence = null;
    boolean itemDeviceisExpired = false;
    com.fentevik.motorcycle.viewmodel.CarItemViewModel item = mItem;
    com.fentevik.motorcycle.data.api.model.Device itemDevice = null;
    com.fentevik.motorcycle.util.DeviceState itemDevicegetState = null;
    boolean itemDevicegetStateIsGpsValid = false;
    cn.selrora.maplib.LatLng itemDevicegetLatLng = null;
    OnClickListenerImpl itemOnMenuClickAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 itemOnClickAndroidViewViewOnClickListener = null;
    java.lang.CharSequence itemName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the name, device and both listeners stay null, so the root and menu
        // listeners are cleared below.
        if (item != null) {
            // read item.onMenuClick(null)
            itemOnMenuClickAndroidViewViewOnClickListener = (((mItemOnMenuClickAndroidViewViewOnClickListener == null) ? (mItemOnMenuClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnMenuClickAndroidViewViewOnClickListener).setValue(item));
            // read item.name
            itemName = item.getName();
            // read item.device
            itemDevice = item.getDevice();
            // read item.onClick(null)
            itemOnClickAndroidViewViewOnClickListener = (((mItemOnClickAndroidViewViewOnClickListener == null) ? (mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mItemOnClickAndroidViewViewOnClickListener).setValue(item));
        }


        // isExpired, state, the fence device id and position are read only when there is a device;
        // otherwise they keep their null or false defaults.
        if (itemDevice != null) {
            // read item.device.isExpired()
            itemDeviceisExpired = itemDevice.isExpired();
            // read item.device.state
            itemDevicegetState = itemDevice.getState();
            // read item.device.deviceIdIfInFence
            itemDevicegetDeviceIdIfInFence = itemDevice.getDeviceIdIfInFence();
            // read item.device.latLng
            itemDevicegetLatLng = itemDevice.getLatLng();
        }


        // read !item.device.isExpired()
        itemDeviceisExpired = !itemDeviceisExpired;


        // GPS validity defaults to false when there is no state, which disables the address view
        // below.
        if (itemDevicegetState != null) {
            // read item.device.state.isGpsValid
            itemDevicegetStateIsGpsValid = itemDevicegetState.isGpsValid();
        }
    }
    // itemDeviceisExpired was negated above and now holds "not expired". Example: with no device
    // it stays false, becomes true after negation, and the row stays enabled with the menu passed
    // true for visibility. An expired device gives false, which disables the row and passes false
    // for the menu.
    if ((dirtyFlags & 0x3L) != 0) {

        this.address.setEnabled(itemDevicegetStateIsGpsValid);
        // The address call receives the position, a false flag, no result callback and the device
        // id reported while in a fence.
        DeviceBindingAdapter.setAddress(this.address, itemDevicegetLatLng, false, (DeviceBindingAdapter.OnAddressResultCallback) null, itemDevicegetDeviceIdIfInFence);
        DeviceBindingAdapter.setDeviceCardState(this.cardState, itemDevice);
        DeviceBindingAdapter.setDeviceDriverName(this.driverName, itemDevice);
        DeviceBindingAdapter.setDeviceImage(this.ivItemCarImgurl, itemDevice);
        this.mboundView0.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
        this.mboundView0.setEnabled(itemDeviceisExpired);
        this.menu.setOnClickListener(itemOnMenuClickAndroidViewViewOnClickListener);
        ViewBindingAdapter.setVisibility(this.menu, itemDeviceisExpired);
        TextViewBindingAdapter.setText(this.tvItemCarName, itemName);
        DeviceBindingAdapter.setDeviceState(this.tvItemCarState, itemDevice);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private CarItemViewModel value;
    /**
     * setValue returns null for a null model, so the view gets no listener rather than one that
     * would forward to a null value.
     */
    public OnClickListenerImpl setValue(CarItemViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Forwards the menu view's click to the model's onMenuClick.
        this.value.onMenuClick(arg0);
    }
  }
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private CarItemViewModel value;
    /**
     * Works like the menu listener but forwards clicks on the whole row to the model's onClick.
     */
    public OnClickListenerImpl1 setValue(CarItemViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.onClick(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}

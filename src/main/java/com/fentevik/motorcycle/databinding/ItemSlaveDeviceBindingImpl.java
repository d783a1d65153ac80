/*
 * Binds one device row to a SlaveDeviceItemViewModel: the device id, name, GPS text and run state
 * go to four TextViews, an ObservableBoolean master drives the CheckedImageView, and two click
 * listeners forward clicks on the star and on the whole row back to the item. setItem marks bit
 * 0x2, a change to master marks 0x1, and invalidateAll marks 0x4. executeBindings copies and
 * clears these bits, then refreshes the check state under mask 0x7 and everything else under mask
 * 0x6. master is watched as local field 0 and reported through onFieldChange.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemSlaveDeviceBindingImpl extends ItemSlaveDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mItemOnItemClickAndroidViewViewOnClickListener;
    /**
     * Both listener objects are kept across passes and retargeted with setValue, so binding a new
     * item reuses them instead of allocating new ones.
     */
    private OnClickListenerImpl1 mItemOnMasterStarClickAndroidViewViewOnClickListener;

    public ItemSlaveDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, 1 the star, 2 the name, 3 the id, 4 the run state and 5
        // the GPS state; the super call below reorders them to match the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSlaveDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.fentevik.motorcycle.widget.CheckedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.deviceGpsState.setTag(null);
        this.deviceId.setTag(null);
        this.deviceMaster.setTag(null);
        this.deviceName.setTag(null);
        this.deviceRunState.setTag(null);
        // The root has no public field in the base class, so it is kept here to receive the row
        // click listener.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 lies inside both masks 0x6 and 0x7, so a full invalidation rereads every
            // value.
            mDirtyFlags = 0x4L;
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
        // variable id of "item"
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment.SlaveDeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment.SlaveDeviceItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 also falls in both masks, so a new item registers master again and rereads
            // every text and listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeItemMaster((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMaster(androidx.databinding.ObservableBoolean ItemMaster, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set while binding runs trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDeviceIdParamDevice = null;
        com.fentevik.motorcycle.data.api.model.Device item_device = null;
        com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment.SlaveDeviceItemViewModel item = mItem;
        java.lang.String androidDeviceGpsStateParamItemDeviceFormatterGpsString = null;
        java.lang.String androidDeviceNameParamDevice = null;
        com.fentevik.motorcycle.ui.device.DeviceFormatter itemDeviceFormatter = null;
        android.view.View.OnClickListener itemOnMasterStarClickAndroidViewViewOnClickListener = null;
        boolean itemMasterGet = false;
        android.view.View.OnClickListener itemOnItemClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean itemMaster = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.master
                    itemMaster = item.master;
                }
                // The registration follows the current item's master; when the item or its master
                // is null, itemMasterGet stays false and the star is shown unchecked.
                updateRegistration(0, itemMaster);

                if (itemMaster != null) {
                    // read item.master.get()
                    itemMasterGet = itemMaster.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null item every value here stays null: the texts are set to null,
            // setDeviceState receives null, and both click listeners are removed.
            if (item != null) {
                // read item::onItemClick
                itemOnItemClickAndroidViewViewOnClickListener = (((mItemOnItemClickAndroidViewViewOnClickListener == null) ? (mItemOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnItemClickAndroidViewViewOnClickListener).setValue(item));
                // read item::onMasterStarClick
                itemOnMasterStarClickAndroidViewViewOnClickListener = (((mItemOnMasterStarClickAndroidViewViewOnClickListener == null) ? (mItemOnMasterStarClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mItemOnMasterStarClickAndroidViewViewOnClickListener).setValue(item));
                // read item.deviceFormatter
                itemDeviceFormatter = item.getDeviceFormatter();
                // read item.device
                item_device = item.getDevice();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // The GPS text is read only when the item supplies a formatter; otherwise it stays
                // null.
                if (itemDeviceFormatter != null) {
                    // read item.deviceFormatter.gpsString
                    androidDeviceGpsStateParamItemDeviceFormatterGpsString = itemDeviceFormatter.getGpsString();
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {

                    // Id and name come from the item's Device; a null device leaves both set to
                    // null.
                    if (item_device != null) {
                        // read device.deviceId
                        androidDeviceIdParamDevice = item_device.getDeviceId();
                        // read device.name
                        androidDeviceNameParamDevice = item_device.getName();
                    }
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceGpsState, androidDeviceGpsStateParamItemDeviceFormatterGpsString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceId, androidDeviceIdParamDevice);
            this.deviceMaster.setOnClickListener(itemOnMasterStarClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, androidDeviceNameParamDevice);

            // setDeviceState receives the Device itself, which may be null, and updates
            // deviceRunState from it.
            com.fentevik.motorcycle.databinding.DeviceBindingAdapter.setDeviceState(this.deviceRunState, item_device);
            this.mboundView0.setOnClickListener(itemOnItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.deviceMaster.setChecked(itemMasterGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The item that clicks are forwarded to, replaced on each pass through setValue.
         */
        private com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment.SlaveDeviceItemViewModel value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment.SlaveDeviceItemViewModel value) {
            this.value = value;
            // A null value yields a null listener, which clears the view's click handler instead
            // of installing one that would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the item's onItemClick.
            this.value.onItemClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment.SlaveDeviceItemViewModel value;
        public OnClickListenerImpl1 setValue(com.fentevik.motorcycle.ui.device.SlaveDeviceListDialogFragment.SlaveDeviceItemViewModel value) {
            this.value = value;
            // Same null-in, null-out rule as the row listener, so the star never holds a listener
            // with no item.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked star view to the item's onMasterStarClick.
            this.value.onMasterStarClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.master
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}

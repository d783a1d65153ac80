/*
 * Binds a Trace4GeckramItemViewModel to a bottom panel showing name, distance, nearby text,
 * status, speed, gps, event time, acc and device-dependent views. The item and its nearbyPlace and
 * device fields are watched under local field ids 0, 1 and 2, and their changes OR bits into the
 * mDirtyFlags mask under the object lock. executeBindings takes and clears the mask, then re-reads
 * and writes only the views whose mask bits are set. invalidateAll's bit 0x800 is in every mask,
 * so it forces a full refresh.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevik.motorcycle.R;

public class LayoutTraceBottomForGackramBindingImpl extends LayoutTraceBottomForGackramBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // bottomBackground is found by resource id into slot 10, which the constructor passes to
        // the base class as its first view.
        sViewsWithIds.put(R.id.bottomBackground, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot-9 text view is not exposed by the base class. Its visibility is set to true when
     * the device is null or has no state.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    public LayoutTraceBottomForGackramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array from binding tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutTraceBottomForGackramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the item (0), nearbyPlace (1) and device (2). Casts follow the
        // base class's parameter order, so a view of another type in a slot throws
        // ClassCastException here.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.fentevik.motorcycle.widget.SingleLineTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.deviceGpsState.setTag(null);
        this.deviceSpeed.setTag(null);
        this.deviceStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nearbyDistance.setTag(null);
        this.nearbyInfo.setTag(null);
        this.tvAccStatus.setTag(null);
        this.tvCarName.setTag(null);
        this.tvTraceEventTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask in executeBindings (0x803 to 0xc01), so the next
                // pass rewrites all views.
                mDirtyFlags = 0x800L;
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
        // Only variable id 1, the item, is accepted; any other id returns false.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.trace.Trace4GeckramItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.ui.trace.Trace4GeckramItemViewModel Item) {
        // The new item is watched as local field 0, replacing the previous item's listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask that reads the item. Setting it also makes executeBindings
            // re-register the nearbyPlace and device fields of the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a dirty bit was set and a rebind follows; unknown local field ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.fentevik.motorcycle.ui.trace.Trace4GeckramItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemNearbyPlace((androidx.databinding.ObservableField<cn.selrora.maplib.place.Place>) object, fieldId);
            case 2 :
                return onChangeItemDevice((androidx.databinding.ObservableField<com.fentevik.motorcycle.data.api.model.Device>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fentevik.motorcycle.ui.trace.Trace4GeckramItemViewModel Item, int fieldId) {
        // Field id 0 reuses the setItem bit and refreshes everything. Named properties set single
        // bits; for example speedText (12) sets 0x80, which only mask 0x881 matches, so only
        // deviceSpeed is rewritten.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 57: { // nameText
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 51: { // distanceText
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 42: { // nearbyText
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 59: { // statusText
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 12: { // speedText
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 47: { // gpsText
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 36: { // eventTimeText
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 10: { // accText
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemNearbyPlace(androidx.databinding.ObservableField<cn.selrora.maplib.place.Place> ItemNearbyPlace, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x32 is nearbyPlace 0x2 plus distance 0x10 and nearby text 0x20, so a
                        // new place re-reads both of those texts.
                        mDirtyFlags |= 0x32L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemDevice(androidx.databinding.ObservableField<com.fentevik.motorcycle.data.api.model.Device> ItemDevice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x7cc is device 0x4 plus the name, status, speed, gps, event-time and
                        // acc bits. It excludes distance and nearby text, which follow nearbyPlace
                        // instead.
                        mDirtyFlags |= 0x7ccL;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes that arrive during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itemDistanceText = null;
        java.lang.CharSequence itemSpeedText = null;
        java.lang.CharSequence itemStatusText = null;
        com.fentevik.motorcycle.ui.trace.Trace4GeckramItemViewModel item = mItem;
        androidx.databinding.ObservableField<cn.selrora.maplib.place.Place> itemNearbyPlace = null;
        boolean itemDeviceInvisibleViewViewVisibility = false;
        java.lang.CharSequence itemEventTimeText = null;
        java.lang.CharSequence itemGpsText = null;
        androidx.databinding.ObservableField<com.fentevik.motorcycle.data.api.model.Device> itemDevice = null;
        java.lang.CharSequence itemNearbyText = null;
        int itemOnDeviceChange = 0;
        com.fentevik.motorcycle.data.api.model.Device itemDeviceGet = null;
        java.lang.CharSequence itemNameText = null;
        java.lang.CharSequence itemAccText = null;

        // 0xfff covers all twelve bits. Views whose masks fail keep their current content.
        if ((dirtyFlags & 0xfffL) != 0) {


            if ((dirtyFlags & 0x811L) != 0) {

                    if (item != null) {
                        // read item.distanceText
                        itemDistanceText = item.getDistanceText();
                    }
            }
            if ((dirtyFlags & 0x841L) != 0) {

                    if (item != null) {
                        // read item.statusText
                        itemStatusText = item.getStatusText();
                    }
            }
            // nearbyPlace is read only to register it as local field 1; its value is not used
            // here. Its changes reach the views through the bits that onChangeItemNearbyPlace
            // sets.
            if ((dirtyFlags & 0x803L) != 0) {

                    if (item != null) {
                        // read item.nearbyPlace
                        itemNearbyPlace = item.nearbyPlace;
                    }
                    updateRegistration(1, itemNearbyPlace);
            }
            if ((dirtyFlags & 0x821L) != 0) {

                    if (item != null) {
                        // read item.nearbyText
                        itemNearbyText = item.getNearbyText();
                    }
            }
            if ((dirtyFlags & 0x805L) != 0) {

                // read item.device
                itemDevice = null;
                if (item != null) {
                    // read item.device
                    itemDevice = item.device;
                }
                updateRegistration(2, itemDevice);


                // A null field leaves itemDeviceGet null. The visibility below then gives true,
                // the same as a device without state, while a device with state gives false.
                if (itemDevice != null) {
                    // read item.device.get()
                    itemDeviceGet = itemDevice.get();
                }

                // With a null item, itemOnDeviceChange stays 0; otherwise onDeviceChange receives
                // the device value, which may be null.
                if (item != null) {
                    // read item.onDeviceChange(item.device.get())
                    itemOnDeviceChange = item.onDeviceChange(itemDeviceGet);
                }

                // read !item.device.get().isHasState()
                itemDeviceInvisibleViewViewVisibility = itemDeviceGet == null || !itemDeviceGet.isHasState();
            }
            if ((dirtyFlags & 0x901L) != 0) {

                    if (item != null) {
                        // read item.gpsText
                        itemGpsText = item.getGpsText();
                    }
            }
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (item != null) {
                        // read item.accText
                        itemAccText = item.getAccText();
                    }
            }
            if ((dirtyFlags & 0x809L) != 0) {

                    if (item != null) {
                        // read item.nameText
                        itemNameText = item.getNameText();
                    }
            }
            if ((dirtyFlags & 0xa01L) != 0) {

                    if (item != null) {
                        // read item.eventTimeText
                        itemEventTimeText = item.getEventTimeText();
                    }
            }
            if ((dirtyFlags & 0x881L) != 0) {

                    if (item != null) {
                        // read item.speedText
                        itemSpeedText = item.getSpeedText();
                    }
            }
        }
        // For example, a device change (0x7cc) matches 0x901, 0x881, 0x841, 0x805, 0xc01, 0x809
        // and 0xa01, but not 0x811 or 0x821.
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceGpsState, itemGpsText);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSpeed, itemSpeedText);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceStatus, itemStatusText);
        }
        // When both masks match, for example on a full refresh, performMethod on nearbyInfo runs
        // before the 0x821 block sets nearbyInfo's text.
        if ((dirtyFlags & 0x805L) != 0) {

            ViewBindingAdapter.setVisibility(this.mboundView9, itemDeviceInvisibleViewViewVisibility);
            BindingAdapters.performMethod(this.nearbyInfo, itemOnDeviceChange);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nearbyDistance, itemDistanceText);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nearbyInfo, itemNearbyText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccStatus, itemAccText);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarName, itemNameText);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTraceEventTime, itemEventTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds a TraceItemViewModel to a bottom panel of text views: name, acc, gps, fuel, temperatures,
 * event time, receive time, device state and address. setItem and change events from the item, its
 * fuelText field and its device field only OR bits into the shared mDirtyFlags mask while holding
 * the object lock. executeBindings later takes and clears that mask, then re-reads and writes only
 * the values whose bits are set. Listeners on the item and on the two fields use local field ids
 * 1, 0 and 2, and onFieldChange routes events by those ids. invalidateAll sets a bit that every
 * mask in executeBindings includes, which forces a full refresh.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevik.motorcycle.R;

public class LayoutTraceBottomBindingImpl extends LayoutTraceBottomBinding  {

    /**
     * There are no included layouts, and only one view is found by resource id rather than by
     * binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The status layout fills slot 11 of the bindings array, and the constructor passes that
        // slot to the base class as its first view.
        sViewsWithIds.put(R.id.statusLayout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot-10 text view is not exposed by the base class; the binding only sets its
     * visibility, from whether the device has no state.
     */
    @NonNull
    private final android.widget.TextView mboundView10;

    public LayoutTraceBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 12-slot array from binding tags and
        // from sViewsWithIds, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutTraceBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields this class tracks (0 fuelText, 1 item, 2
        // device). Each slot is cast to the type of its parameter position, so a layout whose view
        // in that slot has a different type fails here with a ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.fentevik.motorcycle.widget.SingleLineTextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that identified each view while the array was
        // being mapped.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.tvAccStatus.setTag(null);
        this.tvCarName.setTag(null);
        this.tvGpsStatus.setTag(null);
        this.tvOilStatus.setTag(null);
        this.tvTemperatures.setTag(null);
        this.tvTraceAddress.setTag(null);
        this.tvTraceEventTime.setTag(null);
        this.tvTraceState.setTag(null);
        this.tvTraceStopTime.setTag(null);
        // The binding is stored on the root view so that a later lookup of the binding for that
        // root returns this instance.
        setRootTag(root);
        // The first full bind is scheduled here; it replaces the field's all-ones initial value
        // with 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is contained in every mask that executeBindings tests (0x203, 0x206, 0x20a
                // and so on up to 0x302), so the next pass re-reads and rewrites every view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x200 left by invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the item; any other id returns false, so the caller learns that the
        // value was not taken.
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.trace.TraceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.ui.trace.TraceItemViewModel Item) {
        // Registers this binding as a listener on the new item under local field id 1, replacing
        // the registration on the previous item, so the item's property changes reach
        // onChangeItem.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x2 is part of every mask that reads the item. A new item therefore refreshes all
            // views, and it re-registers the fuelText and device fields in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration. A true result means a dirty
        // bit was set, which makes the base class schedule a rebind. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFuelText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeItem((com.fentevik.motorcycle.ui.trace.TraceItemViewModel) object, fieldId);
            case 2 :
                return onChangeItemDevice((androidx.databinding.ObservableField<com.fentevik.motorcycle.data.api.model.Device>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFuelText(androidx.databinding.ObservableField<java.lang.CharSequence> ItemFuelText, int fieldId) {
        // Field id 0 means the field's value changed. Bit 0x1 only reaches mask 0x203, so only the
        // fuel text and its visibility are redone.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItem(com.fentevik.motorcycle.ui.trace.TraceItemViewModel Item, int fieldId) {
        // Field id 0 means the whole item changed, so it reuses the setItem bit. Each named
        // property sets its own bit; for example gpsText (47) sets 0x20, which only mask 0x222
        // matches, so only tvGpsStatus is rewritten. Other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 57: { // nameText
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 10: { // accText
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 47: { // gpsText
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case 15: { // temperatures
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 36: { // eventTimeText
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 40: { // receiveTimeText
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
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
                        // 0x1fc sets the device bit 0x4 and also the name, acc, gps, temperatures,
                        // event-time and receive-time bits (0x8 to 0x100). A new device value
                        // therefore refreshes those texts, but not the fuel text, because bit 0x1
                        // is absent.
                        mDirtyFlags |= 0x1fcL;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. Changes that arrive while views are being
        // written set fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence itemFuelTextGet = null;
        com.fentevik.motorcycle.ui.trace.TraceItemViewModel item = mItem;
        java.lang.CharSequence accText = null;
        com.fentevik.motorcycle.data.api.model.Device itemDeviceGet = null;
        boolean oilStatusViewVisibility = false;
        cn.selrora.maplib.LatLng itemDeviceGetLatLng = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> itemFuelText = null;
        boolean isOnline = false;
        boolean temperaturesViewVisibility = false;
        java.lang.CharSequence eventTimeText = null;
        java.lang.CharSequence gpsText = null;
        java.lang.CharSequence temperatures = null;
        java.lang.CharSequence receiveTimeText = null;
        boolean invisibleViewViewVisibility = false;
        java.lang.CharSequence nameText = null;
        DeviceBindingAdapter.OnAddressResultCallback itemAddressResultCallback = null;
        androidx.databinding.ObservableField<com.fentevik.motorcycle.data.api.model.Device> itemDevice = null;

        // 0x3ff covers all ten bits. Values not read keep their null or false defaults, and views
        // whose masks fail are left untouched.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x203L) != 0) {

                    if (item != null) {
                        // read item.fuelText
                        itemFuelText = item.fuelText;
                    }
                    // Registers the current fuelText field as local field 0 so that its value
                    // changes set bit 0x1; a null item gives a null field here.
                    updateRegistration(0, itemFuelText);


                    // A null field or a null value counts as length 0, so the fuel view gets
                    // false. A three-character text gives 3 > 0, which is true.
                    if (itemFuelText != null) {
                        // read item.fuelText.get()
                        itemFuelTextGet = itemFuelText.get();
                    }


                    // read (item.fuelText.get()).length()
                    oilStatusViewVisibility = (itemFuelTextGet!= null ? itemFuelTextGet.length() : 0) > 0;
            }
            // The temperatures text follows the same length rule as the fuel text: null or empty
            // gives false for its view.
            if ((dirtyFlags & 0x242L) != 0) {

                    if (item != null) {
                        // read item.temperatures
                        temperatures = item.getTemperatures();
                    }


                    // read item.temperatures.length()
                    temperaturesViewVisibility = (temperatures!= null ? temperatures.length() : 0) > 0;
            }
            if ((dirtyFlags & 0x206L) != 0) {

                    if (item != null) {
                        // read item.addressResultCallback
                        itemAddressResultCallback = item.addressResultCallback;
                    }
            }
            // The callback read above and this device read share mask 0x206; together they supply
            // everything the address and state adapters need.
            if ((dirtyFlags & 0x206L) != 0) {

                // read item.device
                itemDevice = null;
                if (item != null) {
                    // read item.device
                    itemDevice = item.device;
                }
                updateRegistration(2, itemDevice);


                if (itemDevice != null) {
                    // read item.device.get()
                    itemDeviceGet = itemDevice.get();
                }
                // If the device field or its value is null, latLng stays null and isOnline stays
                // false, so the slot-10 view gets true and tvTraceState gets false.
                if (itemDeviceGet != null) {
                    // read item.device.get().getLatLng()
                    itemDeviceGetLatLng = itemDeviceGet.getLatLng();
                    // read item.device.get().isHasState()
                    isOnline = itemDeviceGet.isHasState();
                }


                // read !item.device.get().isHasState()
                invisibleViewViewVisibility = !isOnline;
            }
            if ((dirtyFlags & 0x222L) != 0) {

                    if (item != null) {
                        // read item.gpsText
                        gpsText = item.getGpsText();
                    }
            }
            if ((dirtyFlags & 0x212L) != 0) {

                    if (item != null) {
                        // read item.accText
                        accText = item.getAccText();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (item != null) {
                        // read item.receiveTimeText
                        receiveTimeText = item.getReceiveTimeText();
                    }
            }
            if ((dirtyFlags & 0x20aL) != 0) {

                    if (item != null) {
                        // read item.nameText
                        nameText = item.getNameText();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {

                    if (item != null) {
                        // read item.eventTimeText
                        eventTimeText = item.getEventTimeText();
                    }
            }
        }
        if ((dirtyFlags & 0x206L) != 0) {

            ViewBindingAdapter.setVisibility(this.mboundView10, invisibleViewViewVisibility);
            DeviceBindingAdapter.setAddress(this.tvTraceAddress, itemDeviceGetLatLng, false, itemAddressResultCallback, (java.lang.String) null);
            // tvTraceState gets its visibility from isOnline before setDeviceStateWithSpeed
            // receives the same device value, which may be null.
            ViewBindingAdapter.setVisibility(this.tvTraceState, isOnline);
            DeviceBindingAdapter.setDeviceStateWithSpeed(this.tvTraceState, itemDeviceGet);
        }
        // Each remaining block writes one view only when its mask matches. For example, the 0x1fc
        // from a device change matches 0x212, 0x20a, 0x222, 0x242, 0x282 and 0x302 but not 0x203,
        // so tvOilStatus keeps its text.
        if ((dirtyFlags & 0x212L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccStatus, accText);
        }
        if ((dirtyFlags & 0x20aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarName, nameText);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGpsStatus, gpsText);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOilStatus, itemFuelTextGet);
            ViewBindingAdapter.setVisibility(this.tvOilStatus, oilStatusViewVisibility);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemperatures, temperatures);
            ViewBindingAdapter.setVisibility(this.tvTemperatures, temperaturesViewVisibility);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTraceEventTime, eventTimeText);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTraceStopTime, receiveTimeText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one journey row: a journey item and a unit helper are stored by their setters, and each
 * setter sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads the bits and
 * writes the formatted start time and distance, the start and end addresses and the click listener
 * into the row's views. mDirtyFlags is shared between the setters and executeBindings, always
 * under the object lock. A setter can therefore run at any time, and the rebind reads and clears
 * the pending bits in one step.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

public class ItemJourneyBindingImpl extends ItemJourneyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have no binding expression but still need a slot: imageView2 goes to slot
     * 5, and mapBindings finds the other slots itself.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 5);
    }
    // listeners
    private OnClickListenerImpl mItemOnItemClickAndroidViewViewOnClickListener;

    public ItemJourneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 6 view slots, indices 0 to 5, and the private constructor casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemJourneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing is observed, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were only needed for mapBindings to find these views, so they are cleared once
        // the views are held in fields.
        this.distance.setTag(null);
        this.endAddress.setTag(null);
        this.journeyCl.setTag(null);
        this.startAddress.setTag(null);
        this.startTime.setTag(null);
        setRootTag(root);
        // This fills every view on the first pass instead of waiting for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, and that bit is in both masks 0x7 and 0x5, so a full invalidate
                // runs the text block and the address and click block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means a rebind has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller learns that this layout has no such variable.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.track.JourneyItemViewModel) variable);
        }
        else if (14 == variableId) {
            setUh((com.fentevik.motorcycle.util.UnitHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.ui.track.JourneyItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in both 0x7 and 0x5, so a new item refreshes the texts, both addresses and
            // the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setUh(@Nullable com.fentevik.motorcycle.util.UnitHelper Uh) {
        this.mUh = Uh;
        synchronized(this) {
            // 0x2 is only in 0x7, so a new helper reformats the time and the distance but leaves
            // the addresses and the listener as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a setter that runs during this pass sets its
        // bit again for the next pass, and no bit is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentevik.motorcycle.ui.track.JourneyItemViewModel item = mItem;
        com.fentevik.motorcycle.util.UnitHelper uh = mUh;
        java.lang.String uhToTimejourneyStartTime = null;
        java.lang.String uhToDisjourneyDist = null;
        java.util.Date journeyStartTime = null;
        double journeyDist = 0;
        cn.selrora.maplib.LatLng itemEndLatLng = null;
        cn.selrora.maplib.LatLng itemStartLatLng = null;
        com.fentevik.motorcycle.data.api.model.Device itemDevice = null;
        com.fentevik.motorcycle.data.api.model.Journey journey = null;
        OnClickListenerImpl itemOnItemClickAndroidViewViewOnClickListener = null;
        java.lang.String itemDeviceDeviceId = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // read item != null ? item.getJourney() : null
                journey = ((item) != null) ? item.getJourney() : null;


                // With a null item or journey, the start time stays null and the distance stays 0,
                // and these values still reach uh below.
                if (journey != null) {
                    // read journey.getStartTime()
                    journeyStartTime = journey.getStartTime();
                    // read journey.getDistance()
                    journeyDist = journey.getDistance();
                }


                // Without a helper, both strings stay null, so the distance and start-time views
                // get null text.
                if (uh != null) {
                    // read uh.toTime(journey.getStartTime())
                    uhToTimejourneyStartTime = uh.toTime(journeyStartTime);
                    // read uh.toDistance(journey.getDistance())
                    uhToDisjourneyDist = uh.toDistance(journeyDist);
                }
        }
        // Mask 0x5 is item or invalidate, so a change to uh alone skips the addresses and the
        // listener.
        if ((dirtyFlags & 0x5L) != 0) {



                // read item != null
                // 설정할 값 있으면
                if (item != null) {
                    // read (item)::onItemClick
                    itemOnItemClickAndroidViewViewOnClickListener = ((mItemOnItemClickAndroidViewViewOnClickListener == null) ? (mItemOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnItemClickAndroidViewViewOnClickListener).setValue(item);
                    // read item.getEndLatLng()
                    itemEndLatLng = item.getEndLatLng();

                    // read item.getStartLatLng()
                    itemStartLatLng = item.getStartLatLng();

                    // read item.getDevice()
                    itemDevice = item.getDevice();
                }


                // The device id stays null when the item or its device is null, and that null is
                // passed to both address lookups.
                if (itemDevice != null) {
                    // read item.getDevice().getDeviceId()
                    itemDeviceDeviceId = itemDevice.getDeviceId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distance, uhToDisjourneyDist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, uhToTimejourneyStartTime);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            DeviceBindingAdapter.setAddress(this.endAddress, itemEndLatLng, false, (DeviceBindingAdapter.OnAddressResultCallback) null, itemDeviceDeviceId);
            // When item is null, the listener local is still null, so this call removes any
            // earlier click handler from the row.
            this.journeyCl.setOnClickListener(itemOnItemClickAndroidViewViewOnClickListener);
            DeviceBindingAdapter.setAddress(this.startAddress, itemStartLatLng, false, (DeviceBindingAdapter.OnAddressResultCallback) null, itemDeviceDeviceId);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.track.JourneyItemViewModel value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.track.JourneyItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returned
            // null and no listener was set otherwise.
            this.value.onItemClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): uh
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a device detail row: when it rebinds, the root LinearLayout gets a click listener that
 * forwards clicks to the item's onNodeClick. setItem and change callbacks from the observed item
 * set bits in mDirtyFlags and request a rebind. executeBindings reads and clears that mask under
 * the lock, then sets the listener again. One OnClickListenerImpl is created on first use and
 * reused, and only its target is swapped on each pass.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemDeviceFilterDetailBindingImpl extends ItemDeviceFilterDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mItemOnNodeClickAndroidViewViewOnClickListener;
    // state
    private long mDirtyFlags = -1L;

    public ItemDeviceFilterDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the single tagged view, the root, into an array indexed by tag.
        // There are no included layouts or id-only views, which is why both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDeviceFilterDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observed local fields; slot 0 holds the item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing, because 0x2 alone already falls in the 0x3 mask
                // in executeBindings and forces the listener to be set again.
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
        // Variable id 1 is the item. Any other id leaves the binding unchanged and returns false,
        // so the caller can tell the value was not applied.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.main.DeviceDetailNodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.ui.main.DeviceDetailNodeViewModel Item) {
        // Moves observer slot 0 to the new item, dropping any previous one, so that later change
        // notices from it reach onFieldChange.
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
                return onChangeItem((com.fentevik.motorcycle.ui.main.DeviceDetailNodeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fentevik.motorcycle.ui.main.DeviceDetailNodeViewModel Item, int fieldId) {
        // fieldId 0 is the all-properties notice and marks the item dirty. No single property is
        // bound here, so other ids return false and cause no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentevik.motorcycle.ui.main.DeviceDetailNodeViewModel item = mItem;
        android.view.View.OnClickListener itemOnNodeClickAndroidViewViewOnClickListener = null;


        // The 0x3 mask covers both an item change and a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the listener stays null, and the root's click listener is
                // cleared.
                if (item != null) {
                    // read Item::onNodeClick
                    itemOnNodeClickAndroidViewViewOnClickListener = (((mItemOnNodeClickAndroidViewViewOnClickListener == null) ? (mItemOnNodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnNodeClickAndroidViewViewOnClickListener).setValue(item));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setOnClickListener(itemOnNodeClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.main.DeviceDetailNodeViewModel value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.main.DeviceDetailNodeViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the view's listener instead of
            // installing one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNodeClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}

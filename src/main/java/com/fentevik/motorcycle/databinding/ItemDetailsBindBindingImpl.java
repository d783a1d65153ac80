/*
 * Installs a click listener on one button that forwards to DeviceInfoViewModel.onUnbindClick.
 * setItem and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits and, when any bit is set, points a single reused OnClickListenerImpl at the
 * current item and sets it on the button. The listener object is made once, on the first pass with
 * a non-null item, and kept in a field, so later passes only change its target.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Wires the unbind button to item.onUnbindClick, where item is the DeviceInfoViewModel.
 */
public class ItemDetailsBindBindingImpl extends ItemDetailsBindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.Button mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mItemOnUnbindClickAndroidViewViewOnClickListener;

    public ItemDetailsBindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDetailsBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: nothing on the view model triggers a rebind, only setItem and
        // invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.Button) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls in the 0x3 mask, so the first pass sets the listener, to null if no
                // item was given.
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
        // 1 is the BR id of item.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.device.DeviceInfoViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.ui.device.DeviceInfoViewModel Item) {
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read-and-clear under the lock, so a setItem during the pass leaves a bit for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentevik.motorcycle.ui.device.DeviceInfoViewModel item = mItem;
        OnClickListenerImpl itemOnUnbindClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the listener null, which clears the button's click handler.
                if (item != null) {
                    // read item::onUnbindClick
                    itemOnUnbindClickAndroidViewViewOnClickListener = (((mItemOnUnbindClickAndroidViewViewOnClickListener == null) ? (mItemOnUnbindClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnUnbindClickAndroidViewViewOnClickListener).setValue(item));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass with a set bit, so a null item removes a listener set by an
            // earlier pass.
            this.mboundView0.setOnClickListener(itemOnUnbindClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.device.DeviceInfoViewModel value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.device.DeviceInfoViewModel value) {
            this.value = value;
            // A null value yields null instead of this, so the caller installs no listener;
            // otherwise the same instance is returned for chaining.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, as executeBindings installs this listener only from a
            // setValue call with a non-null item.
            this.value.onUnbindClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a DeviceNodeViewModel to a tree row: indent, device image, name and a checkbox that shows
 * the inverse of the node's hidden state. setItem registers the item as observed field 0, so its
 * property changes come back through onFieldChange and set dirty bits. executeBindings writes only
 * the views whose bits are set. The checkbox is two-way: its inverse listener writes !checked back
 * through item.setHidden. Row clicks go through one reused OnClickListenerImpl to
 * item.onNodeClick.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

/**
 * An Impl version, the real object that will be creating layout binding our variables.
 */
public class ItemDeviceFilterBindingImpl extends ItemDeviceFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;
    @NonNull
    private final com.fentevik.motorcycle.widget.SingleLineTextView mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mItemOnNodeClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes; the new state is written back to the
        // item, and nothing is written while no item is set.
        @Override
        public void onChange() {
            // Inverse of !item.isHidden()
            //         is item.setHidden(!mboundView3.checked)
            boolean mboundView3AndroidChecked = mboundView3.isChecked();
            com.fentevik.motorcycle.ui.main.DeviceNodeViewModel item = mItem;
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                // Checked means visible, so checked=true stores hidden=false, keeping it the
                // inverse of the forward binding !item.isHidden().
                item.setHidden(!(mboundView3AndroidChecked));
            }
        }
    };

    public ItemDeviceFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDeviceFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the observation slot 0 used for the item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.fentevik.motorcycle.widget.SingleLineTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks 0x7 and 0x5 and is the only bit of mask 0x4, so a full
                // invalidation also installs the checkbox listeners.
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
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.main.DeviceNodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.ui.main.DeviceNodeViewModel Item) {
        // Swaps the observed object in slot 0, so the old item stops and the new one starts
        // sending property changes.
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
                // Slot 0 is the item; no other slot is registered, so other ids fall through to
                // false.
                return onChangeItem((com.fentevik.motorcycle.ui.main.DeviceNodeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fentevik.motorcycle.ui.main.DeviceNodeViewModel Item, int fieldId) {
        // Field id 0 means the whole object changed and refreshes everything bound to the item; id
        // 43 sets 0x2, which only the checkbox block reacts to.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so changes made while views are written mark a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float DeviceTreePaddingUnitItemLevelMboundView0AndroidDimenDeviceTreePaddingUnit = 0;
        int ItemLevel = 0;
        boolean iItemIsHidden = false;
        android.view.View.OnClickListener ItemOnNodeClickAndroidViewViewOnClickListener = null;
        boolean itemHidden = false;
        com.fentevik.motorcycle.data.api.model.Device ItemDevice = null;
        com.fentevik.motorcycle.ui.main.DeviceNodeViewModel item = mItem;
        java.lang.CharSequence ItemName = null;
        float javaLangObjectNullMboundView0AndroidDimenDeviceTreePaddingUnit = 0;

        // Mask 0x7 covers the item, property 43 and full invalidation, the three ways the hidden
        // state can change.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.isHidden()
                    itemHidden = item.isHidden();
                }


                // read !(item.isHidden())
                iItemIsHidden = !(itemHidden);
        }
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.name
                    ItemName = item.getName();
                    // read item.level
                    ItemLevel = item.getLevel();
                    // read item.device
                    ItemDevice = item.getDevice();
                    // read item::onNodeClick
                    ItemOnNodeClickAndroidViewViewOnClickListener = (((mItemOnNodeClickAndroidViewViewOnClickListener == null) ? (mItemOnNodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnNodeClickAndroidViewViewOnClickListener).setValue(item));
                }
            // read @dimen/device_tree_padding_unit
            DeviceTreePaddingUnitItemLevelMboundView0AndroidDimenDeviceTreePaddingUnit = mboundView0.getResources().getDimension(R.dimen.device_tree_padding_unit);
            // read item.level * @dimen/device_tree_padding_unit
            javaLangObjectNullMboundView0AndroidDimenDeviceTreePaddingUnit = ((ItemLevel) * (DeviceTreePaddingUnitItemLevelMboundView0AndroidDimenDeviceTreePaddingUnit));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setOnClickListener(ItemOnNodeClickAndroidViewViewOnClickListener);
            // The padding is applied as a float, and the listener is replaced with null when there
            // is no item.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, javaLangObjectNullMboundView0AndroidDimenDeviceTreePaddingUnit);
            DeviceBindingAdapter.setDeviceImage(this.mboundView1, ItemDevice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Also written on property 43 alone, so an item that changes its hidden state updates
            // the checkbox without a full rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, iItemIsHidden);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only on full invalidation, so the inverse listener is installed once and not added
            // again on each pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.main.DeviceNodeViewModel value;
        /**
         * Returns itself only when value is non-null, so executeBindings gets either a ready
         * listener or null.
         */
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.main.DeviceNodeViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onNodeClick on the node stored by the last setValue, with the clicked view.
            this.value.onNodeClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item property 43
        flag 2 (0x4L): null
    flag mapping end*/
}

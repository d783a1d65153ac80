/*
 * Binds one DeviceInfoViewModel.ItemViewModel to a row made of an icon, a title and a content
 * text. setItem stores the item, marks it dirty and asks for a rebind. executeBindings later
 * copies the item's icon id, title id and content into the three views. Dirty bits are shared
 * under the object's lock: setters and invalidateAll set them, and executeBindings reads and
 * clears them in one step.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * An Impl version, the real object that will be creating layout binding our variables.
 */
public class ItemDetailsBindingImpl extends ItemDetailsBinding  {

    /**
     * No included layouts and no id-only views, so every bound view is located by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 is the root LinearLayout, and indexes 1 to 3 are the image and the
        // two text views passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the item is not observed, so changes inside it reach
        // the views only through another setItem call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags are cleared once the views are mapped, because they are needed only by
        // mapBindings.
        this.detailsImage.setTag(null);
        this.detailsTvName.setTag(null);
        this.detailsTvNature.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the first executeBindings sees the full-invalidate bit and writes every
        // view even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything"; executeBindings tests the mask 0x3, so this
                // bit alone triggers the same writes as a new item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so a fresh binding reports pending work until
            // the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 (item) is accepted; any other id leaves state untouched and returns
        // false so the caller can tell it was not handled.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.device.DeviceInfoViewModel.ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.ui.device.DeviceInfoViewModel.ItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; notifyPropertyChanged(1) then tells listeners of
            // this binding that its item property changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and reset under the lock, so a setter that runs during the view
            // writes sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxItemIconId = 0;
        com.fentevik.motorcycle.ui.device.DeviceInfoViewModel.ItemViewModel Item = mItem;
        int androidxDatabindingViewDataBindingSafeUnboxItemTitleId = 0;
        java.lang.CharSequence ItemContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, both ids stay 0 and the content stays null, and those values
                // are still written to the views below.
                if (Item != null) {
                    // read item.iconId
                    androidxDatabindingViewDataBindingSafeUnboxItemIconId = Item.iconId;
                    // read item.titleId
                    androidxDatabindingViewDataBindingSafeUnboxItemTitleId = Item.titleId;
                    // read item.content
                    ItemContent = Item.content;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.detailsImage.setImageResource(androidxDatabindingViewDataBindingSafeUnboxItemIconId);
            this.detailsTvName.setText(androidxDatabindingViewDataBindingSafeUnboxItemTitleId);
            // The content goes through the library text adapter, while the title uses setText(int)
            // and is therefore resolved as a string resource id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsTvNature, ItemContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

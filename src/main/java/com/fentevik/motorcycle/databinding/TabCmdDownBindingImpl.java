/*
 * Shows a FragmentParameter as a tab: its title string and icon drawable are loaded from resource
 * ids, and its select ObservableBoolean drives the root's activated state. Dirty bits record what
 * changed: 0x1 is the select value, 0x2 a new item and 0x4 a full invalidation. setItem, the
 * observable callback and invalidateAll set bits and request a rebind, and executeBindings takes
 * and clears them, reloading the title and icon only when the item itself changed.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

public class TabCmdDownBindingImpl extends TabCmdDownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no id-only views, so all three slots (root, icon, title) are found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // old state
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TabCmdDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: the root LinearLayout at 0, the icon at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabCmdDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.fentevik.motorcycle.widget.SingleLineTextView) bindings[2]
            );
        this.ivCmdTab.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCmdTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because every mask tested in executeBindings (0x7, 0x6)
                // contains it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 1, the item; any other id returns false.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.cmddown.FragmentParameter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 reloads the title and icon and re-registers the new item's select observable.
     */
    public void setItem(@Nullable com.fentevik.motorcycle.ui.cmddown.FragmentParameter Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSelect(androidx.databinding.ObservableBoolean ItemSelect, int fieldId) {
        // Marks 0x1 when select's value changes, so only the activated state is refreshed;
        // returning true makes the base class rebind.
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
        // Takes and clears the flags under the lock, so a change that arrives mid-pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContextGetStringItemTitleId = null;
        boolean itemSelectGet = false;
        androidx.databinding.ObservableBoolean itemSelect = null;
        com.fentevik.motorcycle.ui.cmddown.FragmentParameter item = mItem;
        android.graphics.drawable.Drawable itemContextGetDrawableItemIconId = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // The title and icon depend only on the item reference, so a select toggle alone
            // (flags 0x1) skips these resource lookups.
            if ((dirtyFlags & 0x6L) != 0) {
                    int itemTitleId = 0;
                    int itemIconId = 0;

                    if (item != null) {
                        // read item.titleId
                        itemTitleId = item.getTitleId();
                        // read item.iconId
                        itemIconId = item.getIconId();
                    }

                    // read getRoot().getContext().getString(item.titleId)
                    itemContextGetStringItemTitleId = getRoot().getContext().getString(itemTitleId);
                    // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), item.iconId)
                    itemContextGetDrawableItemIconId = ContextCompat.getDrawable(getRoot().getContext(), itemIconId);
            }

                    // select is read for any dirty bit, so both a new item and a toggled flag
                    // refresh the activated state.
                    if (item != null) {
                        // read item.select
                        itemSelect = item.select;
                    }
                    // Moves the field-0 registration to the current item's select observable, or
                    // drops it when there is none.
                    updateRegistration(0, itemSelect);

                    if (itemSelect != null) {
                        // read item.select.get()
                        itemSelectGet = itemSelect.get();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCmdTab, itemContextGetDrawableItemIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCmdTab, itemContextGetStringItemTitleId);
        }
        // For example, select true makes the root activated, and false or no item clears it; the
        // call runs only on API 11 and above.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 11

                if(getBuildSdkInt() >= 11) {
                    this.mboundView0.setActivated(itemSelectGet);
                }
        }
    }
}

package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

/**
 * One option of a horizontal command choice: the RadioButton shows item.title and its checked
 * state is bound both ways to item.select.
 */
public class ItemCmdDownRadioHorizontalBindingImpl extends ItemCmdDownRadioHorizontalBinding  {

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
    private final android.widget.RadioButton mboundView0;
    // Inverse Binding Event Handlers
    /**
     * Copies the button's checked state back into item.select. When the group checks another
     * option, this one is unchecked and its item follows.
     */
    private InverseBindingListener mboundView0androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.select.get()
            //         is item.select.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView0.isChecked();
            // localize variables for thread safety
            // item
            com.fentevik.motorcycle.ui.setting.SelectionItemModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.select
            androidx.databinding.ObservableBoolean itemSelect = null;
            // item.select != null
            boolean itemSelectJavaLangObjectNull = false;


            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {


                itemSelect = item.select;

                itemSelectJavaLangObjectNull = (itemSelect) != (null);
                if (itemSelectJavaLangObjectNull) {




                    itemSelect.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ItemCmdDownRadioHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the RadioButton, which is also the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCmdDownRadioHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: local field 0 is item.select, registered in executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.RadioButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in every mask below, and alone it installs the inverse listener.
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
        // 1 is the BR id of item, the variable ViewGroupBindingAdapter sets on every row.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.setting.SelectionItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.ui.setting.SelectionItemModel Item) {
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
        com.fentevik.motorcycle.ui.setting.SelectionItemModel item = mItem;
        java.lang.CharSequence itemTitle = null;
        boolean itemSelectGet = false;
        androidx.databinding.ObservableBoolean itemSelect = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.select
                    itemSelect = item.select;
                }
                updateRegistration(0, itemSelect);

                if (itemSelect != null) {
                    // read item.select.get()
                    itemSelectGet = itemSelect.get();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, itemSelectGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, itemTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView0, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView0androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.select
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}

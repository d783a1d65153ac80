/*
 * Binds a tree group row. The root LinearLayout is indented by the item's level and forwards
 * clicks to onNodeClick, and a text view shows the name. One CheckBox shows expanded and writes it
 * back. A second CheckBox shows the inverse of hidden and writes the inverse back. setItem and the
 * observed item's property callbacks set bits in mDirtyFlags; executeBindings reads and clears
 * that mask under the lock and updates only the views whose bits are set. The two inverse
 * listeners fire when a box is toggled and push the new state into the item, closing a two-way
 * loop.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.fentevik.motorcycle.R;

public class ItemDeviceFilterGroupBindingImpl extends ItemDeviceFilterGroupBinding  {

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
    @NonNull
    private final android.widget.CheckBox mboundView1;
    @NonNull
    private final com.fentevik.motorcycle.widget.SingleLineTextView mboundView2;
    @NonNull
    private final android.widget.CheckBox mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mItemOnNodeClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when mboundView1 is toggled. If no item is set the toggle is dropped; otherwise
        // setExpanded receives the checked state unchanged.
        @Override
        public void onChange() {
            // Inverse of item.expanded
            //         is item.setExpanded((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // item
            com.fentevik.motorcycle.ui.main.GroupNodeViewModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.setExpanded(((boolean) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.hidden
            //         is item.setHidden((boolean) ((!(callbackArg_0))))
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // item
            com.fentevik.motorcycle.ui.main.GroupNodeViewModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                // Checking the box sets hidden to false and unchecking sets it to true, mirroring
                // the negation in executeBindings.
                item.setHidden(((boolean) (!(callbackArg_0))));
            }
        }
    };

    // state
    private long mDirtyFlags = -1L;

    public ItemDeviceFilterGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views, indices 0 to 3, are collected into bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDeviceFilterGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observed slot, for the item.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.CheckBox) bindings[1];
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
                // 0x8 falls in every mask tested in executeBindings, so it refreshes all views. It
                // is also the only bit that installs the CheckBox listeners.
                mDirtyFlags = 0x8L;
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
            setItem((com.fentevik.motorcycle.ui.main.GroupNodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.ui.main.GroupNodeViewModel Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable id 1, the item, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.fentevik.motorcycle.ui.main.GroupNodeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.fentevik.motorcycle.ui.main.GroupNodeViewModel Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // expanded
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // hidden
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other properties are not bound, so nothing is marked dirty and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentevik.motorcycle.ui.main.GroupNodeViewModel item = mItem;
        boolean itemExpanded = false;
        boolean itemHidden = false;
        java.lang.CharSequence itemName = null;
        int itemLevel = 0;
        float mboundView0AndroidDimenDeviceTreePaddingUnitItemLevelMboundView0AndroidDimenDeviceTreePaddingUnitJavaLangObjectNullItemLevel = 0;
        android.view.View.OnClickListener itemOnNodeClickAndroidViewViewOnClickListener = null;


        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers item, hidden and full invalidation. With a null item isHidden is not
            // read, itemHidden stays false, and after the negation the box shows checked.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (item != null) {
                        // read item.hidden
                        itemHidden = item.isHidden();
                    }
                    // read !(item.hidden)
                    itemHidden = !(itemHidden);
            }


            // 0x9 covers item and full invalidation: level, name and listener change only then.
            // Left padding is device_tree_padding_unit times level; for example, a unit of 16px at
            // level 2 gives 32px. A null item gives level 0 and no indent.
            if ((dirtyFlags & 0x9L) != 0) {


                    if (item != null) {
                        // read item.level
                        itemLevel = item.getLevel();
                        // read item.name
                        itemName = item.getName();
                        // read Item::onNodeClick
                        itemOnNodeClickAndroidViewViewOnClickListener = (((mItemOnNodeClickAndroidViewViewOnClickListener == null) ? (mItemOnNodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnNodeClickAndroidViewViewOnClickListener).setValue(item));
                    }


                    // read (mboundView0.getResources().getDimension(R.dimen.device_tree_padding_unit)) * (item.level)
                    mboundView0AndroidDimenDeviceTreePaddingUnitItemLevelMboundView0AndroidDimenDeviceTreePaddingUnitJavaLangObjectNullItemLevel = (mboundView0.getResources().getDimension(R.dimen.device_tree_padding_unit)) * (itemLevel);
            }


            // 0xb covers item, expanded and full invalidation; a null item leaves itemExpanded
            // false.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (item != null) {
                        // read item.expanded
                        itemExpanded = item.isExpanded();
                    }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setOnClickListener(itemOnNodeClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.mboundView0, mboundView0AndroidDimenDeviceTreePaddingUnitItemLevelMboundView0AndroidDimenDeviceTreePaddingUnitJavaLangObjectNullItemLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The library's setChecked adapter only calls setChecked when the state differs, so an
            // unchanged value does not fire the inverse listener.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, itemExpanded);
        }
        // Installed only on full invalidation, which the constructor triggers. The listeners read
        // mItem when they run, so they need no refresh when the item changes. The null
        // OnCheckedChangeListener means no other check listener runs beside the inverse one.
        if ((dirtyFlags & 0x8L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, itemHidden);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.main.GroupNodeViewModel value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.main.GroupNodeViewModel value) {
            this.value = value;
            // Returning null for a null value clears the root's listener instead of installing one
            // that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNodeClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): item.expanded
        flag 2 (0x4L): item.hidden
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}

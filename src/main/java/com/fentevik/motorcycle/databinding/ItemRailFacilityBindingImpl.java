/*
 * Keeps one list row of two check boxes, an image and a text in step with an
 * AddFacilityItemViewModel. Its four observable fields each own a dirty bit, and setItem and
 * invalidateAll own two more. executeBindings reads and clears those bits under the object lock
 * and refreshes only the views whose bits are set. User toggles flow back through two inverse
 * listeners that write the check state into the model's booleans, and clicks on either box call
 * item.checkedChange(). A pass runs only after requestRebind schedules it, so setters mark bits
 * first and the views change later.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.generated.callback.OnClickListener;

public class ItemRailFacilityBindingImpl extends ItemRailFacilityBinding implements OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ItemRailFacilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for five view slots: 0 is the root layout, 1 the image, 2 the text, and
        // 3 and 4 the in and out check boxes, matching the casts passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRailFacilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, ids 0 to 3, that updateRegistration and
        // onFieldChange use for inChecked, name, device and outChecked.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.fentevik.motorcycle.widget.SingleLineTextView) bindings[2]
            );
        // Clears the tags that mapBindings read to find each view, now that the references are
        // held.
        this.cbRailAddIn.setTag(null);
        this.cbRailAddOut.setTag(null);
        this.deviceImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRailAddBindstate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 2);
        // Id 1 goes with cbRailAddIn and id 2 with cbRailAddOut in executeBindings, and
        // _internalCallbackOnClick handles both ids the same way.
        mCallback20 = new OnClickListener(this, 1);
        // Field initializers have already set mDirtyFlags to all ones, and this overwrites it with
        // 0x20 alone. 0x20 is the only bit that makes executeBindings attach the click and inverse
        // listeners, and it falls in every value mask (0x31, 0x32, 0x34, 0x38), so the first pass
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags instead of adding to them is enough, because 0x20 already
                // selects every block in executeBindings.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x20 left from construction until the
            // first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the item variable, the same id setItem reports through notifyPropertyChanged.
        // Any other id leaves the binding untouched and returns false.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.viewmodel.AddFacilityItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.viewmodel.AddFacilityItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x10 is part of all four value masks, so a new item, or null, makes the next
            // pass re-read and re-register every observable of the item.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 inChecked, 1
        // name, 2 device, 3 outChecked. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemInChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemDevice((androidx.databinding.ObservableField<com.fentevik.motorcycle.data.api.model.Device>) object, fieldId);
            case 3 :
                return onChangeItemOutChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemInChecked(androidx.databinding.ObservableBoolean ItemInChecked, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean and ObservableField send from
        // set. Any other id is ignored and asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemName(androidx.databinding.ObservableField<java.lang.String> ItemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDevice(androidx.databinding.ObservableField<com.fentevik.motorcycle.data.api.model.Device> ItemDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOutChecked(androidx.databinding.ObservableBoolean ItemOutChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost. Example: after item.name
            // changes only 0x2 is set, so of the masks 0x31, 0x32, 0x34 and 0x38 only 0x32
            // matches, and just the text is refreshed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the item or one of its fields is null: both boxes unchecked,
        // no text and no device.
        boolean itemInChecked = false;
        boolean itemOutChecked = false;
        androidx.databinding.ObservableBoolean itemInCheckedItem = null;
        java.lang.String itemNameGet = null;
        androidx.databinding.ObservableBoolean itemOutCheckedItem = null;
        com.fentevik.motorcycle.viewmodel.AddFacilityItemViewModel item = mItem;
        androidx.databinding.ObservableField<com.fentevik.motorcycle.data.api.model.Device> itemDeviceItem = null;
        androidx.databinding.ObservableField<java.lang.String> itemNameItem = null;
        com.fentevik.motorcycle.data.api.model.Device itemDeviceGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x31L) != 0) {
                        if (item != null) {
                            // read item.inChecked
                            itemInCheckedItem = item.inChecked;
                        }
                        // Called even with null, so slot 0 stops listening to the previous item's
                        // field and follows the current one. Skipping it would leave onFieldChange
                        // tied to the old object.
                        updateRegistration(0, itemInCheckedItem);
                        if (itemInCheckedItem != null) {
                            // read item.inChecked.get()
                            itemInChecked = itemInCheckedItem.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (item != null) {
                            // read item.name
                            itemNameItem = item.name;
                        }
                        updateRegistration(1, itemNameItem);
                        if (itemNameItem != null) {
                            // read item.name.get()
                            itemNameGet = itemNameItem.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (item != null) {
                            // read item.device
                            itemDeviceItem = item.device;
                        }
                        updateRegistration(2, itemDeviceItem);
                        if (itemDeviceItem != null) {
                            // read item.device.get()
                            itemDeviceGet = itemDeviceItem.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (item != null) {
                            // read item.outChecked
                            itemOutCheckedItem = item.outChecked;
                        }
                        updateRegistration(3, itemOutCheckedItem);
                        if (itemOutCheckedItem != null) {
                            // read item.outChecked.get()
                            itemOutChecked = itemOutCheckedItem.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRailAddIn, itemInChecked);
        }
        // Only invalidateAll sets 0x20, so listeners are attached on the first pass and after
        // later invalidateAll calls, not on item changes. They don't need re-attaching, because
        // each reads mItem when it fires.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cbRailAddIn.setOnClickListener(mCallback20);
            // Passes a null OnCheckedChangeListener together with the inverse listener, so
            // toggling the box pushes the new state into item.inChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbRailAddIn, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbRailAddInandroidCheckedAttrChanged);
            this.cbRailAddOut.setOnClickListener(mCallback21);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbRailAddOut, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbRailAddOutandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbRailAddOut, itemOutChecked);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // setDeviceImage receives null when the item or its device field is null.
            DeviceBindingAdapter.setDeviceImage(this.deviceImage, itemDeviceGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRailAddBindstate, itemNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // both check boxes (source ids 1 and 2) call item.checkedChange()
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        com.fentevik.motorcycle.viewmodel.AddFacilityItemViewModel item = mItem;
        boolean item_Boolean1 = false;
        // item != null
        item_Boolean1 = (item) != (null);



        // A CompoundButton toggles before calling its click listener, so the inverse listener has
        // already written the new state into the item when checkedChange runs. A null item makes
        // the click do nothing.
        if (item_Boolean1) {


            // item.checkedChange()
            item.checkedChange();
        }
    }
    /**
     * Reads the box after the user toggles it and writes the value into item.inChecked. If the
     * item or its inChecked is null, the change is dropped. The set fires onFieldChange for slot
     * 0, which sets bit 0x1, and the following pass sets the box to the value it already shows.
     */
    private androidx.databinding.InverseBindingListener cbRailAddInandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.inChecked
            boolean inChecked = cbRailAddIn.isChecked();
            // item
            com.fentevik.motorcycle.viewmodel.AddFacilityItemViewModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.inChecked
            androidx.databinding.ObservableBoolean itemInChecked = null;
            // item.inChecked != null
            boolean itemInCheckedJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                itemInChecked = item.inChecked;

                itemInCheckedJavaLangObjectNull = (itemInChecked) != (null);
                if (itemInCheckedJavaLangObjectNull) {




                    itemInChecked.set(((boolean) (inChecked)));
                }
            }
        }
    };
    /**
     * Mirrors the listener above for cbRailAddOut and item.outChecked, through slot 3 and bit 0x8.
     */
    private androidx.databinding.InverseBindingListener cbRailAddOutandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.outChecked
            boolean outChecked = cbRailAddOut.isChecked();
            // item
            com.fentevik.motorcycle.viewmodel.AddFacilityItemViewModel item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item.outChecked
            androidx.databinding.ObservableBoolean itemOutChecked = null;
            // item.outChecked != null
            boolean itemOutCheckedJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                itemOutChecked = item.outChecked;

                itemOutCheckedJavaLangObjectNull = (itemOutChecked) != (null);
                if (itemOutCheckedJavaLangObjectNull) {




                    itemOutChecked.set(((boolean) (outChecked)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

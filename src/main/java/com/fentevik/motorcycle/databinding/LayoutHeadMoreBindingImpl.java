/*
 * Binds a header layout to a MoreViewModel, showing the total mileage as a number in
 * tvMoreAllMileage and its unit in a separate TextView. setItem and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears those bits, reads the
 * item's NumUnit once and writes its num and unit into the two text views.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

public class LayoutHeadMoreBindingImpl extends LayoutHeadMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only frameLayout4 is found by id, in slot 3; slots 0 to 2 are the root, tvMoreAllMileage
        // and the unit TextView, matching the count of 4 given to mapBindings.
        sViewsWithIds.put(R.id.frameLayout4, 3);
    }
    @NonNull
    private final android.widget.TextView mboundView2;

    public LayoutHeadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutHeadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.llMoreLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvMoreAllMileage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind, while setItem adds bit 0x1; both lead to the same
                // text updates.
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
        // Variable id 1 is the item; other ids return false and are left unset.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.viewmodel.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.fentevik.motorcycle.viewmodel.MoreViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a new allMileage on the same item object is not
        // shown until setItem or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String asNum = null;
        java.lang.String asUnit = null;
        com.fentevik.motorcycle.viewmodel.MoreViewModel item = mItem;
        com.fentevik.motorcycle.util.NumUnit allMileage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // getAllMileage is called once per pass, and both num and unit come from that
                // single NumUnit.
                if (item != null) {
                    // read item.allMileage
                    allMileage = item.getAllMileage();
                }
                // This check stands apart from the item check, so a null item and an item with
                // null allMileage both leave asNum and asUnit null.
                if (allMileage != null) {
                    // read item.allMileage.num
                    asNum = allMileage.getNum();
                    // read item.allMileage.unit
                    asUnit = allMileage.getUnit();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The unit goes to mboundView2 and the number to tvMoreAllMileage; both are written,
            // possibly as null, whenever either dirty bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, asUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoreAllMileage, asNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

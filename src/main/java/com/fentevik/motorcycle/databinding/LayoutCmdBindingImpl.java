/*
 * Fills LayoutCmdBinding from a mapped view array and keeps the send button and the tab strip in
 * step with the CmdVm array. setVms stores the array and sets dirty bit 0x1, invalidateAll sets
 * 0x2, and executeBindings clears the flags under a lock and applies both views again. The send
 * button gets the listener that CmdVm.onSendCmdClick4Selected returns for the current array. The
 * tab layout is shown only when the array holds more than one view model. No observable fields are
 * registered, so changes inside the array's elements do not trigger a rebind here.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevik.motorcycle.R;

public class LayoutCmdBindingImpl extends LayoutCmdBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag get fixed slots: 3 for the scroll view and 4 for the container,
     * after the tagged views in slots 0 to 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.container, 4);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCmdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot for each view from 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutCmdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: this binding watches no observable field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendBtn.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 22 is accepted; any other id returns false.
        if (22 == variableId) {
            setVms((com.fentevik.motorcycle.ui.cmddown.cmd.CmdVm[]) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVms(@Nullable com.fentevik.motorcycle.ui.cmddown.cmd.CmdVm[] Vms) {
        this.mVms = Vms;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int VmsLength = 0;
        android.view.View.OnClickListener VmsInVm = null;
        boolean tabLayoutVisible = false;
        // A null array leaves VmsLength at 0 and hides the tab layout; an array of length 2 shows
        // it and one of length 1 hides it.
        com.fentevik.motorcycle.ui.cmddown.cmd.CmdVm[] Vms = mVms;

        if ((dirtyFlags & 0x3L) != 0) {


                if (Vms != null) {
                    // read Vms.length
                    VmsLength = Vms.length;
                }


                // read VmsLength > 1
                tabLayoutVisible = (Vms != null) ? (VmsLength > 1) : false;

            // Called even when the array is null; the button gets whatever listener the method
            // returns for that input.
            VmsInVm = com.fentevik.motorcycle.ui.cmddown.cmd.CmdVm.onSendCmdClick4Selected(Vms);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here replaces any earlier one.
            this.sendBtn.setOnClickListener(VmsInVm);
            ViewBindingAdapter.setVisibility(this.tabLayout, tabLayoutVisible);
        }
    }
}

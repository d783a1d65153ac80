/*
 * Shows a CmdVm's description in a single TextView. setVm sets dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings clears the flags under a lock, then builds the text from the
 * cmd_description string resource followed by the string resource that vm.getDescription() names.
 * The result is applied through TextViewBindingAdapter.setText. No observable field is registered,
 * so only a new view model or a full invalidation updates the text.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevik.motorcycle.R;

public class LayoutCmdDescriptionBindingImpl extends LayoutCmdDescriptionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;

    public LayoutCmdDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutCmdDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root is the TextView, so the layout contains no other views.
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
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
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.cmddown.cmd.CmdVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.fentevik.motorcycle.ui.cmddown.cmd.CmdVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
        java.lang.String mboundView0AndroidStringCmdDescriptionString = null;
        com.fentevik.motorcycle.ui.cmddown.cmd.CmdVm vm = mVm;
        java.lang.String vmDescriptionContext1Resources = null;
        java.lang.String vmDescription2Context3String = null;
        int vmDescription2 = 0;
        android.content.Context vmDescriptionContext = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (vm != null) {
                    // read vm.description
                    vmDescription2 = vm.getDescription();
                }


                // read root context
                vmDescriptionContext = getRoot().getContext();
                // read context.getString(vm.description)
                vmDescriptionContext1Resources = vmDescriptionContext.getString(vmDescription2);



                vmDescription2Context3String = ("") + (vmDescriptionContext1Resources);


                // read @string/cmd_description
                mboundView0AndroidStringCmdDescriptionString = mboundView0.getResources().getString(R.string.cmd_description);


                // read (@string/cmd_description) + (context.getString(vm.description))
                mboundView0AndroidStringCmdDescriptionString = (mboundView0AndroidStringCmdDescriptionString) + (vmDescription2Context3String);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both flags lead here, so a new view model or a full refresh always rewrites the
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, mboundView0AndroidStringCmdDescriptionString);
        }
    }
}

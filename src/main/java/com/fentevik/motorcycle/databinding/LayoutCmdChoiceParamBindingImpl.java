/*
 * Binds a ChoiceParamVm to a LinearLayout that holds a title TextView and an included radio-group
 * layout with its own binding. setVm sets dirty bit 0x1, and invalidateAll sets 0x2 and also
 * invalidates the included binding. executeBindings writes the title into the text view, passes
 * the same view model to the included binding, and then runs that binding's pending work at once.
 * The lifecycle owner is passed on to the included binding, and its pending work counts as pending
 * here, so the two update as one unit.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevik.motorcycle.R;

public class LayoutCmdChoiceParamBindingImpl extends LayoutCmdChoiceParamBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three view slots; the included layout sits under the root at index 0 and its binding
        // goes in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_cmd_down_radio_group"},
            new int[] {2},
            new int[] {R.layout.layout_cmd_down_radio_group});
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.fentevik.motorcycle.databinding.LayoutCmdDownRadioGroupBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayoutCmdChoiceParamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the LinearLayout, 1 for the title TextView and 2 for the
        // included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCmdChoiceParamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.fentevik.motorcycle.databinding.LayoutCmdDownRadioGroupBinding) bindings[2];
        // Registers the included binding as a child of this one, so it is run as part of this
        // binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full refresh here also refreshes the radio group.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding makes this binding report pending too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.cmddown.cmd.ChoiceParamVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.fentevik.motorcycle.ui.cmddown.cmd.ChoiceParamVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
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
        int VmTitle = 0;
        com.fentevik.motorcycle.ui.cmddown.cmd.ChoiceParamVm Vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Vm != null) {
                    // read Vm.title
                    VmTitle = Vm.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The included binding gets the same view model, null included.
            this.mboundView01.setVm(Vm);
            this.mboundView1.setText(VmTitle);
        }
        // Runs the included binding's pending work now, so both layouts update in the same pass.
        executeBindingsOn(mboundView01);
    }
}

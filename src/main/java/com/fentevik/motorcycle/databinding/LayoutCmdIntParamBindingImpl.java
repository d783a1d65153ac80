/*
 * Keeps an IntParamVm and its CursorSteadyEditText in step in both directions. Forward: setVm,
 * invalidateAll or a change to the observed vm.intValue sets a dirty bit and requests a rebind,
 * and executeBindings then writes the title and IntParamVm.toText of the value. Backward: the text
 * watcher installed on the first pass converts each edit with IntParamVm.toInt and stores the
 * result in vm.intValue. That store marks bit 0x1 and schedules a forward pass. vm.intValue
 * occupies local observable slot 0.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fentevik.motorcycle.ui.cmddown.cmd.IntParamVm;

public class LayoutCmdIntParamBindingImpl extends LayoutCmdIntParamBinding  {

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
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener etandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.intValue.get()
            //         is vm.intValue.set(IntParamVm.toInt(et, vm, et.getText()))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(et);
            // localize variables for thread safety
            // vm
            com.fentevik.motorcycle.ui.cmddown.cmd.IntParamVm Vm = mVm;
            // vm != null
            boolean VmJavaLangObjectNull = (Vm) != (null);
            // vm.intValue != null
            boolean VmIntValueJavaLangObjectNull = false;
            // vm.intValue
            androidx.databinding.ObservableLong VmIntValue = null;

            if (VmJavaLangObjectNull) {

                VmIntValue = Vm.intValue;
                VmIntValueJavaLangObjectNull = (VmIntValue) != (null);
                if (VmIntValueJavaLangObjectNull) {

                    // toInt receives et and vm as well as the text. The value stored here notifies
                    // slot 0, so the field is rendered again through toText on the next pass.
                    VmIntValue.set(com.fentevik.motorcycle.ui.cmddown.cmd.IntParamVm.toInt(et, Vm, callbackArg_0));
                }
            }
        }
    };

    public LayoutCmdIntParamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the LinearLayout at 0, the title TextView at 1 and the edit text
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCmdIntParamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for vm.intValue.
        super(bindingComponent, root, 1
            , (com.fentevik.motorcycle.widget.CursorSteadyEditText) bindings[2]
            );
        this.et.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the all-bindings bit, so the first pass also installs the text watcher, and only
        // bit 0x4 installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (3 == variableId) {
            setVm((IntParamVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable IntParamVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIntValue((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIntValue(androidx.databinding.ObservableLong VmIntValue, int fieldId) {
        // fieldId 0 means the whole observable changed, which is how a set() on ObservableLong
        // notifies. Any other id is ignored.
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
        int mVmTitle = 0;
        com.fentevik.motorcycle.ui.cmddown.cmd.IntParamVm vm = mVm;
        long vmIntValueGet = 0;
        java.lang.String textSetTextCalculatedText = null;
        androidx.databinding.ObservableLong vmIntValue = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {


            // The title depends only on vm (0x2) or a full pass (0x4). A bare value change (0x1,
            // mask check fails) skips reading it.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        mVmTitle = vm.getTitle();
                    }
            }
            if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.intValue
                        vmIntValue = vm.intValue;
                    }
                    // Points slot 0 at the current vm.intValue. After a new vm or a null value,
                    // changes to the old observable stop marking this binding dirty.
                    updateRegistration(0, vmIntValue);


                    if (vmIntValue != null) {
                        // read vm.intValue.get()
                        vmIntValueGet = vmIntValue.get();
                    }

                    // read IntParamVm.toText(et, vm, vm.intValue.get())
                    textSetTextCalculatedText = com.fentevik.motorcycle.ui.cmddown.cmd.IntParamVm.toText(et, vm, vmIntValueGet);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText leaves et untouched when its content already matches.
            // So a write-back whose text converts back to the same string does not reset the field
            // or fire the watcher again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, textSetTextCalculatedText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the full pass installs the watcher, so it is attached once. Because it reads
            // mVm when it fires, it keeps working after setVm.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The int overload of setText treats mVmTitle as a string resource id.
            this.mboundView1.setText(mVmTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.intValue
        0x2L: vm
        0x4L: null
    flag mapping end*/
}

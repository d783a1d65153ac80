/*
 * Keeps a TextParamVm and an EditText in step in both directions. Forward: setVm, invalidateAll or
 * a change to the observed vm.text sets a dirty bit and requests a rebind. executeBindings then
 * applies the title, the input type and the text. Backward: the text watcher installed on the
 * first pass stores each edit's string in vm.text unchanged. That store marks bit 0x1 and
 * schedules a forward pass. vm.text occupies local observable slot 0.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fentevik.motorcycle.ui.cmddown.cmd.TextParamVm;

public class LayoutCmdTextParamBindingImpl extends LayoutCmdTextParamBinding  {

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
            // Inverse of vm.text.get()
            //         is vm.text.set((java.lang.String) (TextViewBindingAdapter.getTextString(et)))
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(et);
            // localize variables for thread safety
            // vm.text != null
            boolean vmTextJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.text
            androidx.databinding.ObservableField<java.lang.String> vmText = null;
            // vm
            com.fentevik.motorcycle.ui.cmddown.cmd.TextParamVm vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {

                vmText = vm.text;
                vmTextJavaLangObjectNull = (vmText) != (null);
                if (vmTextJavaLangObjectNull) {




                    // Storing the text notifies slot 0, which schedules a forward pass that writes
                    // the same string back to et.
                    vmText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public LayoutCmdTextParamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the LinearLayout at 0, the title TextView at 1 and the EditText
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutCmdTextParamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for vm.text.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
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
        // Only variable id 3 is accepted, the same id that setVm announces through
        // notifyPropertyChanged. Any other id returns false.
        if (3 == variableId) {
            setVm((TextParamVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable TextParamVm Vm) {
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
                return onChangeVmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmText(androidx.databinding.ObservableField<java.lang.String> VmText, int fieldId) {
        // fieldId 0 means the whole observable changed, as a set() on ObservableField reports. Any
        // other id is ignored.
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
        java.lang.String vmTextGet = null;
        com.fentevik.motorcycle.ui.cmddown.cmd.TextParamVm vm = mVm;
        int mVmTitle = 0;
        int mVmInputType = 0;
        androidx.databinding.ObservableField<java.lang.String> vmText = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {




                // Title and input type depend only on vm (0x2) or a full pass (0x4). A bare text
                // change (0x1) leaves both alone, so typing never resets the input type.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (vm != null) {
                        // read vm.title
                        mVmTitle = vm.getTitle();
                        // read vm.inputType
                        mVmInputType = vm.getInputType();
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {

                        if (vm != null) {
                            // read vm.text
                            vmText = vm.text;
                        }
                        // Points slot 0 at the current vm.text. A replaced vm moves the listener,
                        // and a null vm.text removes it.
                        updateRegistration(0, vmText);


                        if (vmText != null) {
                            // read vm.text.get()
                            vmTextGet = vmText.get();
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // setInputType exists from API level 3, hence the check against the build SDK.
            if (getBuildSdkInt() >= 3) {
                this.et.setInputType(mVmInputType);
            }
            // The int overload of setText treats mVmTitle as a string resource id.
            this.mboundView1.setText(mVmTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips et when its content already matches. So the
            // echo of the watcher's own write-back does not replace the text or fire the watcher
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.et, vmTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the full pass installs the watcher, so it is attached once. Because it reads
            // mVm when it fires, it keeps working after setVm.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.et, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm.text
        0x2L: vm
        0x4L: null
    flag mapping end*/
}

/*
 * Connects a PasswordViewModel to an EditText and a Button in both directions. The button's
 * enabled state follows vm.enableOk and its click calls vm.onOkClick, while the text field shows
 * vm.password and an InverseBindingListener writes typed text back into vm.password.
 * executeBindings registers both observables with updateRegistration, so later changes reach
 * onFieldChange, set a dirty bit and schedule another pass. mDirtyFlags uses 0x1 for enableOk, 0x2
 * for password, 0x4 for vm and 0x10 for a full invalidation, and it is always touched under the
 * lock on this.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ActivityPasswordBindingImpl extends ActivityPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One cached listener is reused across passes; only the view model it points at is swapped.
     */
    @Nullable
    private OnClickListenerImpl mVmOnOkClickAndroidViewViewOnClickListener;

    public ActivityPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the EditText at 1 and the Button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for vm.enableOk and slot 1 for
        // vm.password.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.button3.setTag(null);
        this.etGetPass.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that installs the text watcher, so the reverse binding from
                // etGetPass is attached on the first pass after construction and again after each
                // invalidateAll.
                mDirtyFlags = 0x10L;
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
        // 3: vm, 2: view
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.account.PasswordViewModel) variable);
        }
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.ui.account.PasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fentevik.motorcycle.ui.account.PasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Setting vm marks bit 0x4, which the masks 0x14, 0x15 and 0x16 all include, so the
        // listener, enabled state and text are all recomputed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.fentevik.motorcycle.ui.account.PasswordActivity View) {
        // Only stores the activity: it sets no dirty bit and requests no rebind, and nothing in
        // executeBindings reads mView.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells
        // ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEnableOk((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEnableOk(androidx.databinding.ObservableBoolean VmEnableOk, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableBoolean and
        // ObservableField report on set; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
        androidx.databinding.ObservableBoolean vmEnableOk = null;
        boolean vmEnableOkGet = false;
        com.fentevik.motorcycle.ui.account.PasswordViewModel vm = mVm;
        OnClickListenerImpl vmOnOkClickAndroidViewViewOnClickListener = null;
        java.lang.String vmPasswordGet = null;

        if ((dirtyFlags & 0x17L) != 0) {

                // For example, setVm leaves 0x4, and 0x4 & 0x14 is nonzero, so the listener is
                // pointed at the new vm. With a null vm the listener stays null and the button
                // loses its click handler.
                if ((dirtyFlags & 0x14L) != 0 && vm != null) {
                    // read vm::onOkClick
                    if (mVmOnOkClickAndroidViewViewOnClickListener == null) {
                        mVmOnOkClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    vmOnOkClickAndroidViewViewOnClickListener = mVmOnOkClickAndroidViewViewOnClickListener.setValue(vm);
                }

                if ((dirtyFlags & 0x15L) != 0) {
                    if (vm != null) {
                        // read vm.enableOk
                        vmEnableOk = vm.enableOk;
                    }
                    // Registering on every pass, even with null, moves the observer off a previous
                    // model's enableOk, so an old model can no longer mark this binding dirty.
                    updateRegistration(0, vmEnableOk);

                    if (vmEnableOk != null) {
                        // read vm.enableOk.get()
                        vmEnableOkGet = vmEnableOk.get();
                    }
                }

                if ((dirtyFlags & 0x16L) != 0) {
                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.password;
                    }
                    // Same re-registration for the password field, in slot 1.
                    updateRegistration(1, vmPassword);

                    if (vmPassword != null) {
                        // read vm.password.get()
                        vmPasswordGet = vmPassword.get();
                    }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.button3.setEnabled(vmEnableOkGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.button3.setOnClickListener(vmOnOkClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGetPass, vmPasswordGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the after-text-changed callback is supplied; it runs
            // etGetPassandroidTextAttrChanged, which copies the text into vm.password.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGetPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etGetPassandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.account.PasswordViewModel value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.account.PasswordViewModel value) {
            this.value = value;
            // A null model gives a null listener, so the button gets no handler rather than one
            // that would call onOkClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onOkClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Reverse path for etGetPass: reads the current text and writes it into vm.password, and if vm
     * or vm.password is null the typed text is not stored. The write notifies the registered
     * observer, which sets bit 0x2 and rebinds the field.
     */
    private InverseBindingListener etGetPassandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGetPass);
            // vm.password
            androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
            // vm
            com.fentevik.motorcycle.ui.account.PasswordViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmPassword = vm.password;

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {

                    vmPassword.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
}

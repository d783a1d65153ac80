/*
 * Keeps a login screen's views in step with a LoginViewModel in both directions. Changes are
 * recorded as bits in one dirty-flag word by setVm, by observable callbacks routed through
 * onFieldChange, or by invalidateAll. requestRebind later runs executeBindings, which snapshots
 * and clears the bits, re-reads only the affected view-model fields and pushes them into the
 * views. Three inverse listeners carry edits from the two text fields and the checkbox back into
 * the view model's observables. Three small listener classes forward click and editor-action
 * events to whichever view model was last bound.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.ui.account.LoginViewModel;

public class ActivityLogin4GeckramBindingImpl extends ActivityLogin4GeckramBinding  {

    /**
     * Both stay null, so mapBindings is given no included layouts and no id-only views to collect.
     */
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
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The checkbox is bound two-way to vm.rememberPassword; it and the root layout above are the
     * only views held here rather than passed to the superclass constructor.
     */
    @NonNull
    private final android.widget.CheckBox mboundView3;
    // variables
    private OnEditorActionListenerImpl mVmOnEditorActionAndroidWidgetTextViewOnEditorActionListener;
    /**
     * These stubs, like the editor-action one above, are created at most once in executeBindings
     * and then reused; each rebind only swaps the view model they forward to.
     */
    private OnClickListenerImpl mVmOnForgetClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnLoginClickAndroidViewViewOnClickListener;
    /**
     * Runs when the checkbox's checked state changes and copies it into vm.rememberPassword; with
     * no view model or a null field the new state is dropped. The set() call notifies the
     * observable, which raises bit 0x2 and leads to a rebind that applies the same value back.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.rememberPassword
            //         is vm.rememberPassword.set((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.rememberPassword
            androidx.databinding.ObservableBoolean vmRememberPassword = null;
            // vm.rememberPassword != null
            boolean vmRememberPasswordJavaLangObjectNull = false;
            // vm
            LoginViewModel vm = mVm;

            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmRememberPassword = vm.rememberPassword;

                // vm.rememberPassword != null
                vmRememberPasswordJavaLangObjectNull = (vmRememberPassword) != (null);
                if (vmRememberPasswordJavaLangObjectNull) {
                    vmRememberPassword.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for the password field: the widget's current text is copied into vm.password
     * when both vm and that field exist.
     */
    private androidx.databinding.InverseBindingListener passwordTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password
            //         is vm.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordTv);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.password
            androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm
            LoginViewModel vm = mVm;

            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmPassword = vm.password;

                // vm.password != null
                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {
                    vmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Username counterpart of the password listener, writing into vm.username.
     */
    private androidx.databinding.InverseBindingListener usernameTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.username
            //         is vm.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameTv);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.username != null
            boolean vmUsernameJavaLangObjectNull = false;
            // vm.username
            androidx.databinding.ObservableField<java.lang.String> vmUsername = null;
            // vm
            LoginViewModel vm = mVm;

            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmUsername = vm.username;

                // vm.username != null
                vmUsernameJavaLangObjectNull = (vmUsername) != (null);
                if (vmUsernameJavaLangObjectNull) {
                    vmUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityLogin4GeckramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of views mapBindings collects; the array it returns is indexed by
        // the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLogin4GeckramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots later used by updateRegistration (0 username, 1
        // rememberPassword, 2 password). Array indices: 5 login button, 4 forget text, 2 password
        // field, 1 username field, 0 root, 3 checkbox.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // Each captured view's tag is reset to null once the view is held in a field.
        this.loginBtn.setTag(null);
        this.loginForget.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.passwordTv.setTag(null);
        this.usernameTv.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full pass.
        setRootTag(root);
        // The field initializer set every bit of mDirtyFlags, but invalidateAll replaces that with
        // 0x20 before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask tested in executeBindings contains it
                // (0x28, 0x29, 0x2a, 0x2c), so it re-reads everything, and it alone attaches the
                // inverse listeners. The other bits are 0x1 username, 0x2 rememberPassword, 0x4
                // password and 0x8 vm.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits still waiting for an already scheduled rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 2 select vm and view; any other id returns false so the caller can tell the
        // variable does not belong to this layout.
        if (3 == variableId) {
            setVm((LoginViewModel) variable);
        }
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.ui.account.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LoginViewModel Vm) {
        // Bit 0x8 makes the next pass re-read all three observables and rebuild the listeners for
        // the new view model; notifyPropertyChanged(3) tells observers of this binding that vm
        // changed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.fentevik.motorcycle.ui.account.LoginActivity View) {
        // Only stores the activity: no flag is set, no rebind is requested, and executeBindings
        // never reads mView.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRememberPassword((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUsername(androidx.databinding.ObservableField<java.lang.String> VmUsername, int fieldId) {
        // Only fieldId 0, the whole-object notification that set() on an ObservableField raises,
        // marks username dirty; returning true tells the caller a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRememberPassword(androidx.databinding.ObservableBoolean VmRememberPassword, int fieldId) {
        // Same rule for the checkbox state, raising bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        // Same rule for the password, raising bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change reported while this pass runs
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUsernameGet = null;
        OnEditorActionListenerImpl vmOnEditorActionAndroidWidgetTextViewOnEditorActionListenerAndroidWidgetTextViewOnEditorActionListenerNull = null;
        OnClickListenerImpl vmOnForgetClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListenerNull = null;
        androidx.databinding.ObservableField<java.lang.String> vmUsername = null;
        boolean vmRememberPasswordGet = false;
        androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
        java.lang.String vmPasswordGet = null;
        OnClickListenerImpl1 vmOnLoginClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListenerNull = null;
        androidx.databinding.ObservableBoolean vmRememberPassword = null;
        LoginViewModel vm = mVm;

        // 0x2f is the union of every bit this pass reads from; when none is set, nothing is read
        // from the view model.
        if ((dirtyFlags & 0x2fL) != 0) {


            // Example: setVm(null) sets 0x8, this branch is skipped, the three listener locals
            // stay null, and the 0x28 block below detaches all three listeners from the views.
            if (((dirtyFlags & 0x28L) != 0) && (vm != null)) {
                // read vm::onForgetClick
                if (mVmOnForgetClickAndroidViewViewOnClickListener == null) {
                    mVmOnForgetClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the stub itself for a non-null view model, so the same object
                // is handed to the view on every pass.
                vmOnForgetClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListenerNull = mVmOnForgetClickAndroidViewViewOnClickListener.setValue(vm);
                // read vm::onEditorAction
                if (mVmOnEditorActionAndroidWidgetTextViewOnEditorActionListener == null) {
                    mVmOnEditorActionAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl();
                }
                vmOnEditorActionAndroidWidgetTextViewOnEditorActionListenerAndroidWidgetTextViewOnEditorActionListenerNull = mVmOnEditorActionAndroidWidgetTextViewOnEditorActionListener.setValue(vm);
                // read vm::onLoginClick
                if (mVmOnLoginClickAndroidViewViewOnClickListener == null) {
                    mVmOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                vmOnLoginClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListenerNull = mVmOnLoginClickAndroidViewViewOnClickListener.setValue(vm);
            }
            // 0x29 is username, vm and full refresh.
            if ((dirtyFlags & 0x29L) != 0) {

                if (vm != null) {
                    // read vm.username
                    vmUsername = vm.username;
                }
                // Re-registering slot 0 moves the callback onto the current vm.username; with a
                // null field the old registration is dropped, so a replaced view model's field no
                // longer marks this binding dirty.
                updateRegistration(0, vmUsername);


                if (vmUsername != null) {
                    // read vm.username.get()
                    vmUsernameGet = vmUsername.get();
                }
            }
            // 0x2a is rememberPassword, vm and full refresh; slot 1 is re-registered the same way.
            if ((dirtyFlags & 0x2aL) != 0) {

                if (vm != null) {
                    // read vm.rememberPassword
                    vmRememberPassword = vm.rememberPassword;
                }
                updateRegistration(1, vmRememberPassword);


                if (vmRememberPassword != null) {
                    // read vm.rememberPassword.get()
                    vmRememberPasswordGet = vmRememberPassword.get();
                }
            }
            // 0x2c is password, vm and full refresh; slot 2 is re-registered the same way.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (vm != null) {
                    // read vm.password
                    vmPassword = vm.password;
                }
                updateRegistration(2, vmPassword);


                if (vmPassword != null) {
                    // read vm.password.get()
                    vmPasswordGet = vmPassword.get();
                }
            }
        }
        // Listeners are reassigned only when vm changed or on a full refresh; ordinary field edits
        // leave them as they are.
        if ((dirtyFlags & 0x28L) != 0) {

            this.loginBtn.setOnClickListener(vmOnLoginClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListenerNull);
            this.loginForget.setOnClickListener(vmOnForgetClickAndroidViewViewOnClickListenerAndroidViewViewOnClickListenerNull);
            this.passwordTv.setOnEditorActionListener(vmOnEditorActionAndroidWidgetTextViewOnEditorActionListenerAndroidWidgetTextViewOnEditorActionListenerNull);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The adapter skips the call when the checkbox already has this state, which stops the
            // inverse listener from firing again in a loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, vmRememberPasswordGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Inverse listeners are attached only on the full refresh: they are fixed fields that
            // read mVm when they fire, so a new view model needs no reattachment.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameTvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // setText compares against the current text and does nothing when they match, so text
            // the user typed and copied back through the watcher is not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordTv, vmPasswordGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, vmUsernameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginViewModel value;
        /**
         * Returns null for a null view model, so the caller can hand the result straight to the
         * view and detach the listener.
         */
        public OnClickListenerImpl setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onForgetClick; this stub is attached only after setValue received a
            // non-null view model.
            this.value.onForgetClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginViewModel value;
        public OnClickListenerImpl1 setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onLoginClick under the same rule as the forget stub.
            this.value.onLoginClick(arg0); 
        }
    }
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener{
        private LoginViewModel value;
        public OnEditorActionListenerImpl setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            // Returns the view model's result, so the view model decides whether the editor action
            // is consumed.
            return this.value.onEditorAction(arg0, arg1, arg2); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.username
        flag 1 (0x2L): vm.rememberPassword
        flag 2 (0x4L): vm.password
        flag 3 (0x8L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}

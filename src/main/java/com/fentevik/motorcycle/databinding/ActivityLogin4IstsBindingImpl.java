/*
 * Connects the login screen's views to a LoginViewModel held in mVm: the username and password
 * fields show vm.username and vm.password and write typed text back into them, and the login,
 * forget, sign-in buttons and the password field's editor action call the view model. Every change
 * is recorded as a bit in mDirtyFlags by a setter or an observable-field callback, which then
 * requests a rebind. executeBindings takes and clears those bits and refreshes only the views
 * whose bits are set. The view variable is stored but sets no bit, so it never causes a refresh.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLogin4IstsBindingImpl extends ActivityLogin4IstsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings gets no included layouts and no id table and finds the
        // views by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    private OnEditorActionListenerImpl mVmOnEditorActionAndroidWidgetTextViewOnEditorActionListener;
    @Nullable
    private OnClickListenerImpl mVmOnForgetClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mVmOnLoginClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mVmOnSignInClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of passwordTv once executeBindings has attached it as a
        // watcher; if vm or vm.password is null, the typed text is simply not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vm.password.get()
            //         is vm.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordTv);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.fentevik.motorcycle.ui.account.LoginViewModel vm = mVm;
            // vm.password != null
            boolean vmPasswordJavaLangObjectNull = false;
            // vm.password
            androidx.databinding.ObservableField<java.lang.String> vmPassword = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPassword = vm.password;

                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {




                    // Setting the field notifies back into onChangeVmPassword, which marks bit 0x2
                    // and schedules a rebind of the password text.
                    vmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the password listener, but for usernameTv and vm.username, marking bit 0x1
     * through onChangeVmUsername.
     */
    private androidx.databinding.InverseBindingListener usernameTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.username.get()
            //         is vm.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameTv);
            // localize variables for thread safety
            // vm
            com.fentevik.motorcycle.ui.account.LoginViewModel vm = mVm;
            // vm.username
            androidx.databinding.ObservableField<java.lang.String> vmUsername = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.username != null
            boolean vmUsernameJavaLangObjectNull = false;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUsername = vm.username;

                vmUsernameJavaLangObjectNull = (vmUsername) != (null);
                if (vmUsernameJavaLangObjectNull) {




                    vmUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityLogin4IstsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of view slots: bindings[0] is the root RelativeLayout, and 1 to 5 are
        // the username, password, login, forget and sign-in views passed up below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLogin4IstsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of watched observable fields, slot 0 for vm.username and slot 1 for
        // vm.password, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (com.fentevik.motorcycle.widget.CursorSteadyEditText) bindings[1]
            );
        // Clearing the tags mapBindings used leaves the views' tags free once they are located.
        this.loginBtn.setTag(null);
        this.loginForget.setTag(null);
        this.loginSignin.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordTv.setTag(null);
        this.usernameTv.setTag(null);
        setRootTag(root);
        // Bit 0x10 is part of every mask in executeBindings, so the first pass reads the view
        // model, sets both texts and listeners, and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits; nothing is lost, because 0x10 alone
                // selects every update.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id used for vm (also passed to notifyPropertyChanged) and 2 the id for view;
        // any other id returns false, telling the caller this layout has no such variable.
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.account.LoginViewModel) variable);
        }
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.ui.account.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.fentevik.motorcycle.ui.account.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 appears in every mask below, so a new view model makes the next pass re-read
            // both fields, move the field observers and rebuild all listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setView(@Nullable com.fentevik.motorcycle.ui.account.LoginActivity View) {
        // Only stored: no bit and no rebind, since no binding reads the view.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true asks the base class
        // to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUsername(androidx.databinding.ObservableField<java.lang.String> VmUsername, int fieldId) {
        // 0 is the whole-object change id that ObservableField.set reports; other ids leave the
        // flags untouched.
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
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next one instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field element values
        java.lang.String vmUsernameGet = null;
        com.fentevik.motorcycle.ui.account.LoginViewModel vm = mVm;
        java.lang.String vmPasswordGet = null;
        OnClickListenerImpl1 vmOnSignInClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmUsername = null;
        OnClickListenerImpl vmOnForgetClickAndroidViewViewOnClickListener = null;
        OnEditorActionListenerImpl vmOnEditorActionAndroidWidgetTextViewOnEditorActionListener = null;
        androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
        OnClickListenerImpl2 vmOnLoginClickAndroidViewViewOnClickListener = null;

        // 0x17 is all four bits; with none set, only the view updates below are checked, and they
        // are skipped.
        if ((dirtyFlags & 0x17L) != 0) {


            // Example: after typing in usernameTv only 0x1 is set; 0x15 & 0x1 is nonzero while
            // 0x16 and 0x14 give 0, so only the username text is re-applied.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.username
                        vmUsername = vm.username;
                    }
                    // Moves observation of slot 0 to the current field, or drops it when vm or its
                    // field is null, so a replaced field object no longer triggers rebinds.
                    updateRegistration(0, vmUsername);


                    if (vmUsername != null) {
                        // read vm.username.get()
                        vmUsernameGet = vmUsername.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.password
                        vmPassword = vm.password;
                    }
                    updateRegistration(1, vmPassword);


                    if (vmPassword != null) {
                        // read vm.password.get()
                        vmPasswordGet = vmPassword.get();
                    }
            }
            if ((dirtyFlags & 0x14L) != 0) {



                    // The four listener objects are kept in fields and reused across passes; with
                    // vm null the locals stay null and the views' listeners are cleared below.
                    if (vm != null) {
                        // read (vm::onForgetClick)
                        vmOnForgetClickAndroidViewViewOnClickListener = ((mVmOnForgetClickAndroidViewViewOnClickListener == null) ? (mVmOnForgetClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnForgetClickAndroidViewViewOnClickListener).setValue(vm);
                        // read (vm::onSignInClick)
                        vmOnSignInClickAndroidViewViewOnClickListener = ((mVmOnSignInClickAndroidViewViewOnClickListener == null) ? (mVmOnSignInClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnSignInClickAndroidViewViewOnClickListener).setValue(vm);
                        // read (vm::onEditorAction)
                        vmOnEditorActionAndroidWidgetTextViewOnEditorActionListener = ((mVmOnEditorActionAndroidWidgetTextViewOnEditorActionListener == null) ? (mVmOnEditorActionAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl()) : mVmOnEditorActionAndroidWidgetTextViewOnEditorActionListener).setValue(vm);
                        // read (vm::onLoginClick)
                        vmOnLoginClickAndroidViewViewOnClickListener = ((mVmOnLoginClickAndroidViewViewOnClickListener == null) ? (mVmOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnLoginClickAndroidViewViewOnClickListener).setValue(vm);
                    }
            }
        }
        // When vm is null this sets null listeners, leaving the buttons and editor action without
        // handlers.
        if ((dirtyFlags & 0x14L) != 0) {

            this.loginBtn.setOnClickListener(vmOnLoginClickAndroidViewViewOnClickListener);
            this.loginForget.setOnClickListener(vmOnForgetClickAndroidViewViewOnClickListener);
            this.loginSignin.setOnClickListener(vmOnSignInClickAndroidViewViewOnClickListener);
            this.passwordTv.setOnEditorActionListener(vmOnEditorActionAndroidWidgetTextViewOnEditorActionListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordTv, vmPasswordGet);
        }
        // Only bit 0x10 selects this, so the watchers are attached on the first pass or after
        // invalidateAll, not on every vm change; they read mVm when fired and so follow a swapped
        // view model.
        if ((dirtyFlags & 0x10L) != 0) {

            // On the first pass the password text is set above before its watcher exists, while
            // the username text below is set after its watcher, so that first write also passes
            // through usernameTvandroidTextAttrChanged into vm.username.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameTvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, vmUsernameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private com.fentevik.motorcycle.ui.account.LoginViewModel value;

        /**
         * Returns null for a null view model so the caller can clear the view's listener; onClick
         * calls value directly, so the instance is only handed out when value is set.
         */
        public OnClickListenerImpl2 setValue(com.fentevik.motorcycle.ui.account.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onLoginClick(view);
        }
    }
    /**
     * Forwards the password field's editor action to vm.onEditorAction; its boolean result tells
     * TextView whether the action was handled.
     */
    public static class OnEditorActionListenerImpl implements TextView.OnEditorActionListener {
        private com.fentevik.motorcycle.ui.account.LoginViewModel value;

        public OnEditorActionListenerImpl setValue(com.fentevik.motorcycle.ui.account.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            return this.value.onEditorAction(view, actionId, event);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private com.fentevik.motorcycle.ui.account.LoginViewModel value;

        public OnClickListenerImpl1 setValue(com.fentevik.motorcycle.ui.account.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onSignInClick(view);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.fentevik.motorcycle.ui.account.LoginViewModel value;

        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.account.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.onForgetClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.username
        flag 1 (0x2L): vm.password
        flag 2 (0x4L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}

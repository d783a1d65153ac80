/*
 * Binds the login screen's views to a LoginViewModel: it pushes vm.username, vm.password and
 * vm.wechatLoginEnabled into the views, routes the four clicks and the password editor action to
 * the view model, and copies text typed into the two edit fields back into the view model. Each
 * change arrives through setVm, onFieldChange or one of the two inverse listeners. That path only
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock and updates only the views whose mask matches. Bits 0 to 2 track the
 * three observed fields, bit 3 the view model and bit 5 a full rebind.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevik.motorcycle.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * Both tables are null, so mapBindings has no included layouts and no extra id-only views to
     * look up.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnEditorActionListenerImpl mVmOnEditorActionAndroidWidgetTextViewOnEditorActionListener;
    /**
     * Each listener field is created on the first executeBindings that has a non-null vm, then
     * reused and only re-pointed at the current vm through setValue.
     */
    private OnClickListenerImpl1 mVmOnForgetClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnLoginClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnSignInClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mVmOnWechatLoginClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when passwordTv's text changes, through the watcher attached during a full rebind.
        // It copies the text into vm.password, and drops it without effect when vm or vm.password
        // is null. A successful set comes back through onChangeVmPassword as dirty bit 0x1.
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


                    vmPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener usernameTvandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the password listener, but for usernameTv and vm.username; a successful set
        // comes back as dirty bit 0x2.
        @Override
        public void onChange() {
            // Inverse of vm.username.get()
            //         is vm.username.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameTv);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.username != null
            boolean vmUsernameJavaLangObjectNull = false;
            // vm
            com.fentevik.motorcycle.ui.account.LoginViewModel vm = mVm;
            // vm.username
            androidx.databinding.ObservableField<java.lang.String> vmUsername = null;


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
    // General
    private long mDirtyFlags = -1L;
    /**
     * mapBindings collects the 7 tagged views into an array, and the private constructor relies on
     * its indices.
     */
    public ActivityLoginBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root RelativeLayout, 1 is usernameTv, 2 is passwordTv, and 3 to 6 are
        // loginBtn, loginBtnByWechat, loginForget and loginSignin. The 3 is the number of
        // observable slots, matching registration ids 0 to 2 in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (com.fentevik.motorcycle.widget.CursorSteadyEditText) bindings[1]
            );
        // Tags are cleared now that mapBindings has located each view.
        this.loginBtn.setTag(null);
        this.loginBtnByWechat.setTag(null);
        this.loginForget.setTag(null);
        this.loginSignin.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordTv.setTag(null);
        this.usernameTv.setTag(null);
        // mDirtyFlags already starts at -1L, so every mask matches on the first pass that
        // invalidateAll schedules.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This drops nothing, because 0x20 is part of every mask
                // in executeBindings (0x29, 0x2a, 0x2c, 0x28, 0x20), so a full rebind runs all
                // branches anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the view model and id 2 is the view; any other id returns false, telling the
        // caller this layout has no such variable.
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

    @Override
    public void setVm(@Nullable com.fentevik.motorcycle.ui.account.LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read all three fields and rebuild the listeners: 0x8
            // & 0x29 = 0x8. The text watchers are left alone, since 0x8 & 0x20 = 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.fentevik.motorcycle.ui.account.LoginActivity View) {
        // Only stored: executeBindings never reads mView, so no dirty bit or rebind is needed.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is password, 1 is username and
        // 2 is wechatLoginEnabled. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmWechatLoginEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPassword(androidx.databinding.ObservableField<java.lang.String> VmPassword, int fieldId) {
        // Only fieldId 0 marks the binding dirty; returning true tells the caller that a rebind is
        // due.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUsername(androidx.databinding.ObservableField<java.lang.String> VmUsername, int fieldId) {
        // Same rule as the password field, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmWechatLoginEnabled(androidx.databinding.ObservableBoolean VmWechatLoginEnabled, int fieldId) {
        // Same rule again, setting bit 0x4.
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
        // Flags are read and cleared in one locked step. A change that arrives while binding runs
        // therefore sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.fentevik.motorcycle.ui.account.LoginViewModel vm = mVm;
        // vm.password
        androidx.databinding.ObservableField<java.lang.String> vmPassword = null;
        // vm.username
        androidx.databinding.ObservableField<java.lang.String> vmUsername = null;
        // vm.password.get()
        java.lang.String vmPasswordGet = null;
        // vm.username.get()
        java.lang.String vmUsernameGet = null;
        // vm.wechatLoginEnabled
        androidx.databinding.ObservableBoolean vmWechatLoginEnabled = null;
        // vm.wechatLoginEnabled.get()
        boolean vmWechatLoginEnabledGet = false;


        // 0x29 combines the password, vm and full-rebind bits. For example, a password edit (0x1)
        // runs only this branch and the matching setText below, leaving the listeners and
        // visibility untouched.
        if ((dirtyFlags & 0x29L) != 0) {



                // read vm.password
                vmPassword = null;
            if (vm != null) {
                // read vm.password
                vmPassword = vm.password;
            }
            // Registering even a null field replaces whatever slot 0 watched before, so a previous
            // vm's password stops triggering rebinds.
            updateRegistration(0, vmPassword);


            if (vmPassword != null) {
                // read vm.password.get()
                vmPasswordGet = vmPassword.get();
            }
        }
        // 0x2a combines the username, vm and full-rebind bits.
        if ((dirtyFlags & 0x2aL) != 0) {



                // read vm.username
                vmUsername = null;
            if (vm != null) {
                // read vm.username
                vmUsername = vm.username;
            }
            updateRegistration(1, vmUsername);


            if (vmUsername != null) {
                // read vm.username.get()
                vmUsernameGet = vmUsername.get();
            }
        }
        // 0x2c combines the wechatLoginEnabled, vm and full-rebind bits; vmWechatLoginEnabledGet
        // stays false when vm or the field is null.
        if ((dirtyFlags & 0x2cL) != 0) {



                // read vm.wechatLoginEnabled
                vmWechatLoginEnabled = null;
            if (vm != null) {
                // read vm.wechatLoginEnabled
                vmWechatLoginEnabled = vm.wechatLoginEnabled;
            }
            updateRegistration(2, vmWechatLoginEnabled);


            if (vmWechatLoginEnabled != null) {
                // read vm.wechatLoginEnabled.get()
                vmWechatLoginEnabledGet = vmWechatLoginEnabled.get();
            }
        }
        // 0x28 combines the vm and full-rebind bits, because the listeners depend only on which vm
        // is set, not on field values.
        if ((dirtyFlags & 0x28L) != 0) {
            // listeners stay null while there is no vm
            OnClickListenerImpl vmOnWechatLoginClick = null;
            OnClickListenerImpl1 vmOnForgetClick = null;
            OnClickListenerImpl2 vmOnSignInClick = null;
            OnEditorActionListenerImpl vmOnEditorAction = null;
            OnClickListenerImpl3 vmOnLoginClick = null;
            if (vm != null) {
                // Each stub is made once and re-pointed at the current vm, so setting a new vm
                // allocates no new listeners.
                if (this.mVmOnWechatLoginClickAndroidViewViewOnClickListener == null) {
                    this.mVmOnWechatLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                vmOnWechatLoginClick = this.mVmOnWechatLoginClickAndroidViewViewOnClickListener.setValue(vm);
                if (this.mVmOnForgetClickAndroidViewViewOnClickListener == null) {
                    this.mVmOnForgetClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                vmOnForgetClick = this.mVmOnForgetClickAndroidViewViewOnClickListener.setValue(vm);
                if (this.mVmOnSignInClickAndroidViewViewOnClickListener == null) {
                    this.mVmOnSignInClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                vmOnSignInClick = this.mVmOnSignInClickAndroidViewViewOnClickListener.setValue(vm);
                if (this.mVmOnEditorActionAndroidWidgetTextViewOnEditorActionListener == null) {
                    this.mVmOnEditorActionAndroidWidgetTextViewOnEditorActionListener = new OnEditorActionListenerImpl();
                }
                vmOnEditorAction = this.mVmOnEditorActionAndroidWidgetTextViewOnEditorActionListener.setValue(vm);
                if (this.mVmOnLoginClickAndroidViewViewOnClickListener == null) {
                    this.mVmOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                vmOnLoginClick = this.mVmOnLoginClickAndroidViewViewOnClickListener.setValue(vm);
            }
            // With no vm, all five listeners are null, which removes any listeners left from a
            // previous vm.
            this.loginBtn.setOnClickListener(vmOnLoginClick);
            this.loginBtnByWechat.setOnClickListener(vmOnWechatLoginClick);
            this.loginForget.setOnClickListener(vmOnForgetClick);
            this.loginSignin.setOnClickListener(vmOnSignInClick);
            this.passwordTv.setOnEditorActionListener(vmOnEditorAction);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Gets false whenever vm or vm.wechatLoginEnabled is null.
            ViewBindingAdapter.setVisibility(this.loginBtnByWechat, vmWechatLoginEnabledGet);
        }
        // Runs only on a full rebind. The forget label is the title_forget_pass string with "?"
        // appended. The two text watchers that carry the inverse listeners are attached here once,
        // since they do not depend on vm.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginForget, loginForget.getResources().getString(R.string.title_forget_pass) + "?");
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameTvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Gets null when vm or vm.password is null, as the branch above leaves vmPasswordGet
            // unset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordTv, vmPasswordGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTv, vmUsernameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.account.LoginViewModel value;
        /**
         * Returns null for a null vm, so the view gets no listener rather than one whose onClick
         * would dereference a null value.
         */
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.account.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the vm set by the last executeBindings.
            this.value.onWechatLoginClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.account.LoginViewModel value;
        public OnClickListenerImpl1 setValue(com.fentevik.motorcycle.ui.account.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onForgetClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.account.LoginViewModel value;
        public OnClickListenerImpl2 setValue(com.fentevik.motorcycle.ui.account.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignInClick(arg0);
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.account.LoginViewModel value;
        public OnClickListenerImpl3 setValue(com.fentevik.motorcycle.ui.account.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClick(arg0);
        }
    }
    public static class OnEditorActionListenerImpl implements android.widget.TextView.OnEditorActionListener{
        private com.fentevik.motorcycle.ui.account.LoginViewModel value;
        public OnEditorActionListenerImpl setValue(com.fentevik.motorcycle.ui.account.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0,int arg1,android.view.KeyEvent arg2) {
            // The view model's return value tells the TextView whether the editor action was
            // handled.
            return this.value.onEditorAction(arg0, arg1, arg2);
        }
    }
    // dirty flag
    /* flag bit 0 for VmPassword */
    /* flag bit 1 for VmUsername */
    /* flag bit 2 for VmWechatLoginEnabled */
    /* flag bit 3 for Vm */
    /* flag bit 5 for full rebind */
}

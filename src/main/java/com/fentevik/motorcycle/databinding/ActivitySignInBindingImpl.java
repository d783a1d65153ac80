/*
 * Keeps the sign-in screen's views in step with a SignInViewModel. Its observable members
 * (enableGetCode, countdown, loadState4GetCode, account, the view model itself, code, email) are
 * registered under local ids 0–6. A change to any of them sets bits in mDirtyFlags through
 * onFieldChange and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and reruns only the view updates whose masks overlap them. Text typed into the three edit
 * fields flows back into the same fields through the inverse listeners, and the two image icons
 * send their clicks through _internalCallbackOnClick to the view model.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

/**
 * Implementing the callback Listener lets mCallback2 and mCallback3 route their clicks back into
 * _internalCallbackOnClick, each tagged with its own source id.
 */
public class ActivitySignInBindingImpl extends ActivitySignInBinding implements com.fentevik.motorcycle.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have only an id to slots 10 and 11 of the bindings array; the
     * private constructor passes those slots to the superclass as plain Views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line_h_1, 10);
        sViewsWithIds.put(R.id.view5, 11);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Image icon whose click clears the account; its visibility flag is isForgetPassword combined
     * with a non-empty account.
     */
    private final android.widget.ImageView mboundView2;
    /**
     * Image icon whose click clears the email; its visibility flag is a non-empty email.
     */
    private final android.widget.ImageView mboundView5;
    /**
     * Progress bar driven by loadState4GetCode.isLoadingState().
     */
    private final android.widget.ProgressBar mboundView8;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source id 2 (clearEmail), created and attached the same way as mCallback2.
     */
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private OnClickListenerImpl mVmOnCheckCodeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnGetCodeClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener accountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the trimmed text of account back to vm.account
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(account);
            // localize variables for thread safety
            com.fentevik.motorcycle.ui.account.SignInViewModel vm = mVm;
            // With no vm, or a null field, the typed text is not stored anywhere.
            if (vm != null) {
                // vm.account
                androidx.databinding.ObservableField<java.lang.String> vmAccount = vm.account;
                if (vmAccount != null) {
                    TrimmedTextConverter.toValue(account, textString);

                    vmAccount.set(TrimmedTextConverter.toValue(account, textString));
                }
            }
        }
    };
    /**
     * Same pattern for the code field. Setting vm.code marks 0x820, which rebinds the code text
     * and btEnrollOk's enabled state.
     */
    private androidx.databinding.InverseBindingListener etGetCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the trimmed text of etGetCode back to vm.code
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGetCode);
            // localize variables for thread safety
            com.fentevik.motorcycle.ui.account.SignInViewModel vm = mVm;
            if (vm != null) {
                // vm.code
                androidx.databinding.ObservableField<java.lang.String> vmCode = vm.code;
                if (vmCode != null) {
                    TrimmedTextConverter.toValue(etGetCode, textString);

                    // Goes through TrimmedTextConverter.toValue, the counterpart of the toText
                    // call in executeBindings.
                    vmCode.set(TrimmedTextConverter.toValue(etGetCode, textString));
                }
            }
        }
    };
    /**
     * Same pattern for the email field. Setting vm.email marks 0x840, which also re-evaluates the
     * email length that drives mboundView5.
     */
    private androidx.databinding.InverseBindingListener etGetMailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the trimmed text of etGetMail back to vm.email
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGetMail);
            // localize variables for thread safety
            com.fentevik.motorcycle.ui.account.SignInViewModel vm = mVm;
            if (vm != null) {
                // vm.email
                androidx.databinding.ObservableField<java.lang.String> vmEmail = vm.email;
                if (vmEmail != null) {
                    TrimmedTextConverter.toValue(etGetMail, textString);

                    vmEmail.set(TrimmedTextConverter.toValue(etGetMail, textString));
                }
            }
        }
    };

    /**
     * Forwards btEnrollOk clicks to the held view model's onCheckCodeClick.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.account.SignInViewModel value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.account.SignInViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the button gets no listener rather than one
            // that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onCheckCodeClick(view); 
        }
    }
    /**
     * Forwards btGetPhoneCode clicks to onGetCodeClick, with the same null handling in setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.account.SignInViewModel value;
        public OnClickListenerImpl1 setValue(com.fentevik.motorcycle.ui.account.SignInViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onGetCodeClick(view); 
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    
    /**
     * mapBindings walks the root and fills a 12-slot array (indices 0–11) from view tags and the
     * id map above.
     */
    public ActivitySignInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of local observable slots (0–6) used by updateRegistration and
        // onFieldChange. The casts are positional and must line up with the superclass
        // constructor's parameters.
        super(bindingComponent, root, 7
            , (com.fentevik.motorcycle.widget.CursorSteadyEditText) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (com.fentevik.motorcycle.widget.CursorSteadyEditText) bindings[4]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[11]
            );
        // mapBindings used these tags to find the views, so they are cleared now that the
        // references are held.
        this.account.setTag(null);
        this.btEnrollOk.setTag(null);
        this.btGetPhoneCode.setTag(null);
        this.etGetCode.setTag(null);
        this.etGetMail.setTag(null);
        this.lineH2.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.fentevik.motorcycle.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.fentevik.motorcycle.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first pass binds all views and attaches the watchers and
        // icon listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is the full-rebind bit. Every mask in executeBindings includes it, so
                // each update runs. The value replaces any earlier bits instead of OR-ing with
                // them.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the vm and id 2 is the view. Any other id returns false, so callers can tell
        // that the variable does not belong to this layout.
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.account.SignInViewModel) variable);
        }
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.ui.account.SignInActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fentevik.motorcycle.ui.account.SignInViewModel Vm) {
        // Registers vm in slot 4, so its own property notifications reach onChangeVm.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is the vm bit, and every vm-dependent mask contains it, so swapping the vm
            // refreshes every vm-driven view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.fentevik.motorcycle.ui.account.SignInActivity View) {
        // Only stores the activity. It sets no dirty bit and asks for no rebind.
        this.mView = View;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, which is why each cast matches
        // what was registered there. Returning true reports that the change marked something
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEnableGetCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmCountdown((androidx.databinding.ObservableLong) object, fieldId);
            case 2 :
                return onChangeVmLoadState4GetCode((com.fentevik.motorcycle.ui.base.LoadState2) object, fieldId);
            case 3 :
                return onChangeVmAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVm((com.fentevik.motorcycle.ui.account.SignInViewModel) object, fieldId);
            case 5 :
                return onChangeVmCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEnableGetCode(androidx.databinding.ObservableBoolean VmEnableGetCode, int fieldId) {
        // fieldId 0 is a change to the whole observable. 0x1 re-reads enableGetCode for
        // btGetPhoneCode.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCountdown(androidx.databinding.ObservableLong VmCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x402 is 0x2, which re-registers countdown, plus 0x400, which re-reads
                    // text4GetCode. For example, each countdown tick refreshes btGetPhoneCode's
                    // text even though the countdown value itself is never read.
                    mDirtyFlags |= 0x402L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property ids 46 and 20 both map to 0x100, which only refreshes isLoadingState (mask 0x1114)
     * for the progress bar.
     */
    private boolean onChangeVmLoadState4GetCode(com.fentevik.motorcycle.ui.base.LoadState2 VmLoadState4GetCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAccount(androidx.databinding.ObservableField<java.lang.String> VmAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 recomputes the account text and the mboundView2 flag. 0x800 recomputes
                    // enableCheckCode.
                    mDirtyFlags |= 0x808L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-vm changes set 0x10. Property 25 sets 0x400 (text4GetCode) and property 58 sets 0x800
     * (enableCheckCode), so each refreshes only its own button.
     */
    private boolean onChangeVm(com.fentevik.motorcycle.ui.account.SignInViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCode(androidx.databinding.ObservableField<java.lang.String> VmCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x820L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEmail(androidx.databinding.ObservableField<java.lang.String> VmEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x840L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.fentevik.motorcycle.ui.account.SignInViewModel vm = mVm;
        // vm.account.get()
        java.lang.String vmAccountGet = null;
        // vm.isForgetPassword()
        boolean vmIsForgetPassword = false;
        // vm.onCheckCodeClick(android.view.View)
        android.view.View.OnClickListener vmOnCheckCodeClickAndroidViewViewOnClickListener = null;
        // vm.onGetCodeClick(android.view.View)
        android.view.View.OnClickListener vmOnGetCodeClickAndroidViewViewOnClickListener = null;
        // TrimmedTextConverter.toText(account, vm.account.get())
        java.lang.String accountText = null;
        // TrimmedTextConverter.toText(etGetCode, vm.code.get())
        java.lang.String etGetCodeText = null;
        // TrimmedTextConverter.toText(etGetMail, vm.email.get())
        java.lang.String etGetMailText = null;
        // vm.text4GetCode
        java.lang.CharSequence vmText4GetCode = null;
        // vm.enableCheckCode
        boolean vmEnableCheckCode = false;
        // vm.enableGetCode.get()
        boolean vmEnableGetCodeGet = false;
        // vm.email.get().length() > 0
        boolean vmEmailGetLengthGt = false;
        // vm.loadState4GetCode.loadingState
        boolean vmLoadState4GetCodeLoadingState = false;

        // Union of the input bits, so a pass with no relevant bit, for example one where only
        // 0x2000 or 0x4000 is set, skips all reads.
        if ((dirtyFlags & 0x1f7fL) != 0) {


            // Runs for a new vm, an enableGetCode change or a full rebind. A countdown tick
            // (0x402) does not touch it.
            if ((dirtyFlags & 0x1011L) != 0) {
                // vm.enableGetCode
                androidx.databinding.ObservableBoolean vmEnableGetCode = null;
                if (vm != null) {
                    // read vm.enableGetCode
                    vmEnableGetCode = vm.enableGetCode;
                }
                // Re-registering with the current object, or null, moves the listener whenever the
                // vm or its field instance changes.
                updateRegistration(0, vmEnableGetCode);

                if (vmEnableGetCode != null) {
                    // read vm.enableGetCode.get()
                    vmEnableGetCodeGet = vmEnableGetCode.get();
                }
            }
            if ((dirtyFlags & 0x1012L) != 0) {
                // read vm.countdown
                updateRegistration(1, vm != null ? vm.countdown : null);
            }
            if ((dirtyFlags & 0x1314L) != 0) {
                // vm.loadState4GetCode
                com.fentevik.motorcycle.ui.base.LoadState2 vmLoadState4GetCode = null;
                if (vm != null) {
                    // read vm.loadState4GetCode
                    vmLoadState4GetCode = vm.loadState4GetCode;
                }
                updateRegistration(2, vmLoadState4GetCode);

                if ((dirtyFlags & 0x1214L) != 0 && vmLoadState4GetCode != null) {
                    // read vm.loadState4GetCode.state
                    vmLoadState4GetCode.getState();
                }
                // Read only when the state object was replaced (0x4), one of its properties
                // changed (0x100), or on a new vm or full rebind.
                if ((dirtyFlags & 0x1114L) != 0 && vmLoadState4GetCode != null) {
                    // read vm.loadState4GetCode.loadingState
                    vmLoadState4GetCodeLoadingState = vmLoadState4GetCode.isLoadingState();
                }
            }
            // Reads account and isForgetPassword together because the account icon's visibility
            // depends on both.
            if ((dirtyFlags & 0x1018L) != 0) {
                // vm.account
                androidx.databinding.ObservableField<java.lang.String> vmAccount = null;
                if (vm != null) {
                    // read vm.account
                    vmAccount = vm.account;
                    // read vm.isForgetPassword()
                    vmIsForgetPassword = vm.isForgetPassword();
                }
                updateRegistration(3, vmAccount);
                // Records which branch applies so the length below is read only in forget-password
                // mode. With the flag true and account "ab", mboundView2's flag is true; with the
                // flag false, it is false whatever the text.
                if(vmIsForgetPassword) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }

                if (vmAccount != null) {
                    // read vm.account.get()
                    vmAccountGet = vmAccount.get();
                }
                accountText = TrimmedTextConverter.toText(this.account, vmAccountGet);
            }
            // The click listeners are rebuilt only when the vm changes. A null vm leaves both
            // null, which removes the button listeners.
            if ((dirtyFlags & 0x1010L) != 0) {

                    if (vm != null) {
                        // read vm.onGetCodeClick(android.view.View)
                        vmOnGetCodeClickAndroidViewViewOnClickListener = (((mVmOnGetCodeClickAndroidViewViewOnClickListener == null) ? (mVmOnGetCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnGetCodeClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm.onCheckCodeClick(android.view.View)
                        vmOnCheckCodeClickAndroidViewViewOnClickListener = (((mVmOnCheckCodeClickAndroidViewViewOnClickListener == null) ? (mVmOnCheckCodeClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnCheckCodeClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x1030L) != 0) {
                // vm.code
                androidx.databinding.ObservableField<java.lang.String> vmCode = null;
                if (vm != null) {
                    // read vm.code
                    vmCode = vm.code;
                }
                updateRegistration(5, vmCode);

                // vm.code.get()
                java.lang.String vmCodeGet = null;
                if (vmCode != null) {
                    // read vm.code.get()
                    vmCodeGet = vmCode.get();
                }
                etGetCodeText = TrimmedTextConverter.toText(etGetCode, vmCodeGet);
            }
            // Re-read on a new vm, on a countdown tick (0x400) or on vm property 25.
            if ((dirtyFlags & 0x1410L) != 0 && vm != null) {
                // read vm.text4GetCode
                vmText4GetCode = vm.getText4GetCode();
            }
            // Re-read on a new vm, on account, code or email changes, or on vm property 58, all of
            // which set 0x800.
            if ((dirtyFlags & 0x1810L) != 0 && vm != null) {
                // read vm.enableCheckCode
                vmEnableCheckCode = vm.isEnableCheckCode();
            }
            if ((dirtyFlags & 0x1050L) != 0) {
                // vm.email
                androidx.databinding.ObservableField<java.lang.String> vmEmail = null;
                if (vm != null) {
                    // read vm.email
                    vmEmail = vm.email;
                }
                updateRegistration(6, vmEmail);

                // vm.email.get()
                java.lang.String vmEmailGet = null;
                if (vmEmail != null) {
                    // read vm.email.get()
                    vmEmailGet = vmEmail.get();
                }

                // A null email counts as length 0, so mboundView5's flag becomes false.
                int vmEmailGetLength = vmEmailGet != null ? vmEmailGet.length() : 0;
                etGetMailText = TrimmedTextConverter.toText(etGetMail, vmEmailGet);
                vmEmailGetLengthGt = vmEmailGetLength > 0;
            }
        }
        // vm.account.get().length() > 0, only read when vm.isForgetPassword()
        boolean vmAccountGetLengthGt = (dirtyFlags & 0x4000L) != 0 && (vmAccountGet != null ? vmAccountGet.length() : 0) > 0;
        // vm.isForgetPassword() ? vm.account.get().length() > 0 : false
        boolean vmIsForgetPasswordVmAccountGetLengthGt = ((dirtyFlags & 0x1018L) != 0 && vmIsForgetPassword) ? vmAccountGetLengthGt : false;
        // batch finished
        if ((dirtyFlags & 0x1018L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.account, accountText);
            ViewBindingAdapter.setVisibility(this.mboundView2, vmIsForgetPasswordVmAccountGetLengthGt);
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            // The account field and lineH2 get isForgetPassword as their visibility flag,
            // re-evaluated only on a vm change or full rebind.
            ViewBindingAdapter.setVisibility(this.account, vmIsForgetPassword);
            this.btEnrollOk.setOnClickListener(vmOnCheckCodeClickAndroidViewViewOnClickListener);
            this.btGetPhoneCode.setOnClickListener(vmOnGetCodeClickAndroidViewViewOnClickListener);
            ViewBindingAdapter.setVisibility(this.lineH2, vmIsForgetPassword);
        }
        // Watchers and icon click listeners are attached only on a full rebind; later passes keep
        // them as they are.
        if ((dirtyFlags & 0x1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.account, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, accountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGetCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etGetCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGetMail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etGetMailandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            this.btEnrollOk.setEnabled(vmEnableCheckCode);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            // Only a change to enableGetCode, a new vm or a full rebind touches btGetPhoneCode's
            // enabled state.
            this.btGetPhoneCode.setEnabled(vmEnableGetCodeGet);
        }
        if ((dirtyFlags & 0x1410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btGetPhoneCode, vmText4GetCode);
        }
        if ((dirtyFlags & 0x1030L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGetCode, etGetCodeText);
        }
        if ((dirtyFlags & 0x1050L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGetMail, etGetMailText);
            ViewBindingAdapter.setVisibility(this.mboundView5, vmEmailGetLengthGt);
        }
        if ((dirtyFlags & 0x1114L) != 0) {
            // Refreshed on a new state object, one of its two mapped property ids, a new vm or a
            // full rebind.
            ViewBindingAdapter.setVisibility(this.mboundView8, vmLoadState4GetCodeLoadingState);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.fentevik.motorcycle.ui.account.SignInViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);

        // Source id 1 comes from mboundView2 and clears the account. Source id 2 comes from
        // mboundView5 and clears the email. With no vm set, both do nothing.
        switch(sourceId) {
            case 1: {

                if (vmJavaLangObjectNull) {
                    // read vm.clearAccount()
                    vm.clearAccount();
                }
                break;
            }
            case 2: {

                if (vmJavaLangObjectNull) {
                    // read vm.clearEmail()
                    vm.clearEmail();
                }
                break;
            }
        }
    }
}

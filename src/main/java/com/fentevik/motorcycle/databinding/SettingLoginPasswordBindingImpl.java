/*
 * Enables the three password fields while the activity's ObservableBoolean isChange is false and
 * disables them while it is true. Three bits in mDirtyFlags drive executeBindings: 0x1 when the
 * observed isChange reports a change through onFieldChange, 0x2 from setMView and 0x4 from
 * invalidateAll. Each pass re-registers whatever isChange the current activity holds in observer
 * slot 0, so swapping the activity moves the observation. The pass then writes the negated value
 * to all three fields.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps the three password fields disabled while mView.isChange is true, that is while a change
 * request is in flight. The fields' text is read by the activity itself.
 */
public class SettingLoginPasswordBindingImpl extends SettingLoginPasswordBinding  {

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
    private final android.widget.LinearLayout mboundView0;

    public SettingLoginPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and the three fields at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The super call takes slots 2, 3 and 1 in that order, so etNewPassword is slot 2,
     * etNewToPassword slot 3 and etWronPassword slot 1.
     */
    private SettingLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 is mView.isChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.etNewPassword.setTag(null);
        this.etNewToPassword.setTag(null);
        this.etWronPassword.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in the 0x7 mask, so the first pass runs and registers isChange even
                // before setMView.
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
        // 19 is the BR id of mView.
        if (19 == variableId) {
            setMView((com.fentevik.motorcycle.ui.setting.SettingLoginPasswordResetActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMView(@Nullable com.fentevik.motorcycle.ui.setting.SettingLoginPasswordResetActivity MView) {
        this.mMView = MView;
        synchronized(this) {
            // OR keeps other pending bits, such as 0x1 from a change that arrived before the pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMViewIsChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMViewIsChange(androidx.databinding.ObservableBoolean MViewIsChange, int fieldId) {
        // ObservableBoolean reports a new value with field id 0. Other ids leave the flags as they
        // are and return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the framework schedule a rebind that picks up the new value.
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
        com.fentevik.motorcycle.ui.setting.SettingLoginPasswordResetActivity mView = mMView;
        boolean mViewIsChangeGet = false;
        androidx.databinding.ObservableBoolean mViewIsChange = null;
        boolean mViewIsChangeGetNot = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (mView != null) {
                    // read mView.isChange
                    mViewIsChange = mView.isChange;
                }
                // With a null the old observer is dropped; with a different ObservableBoolean the
                // old one is unregistered and the new one watched.
                updateRegistration(0, mViewIsChange);


                // If mView or isChange is null the value stays false, so the fields end up
                // enabled.
                if (mViewIsChange != null) {
                    // read mView.isChange.get()
                    mViewIsChangeGet = mViewIsChange.get();
                }


                // read !mView.isChange.get()
                mViewIsChangeGetNot = !mViewIsChangeGet;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: isChange true gives mViewIsChangeGetNot false, so all three fields are
            // disabled until it turns false.
            this.etNewPassword.setEnabled(mViewIsChangeGetNot);
            this.etNewToPassword.setEnabled(mViewIsChangeGetNot);
            this.etWronPassword.setEnabled(mViewIsChangeGetNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mView.isChange
        flag 1 (0x2L): mView
        flag 2 (0x4L): null
    flag mapping end*/
}

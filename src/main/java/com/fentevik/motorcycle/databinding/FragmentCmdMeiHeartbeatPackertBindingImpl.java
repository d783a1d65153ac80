/*
 * Connects the heartbeat-interval layout to a MeiHeartbeatPacketFragment through dirty flags.
 * setView or invalidateAll marks what changed and requests a rebind, and executeBindings later
 * clears the flags and sets the send button's click listener. The constructor fills three view
 * slots with mapBindings. The listener forwards clicks to the fragment's onClick, and with no
 * fragment the button's listener is cleared.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiHeartbeatPacketFragment;

/**
 * Binds fragment_cmd_mei_heartbeat_packert to a MeiHeartbeatPacketFragment: only the send
 * button's click goes to view.onClick, the field is read by the fragment.
 */
public class FragmentCmdMeiHeartbeatPackertBindingImpl extends FragmentCmdMeiHeartbeatPackertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 2 is found by id, slots 0 and 1 through layout tags. That is 3 slots, matching
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_fragment_setting_data, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public FragmentCmdMeiHeartbeatPackertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots: 0 is the root ConstraintLayout, 1 the send button and 2
        // the input field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCmdMeiHeartbeatPackertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because this layout observes no LiveData or observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        this.btFragmentSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root lets a later bind call on the same view find it.
        setRootTag(root);
        // The first pass runs even before a fragment is set, leaving the button with no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 forces a full pass whether or not the view variable changed;
                // executeBindings tests both flags with the mask 0x3.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the id for view.
        if (2 == variableId) {
            setView((com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiHeartbeatPacketFragment) variable);
        }
        else {
            // Any id other than 2 returns false, so the caller knows this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiHeartbeatPacketFragment View) {
        this.mView = View;
        synchronized(this) {
            // The flag is set under the same lock executeBindings uses to read and clear it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local field ids, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed together, so a setView made during this pass sets a
            // fresh flag for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeiHeartbeatPacketFragment View = mView;
        OnClickListenerImpl ViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (View != null) {
                    // read View::onClick
                    mViewOnClickAndroidViewViewOnClickListener = (mViewOnClickAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mViewOnClickAndroidViewViewOnClickListener;
                    // If View is null this stays null, so the button's listener is cleared below.
                    ViewOnClickListener = mViewOnClickAndroidViewViewOnClickListener.setValue(View);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.btFragmentSetting.setOnClickListener(ViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiHeartbeatPacketFragment value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiHeartbeatPacketFragment value) {
            this.value = value;
            // Returning null for a null fragment stops a listener that has no target from being
            // attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}

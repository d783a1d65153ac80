/*
 * Binds the car-binding screen. Its only bound variable is the activity, whose onClick method
 * becomes the click listener of the button in slot 1. setView sets dirty bit 0x1 and schedules a
 * rebind. executeBindings clears the mask, and when that bit or the initial 0x2 bit is set, it
 * reuses a single listener object and attaches it. No observable fields are tracked, so
 * onFieldChange always returns false.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

public class ActivityBindingCarBindingImpl extends ActivityBindingCarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only textView10 is found by id, into slot 2. Slots 0 and 1 hold the root layout and the
        // button.
        sViewsWithIds.put(R.id.textView10, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public ActivityBindingCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityBindingCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed slots, consistent with onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial flag. It lies inside the 0x3 mask, so the listener is
                // attached on the first pass even if no view was set.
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
        if (2 == variableId) {
            setView((com.fentevik.motorcycle.view.activity.BindingCarActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.fentevik.motorcycle.view.activity.BindingCarActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
        com.fentevik.motorcycle.view.activity.BindingCarActivity view = mView;
        android.view.View.OnClickListener viewOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the view bit and the initial flag.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view the listener stays null, and the button's listener is cleared
                // below. Otherwise one listener instance is created lazily and reused with the new
                // activity.
                if (view != null) {
                    // read (view)::onClick
                    viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.view.activity.BindingCarActivity value;
        /**
         * Returns this only for a non-null activity, so the caller can use the result directly as
         * the listener or as a null that clears it.
         */
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.view.activity.BindingCarActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards each click to the activity, passing the clicked view.
            value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Wires the bind-device layout to a BindDeviceActivity and a DeviceImageGridViewModel. Each setter
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock. It then attaches one shared click listener, which forwards to the activity,
 * to the button and the QR image, and passes the view model to the included image-grid binding.
 * Bit 0x1 marks a change reported by the included grid, 0x2 the activity, 0x4 the view model, and
 * 0x8 a full invalidation.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBindingDataCarBindingImpl extends ActivityBindingDataCarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the seven view slots that mapBindings fills; the root (slot 0) holds the
        // layout_device_img_grid include, whose binding lands at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_device_img_grid"},
            new int[] {3},
            new int[] {com.fentevik.motorcycle.R.layout.layout_device_img_grid});
        // Views that have ids but no bound expressions get slots 4 to 6, which the constructor
        // casts to the two edit texts and the divider line.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentevik.motorcycle.R.id.editText2, 4);
        sViewsWithIds.put(com.fentevik.motorcycle.R.id.line_h_1, 5);
        sViewsWithIds.put(com.fentevik.motorcycle.R.id.editText3, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    // long field representing all argument bindings plus included layouts.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBindingDataCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 7-element array indexed as set up in
        // the static block; the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindingDataCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included grid binding, watched as field 0 (see
        // onFieldChange). Index 2 is the button, 1 the QR image, 3 the included binding.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.fentevik.motorcycle.databinding.LayoutDeviceImgGridBinding) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry them.
        this.btBindingDevice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qrEntrance.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every branch before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet both masks in executeBindings include it (0x8 & 0xa = 0x8,
                // 0x8 & 0xc = 0x8), so both branches run with whatever mView and mGridVm hold,
                // even null.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it must be invalidated separately.
        selectImageGrid.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included grid also counts, because executeBindings runs it through
        // executeBindingsOn.
        if (selectImageGrid.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 2 and 29 are handled; any other id returns false and changes nothing.
        if (2 == variableId) {
            setView((com.fentevik.motorcycle.view.activity.BindDeviceActivity) variable);
        }
        else if (29 == variableId) {
            setGridVm((com.fentevik.motorcycle.ui.device.DeviceImageGridViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.fentevik.motorcycle.view.activity.BindDeviceActivity View) {
        // The field is written before the flag is set, so a later executeBindings that sees 0x2
        // also sees the new activity.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setGridVm(@Nullable com.fentevik.motorcycle.ui.device.DeviceImageGridViewModel GridVm) {
        // Bit 0x4 feeds only the 0xc branch, which passes the model to the included grid.
        this.mGridVm = GridVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included grid needs the same owner so that any lifecycle-aware values it binds are
        // observed.
        super.setLifecycleOwner(lifecycleOwner);
        selectImageGrid.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included grid binding; other field ids are ignored.
                return onChangeSelectImageGrid((com.fentevik.motorcycle.databinding.LayoutDeviceImgGridBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectImageGrid(com.fentevik.motorcycle.databinding.LayoutDeviceImgGridBinding SelectImageGrid, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized(this) {
                            // Bit 0x1 matches neither mask in executeBindings; the include is
                            // still re-run by the unconditional executeBindingsOn call at the end.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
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
        com.fentevik.motorcycle.view.activity.BindDeviceActivity view = mView;
        com.fentevik.motorcycle.ui.device.DeviceImageGridViewModel gridVm = mGridVm;
        // 0xa covers an activity change (0x2) or a full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

            OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;
            // With a null activity the local listener stays null, so both setOnClickListener calls
            // below remove any previous listener.
            if (view != null) {
                if (mViewOnClickAndroidViewViewOnClickListener == null) {
                    // One listener instance is reused across passes; only its target is swapped.
                    mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                viewOnClickAndroidViewViewOnClickListener = mViewOnClickAndroidViewViewOnClickListener.setValue(view);
            }
            this.btBindingDevice.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.qrEntrance.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
        // 0xc covers a new grid view model (0x4) or a full invalidation (0x8); a null model is
        // passed through as is.
        if ((dirtyFlags & 0xcL) != 0) {

            this.selectImageGrid.setVm(gridVm);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(selectImageGrid);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.view.activity.BindDeviceActivity value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.view.activity.BindDeviceActivity value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener and so clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The listener is attached only after setValue returned this, that is, with a non-null
            // target.
            this.value.onClick(view); 
        }
    }
}

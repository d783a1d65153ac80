/*
 * Binds the user edit info screen: a confirm button, two text fields with labels, a list container
 * and an included image-grid layout. Calling setGridVm or setView stores the variable, sets a
 * dirty bit and requests a rebind. executeBindings later reads those bits, gives the button a
 * click listener that calls the activity, passes the grid view model to the included binding, and
 * then runs the included binding's own pending work. The included grid is observed as local field
 * 0, so a change it reports also sets a dirty bit. Dirty bits are 0x1 for a grid change, 0x2 for
 * the grid view model, 0x4 for the activity and 0x8 for invalidate-all.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevik.motorcycle.R;

public class ActivityUserEditInfoBindingImpl extends ActivityUserEditInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 8 slots match the size passed to mapBindings; slot 2 of the root (index 0) receives
        // the included layout_device_img_grid binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_device_img_grid"},
            new int[] {2},
            new int[] {R.layout.layout_device_img_grid});
        // These views have ids but no binding expressions, so they get fixed slots 3 to 7, which
        // the constructor casts by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.listLayout, 3);
        sViewsWithIds.put(R.id.nameTitle, 4);
        sViewsWithIds.put(R.id.et_name, 5);
        sViewsWithIds.put(R.id.numTitle, 6);
        sViewsWithIds.put(R.id.et_num, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private ActivityUserEditInfoBindingImpl.OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public ActivityUserEditInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 8-slot array holding the views
        // and the include binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserEditInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which here is only the included grid; the
        // cast order must follow the superclass parameter order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.fentevik.motorcycle.databinding.LayoutDeviceImgGridBinding) bindings[2]
            );
        this.btEditInfoOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This starts with every bit dirty, so the first executeBindings sets all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 is enough because both masks tested in executeBindings (0xc and
                // 0xa) contain it.
                mDirtyFlags = 0x8L;
        }
        // The included grid keeps its own dirty flags, so it has to be invalidated separately.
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
        // Unbound work in the included grid also counts as pending here.
        if (selectImageGrid.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids that setGridVm and setView pass to notifyPropertyChanged; any
        // other id returns false, which tells the caller that this layout has no such variable.
        if (29 == variableId) {
            setGridVm((com.fentevik.motorcycle.ui.device.DeviceImageGridViewModel) variable);
        }
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.view.activity.EditDeviceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGridVm(@Nullable com.fentevik.motorcycle.ui.device.DeviceImageGridViewModel GridVm) {
        this.mGridVm = GridVm;
        synchronized(this) {
            // 0x2 is only in mask 0xa, so only the grid's view model is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setView(@Nullable com.fentevik.motorcycle.view.activity.EditDeviceActivity View) {
        this.mView = View;
        synchronized(this) {
            // 0x4 is only in mask 0xc, so only the button listener is rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included grid is given the same lifecycle owner as this binding.
        selectImageGrid.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectImageGrid((com.fentevik.motorcycle.databinding.LayoutDeviceImgGridBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the grid as changed; other field ids return false and are ignored.
     */
    private boolean onChangeSelectImageGrid(com.fentevik.motorcycle.databinding.LayoutDeviceImgGridBinding SelectImageGrid, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
            // The bits are copied and cleared under the lock, so a setter that runs during binding
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentevik.motorcycle.ui.device.DeviceImageGridViewModel gridVm = mGridVm;
        com.fentevik.motorcycle.view.activity.EditDeviceActivity view = mView;
        android.view.View.OnClickListener viewOnClickAndroidViewViewOnClickListener = null;

        // 0xc is the activity bit 0x4 together with the invalidate bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                // The listener object is created once and then reused. With a null activity the
                // local stays null, so the button's listener is cleared.
                if (view != null) {
                    // read view::onClick
                    viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new ActivityUserEditInfoBindingImpl.OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.btEditInfoOk.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
        // 0xa is the grid view model bit 0x2 together with 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            this.selectImageGrid.setVm(gridVm);
        }
        // This runs after setVm, so the included layout binds the new view model in the same pass.
        executeBindingsOn(selectImageGrid);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards clicks to the activity's onClick; setValue returns null for a null activity, so
         * no listener refers to a null target.
         */
        private com.fentevik.motorcycle.view.activity.EditDeviceActivity value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.view.activity.EditDeviceActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

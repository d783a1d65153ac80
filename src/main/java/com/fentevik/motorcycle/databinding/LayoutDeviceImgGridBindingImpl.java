/*
 * Binds a device image grid layout: a LinearLayout root holding a RecyclerView and a title
 * TextView, with the RecyclerView fed from a DeviceImageGridViewModel. setVm and invalidateAll set
 * bits in mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits
 * and pushes the view model's list and multiType into the adapter. The grid layout and spacing
 * decorations are applied only when the full-invalidate bit is set, which happens at construction
 * and on each later invalidateAll.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

import java.util.List;

public class LayoutDeviceImgGridBindingImpl extends LayoutDeviceImgGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title is looked up by id, in slot 2 of the 3 passed to mapBindings; slots 0 and
        // 1 are the root and the RecyclerView.
        sViewsWithIds.put(R.id.selectImageGridTitle, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public LayoutDeviceImgGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceImgGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, including decorations and layout manager, and
                // it replaces the flags rather than adding to them.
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
        // Variable id 3 is the view model; any other id returns false so the caller knows this
        // layout has no such variable.
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.device.DeviceImageGridViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.fentevik.motorcycle.ui.device.DeviceImageGridViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks only the view model as changed, so the next pass rebinds the adapter
            // but leaves the decorations alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing inside the view model triggers a rebind;
        // only setVm or invalidateAll mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List vmList = null;
        com.fentevik.motorcycle.ui.device.DeviceImageGridViewModel vm = mVm;
        com.fentevik.motorcycle.widget.recycle.MultiType vmMultiType = null;

        // Mask 0x3 matches either bit. Example: after setVm the flags are 0x1, and 0x1 & 0x3 = 1,
        // so list and multiType are read again; with a null vm both stay null and reach setAdapter
        // as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.multiType
                    vmMultiType = vm.multiType;
                    // read vm.list
                    vmList = vm.list;
                }
        }
        // Example: flags 0x1 give 0x1 & 0x2 = 0, so a view model change does not add the two
        // decorations or the four-column grid layout manager a second time.
        if ((dirtyFlags & 0x2L) != 0) {

                AdapterViewBindingAdapters.setItemDecoration(this.mboundView1, com.fentevik.motorcycle.widget.recycle.GridSpacingItemDecoration.create(0.0f, this.mboundView1.getResources().getDimension(R.dimen.grid_device_image_spacing_v), true));
                AdapterViewBindingAdapters.setItemDecoration2(this.mboundView1, com.fentevik.motorcycle.widget.recycle.GridFixedSizeItemDecoration.create(this.mboundView1.getResources().getDimension(R.dimen.grid_device_image_width), 0.0f, true));
                AdapterViewBindingAdapters.setLayoutManager(this.mboundView1, com.fentevik.motorcycle.widget.recycle.LayoutManagers.grid(4));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            AdapterViewBindingAdapters.setAdapter(this.mboundView1, vmList, vmMultiType, null, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

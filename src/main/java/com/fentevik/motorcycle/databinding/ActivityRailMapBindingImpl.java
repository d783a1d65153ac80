/*
 * Drives the rail map screen: the constructor collects thirteen views, and executeBindings pushes
 * RailViewModel's circleRadius and name into the seek bar and two text views and wires click
 * handlers from the view model and RailActivity. setVm and setView set a dirty bit and request a
 * rebind, and changes to the two observables arrive in onFieldChange, which sets their bits as
 * well. The seek bar is two-way: drags flow back through seekBarandroidProgressAttrChanged into
 * vm.circleRadius, offset by 200. mDirtyFlags, guarded by synchronized(this), is the state shared
 * by the setters, the observers and the binding pass.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.rail.RailActivity;
import com.fentevik.motorcycle.ui.rail.RailViewModel;

public class ActivityRailMapBindingImpl extends ActivityRailMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 12 are views found by id only; slots 1 to 7 are views with bound attributes,
        // and slot 0 is the root, which makes 13 slots.
        sViewsWithIds.put(R.id.map, 8);
        sViewsWithIds.put(R.id.imageView4, 9);
        sViewsWithIds.put(R.id.ll_botton_layout, 10);
        sViewsWithIds.put(R.id.cl_botton_layout, 11);
        sViewsWithIds.put(R.id.linearLayout2, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmOnSaveClickAndroidViewViewOnClickListener;
    /**
     * Each listener is created once and re-pointed through setValue on later passes, so the views
     * keep the same listener instance.
     */
    private OnClickListenerImpl1 mViewOnViewClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener seekBarandroidProgressAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // the seek bar progress runs 200 below vm.circleRadius
            int progress = seekBar.getProgress();
            com.fentevik.motorcycle.ui.rail.RailViewModel vm = mVm;
            androidx.databinding.ObservableInt circleRadius = null;
            boolean vmJavaLangObjectNull = false;
            boolean vmCircleRadiusJavaLangObjectNull = false;

            vmJavaLangObjectNull = ((vm) != (null));
            if (vmJavaLangObjectNull) {

                circleRadius = vm.circleRadius;

                vmCircleRadiusJavaLangObjectNull = ((circleRadius) != (null));
                if (vmCircleRadiusJavaLangObjectNull) {

                    circleRadius.set(((int) ((progress) + (200))));
                }
            }
        }
    };


    public ActivityRailMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRailMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for vm.circleRadius and slot 1 for
        // vm.name, the slots used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.SeekBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.btMapSave.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.railMapAdjustAdd.setTag(null);
        this.railMapAdjustReduce.setTag(null);
        this.seekBar.setTag(null);
        this.tvChangeEdit.setTag(null);
        this.tvRailCreator.setTag(null);
        this.tvRailSkop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4, the full-rebind bit; every mask in executeBindings includes it,
                // so one pass refreshes all views and also installs the seek bar max and listener,
                // which happen only under this bit.
                mDirtyFlags = 0x10L;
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

    /**
     * Any id other than the two listed leaves the binding untouched and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: vm = 3, view = 2
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.rail.RailViewModel) variable);
        }
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.ui.rail.RailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable RailViewModel Vm) {
        // Bit 2 makes the masks 0x14, 0x15 and 0x16 re-read the save listener, circleRadius and
        // name; notifyPropertyChanged(3) tells observers of this binding that vm changed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable RailActivity View) {
        // Bit 3 only re-reads the onViewClicked listener under mask 0x18.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for circleRadius and 1 for name;
        // returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCircleRadius((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCircleRadius(androidx.databinding.ObservableInt VmCircleRadius, int fieldId) {
        // fieldId 0 is the whole-value notification these observables send when set, so only that
        // notification marks bit 0.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.databinding.ObservableField<java.lang.String> VmName, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change arriving during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int circleRadius1Value = 0;
        com.fentevik.motorcycle.ui.rail.RailViewModel vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmName = null;
        androidx.databinding.ObservableInt vmCircleRadius = null;
        java.lang.String vmNameGet = null;
        int vmCircleRadiusGet = 0;
        java.lang.String tvRailSkopRadiusText = null;
        OnClickListenerImpl vmOnSaveClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewOnViewClickedAndroidViewViewOnClickListener = null;
        com.fentevik.motorcycle.ui.rail.RailActivity view = mView;

        // 0x17 covers vm, both observables and the full-rebind bit; values derived from vm are
        // read only when one of these is set.
        if ((dirtyFlags & 0x17L) != 0) {

            // The save listener depends only on vm or a full rebind; a null vm leaves it null,
            // which clears the button's click handler below.
            if ((dirtyFlags & 0x14L) != 0) {

                    if (vm != null) {
                        // read vm::onSaveClick
                        vmOnSaveClickAndroidViewViewOnClickListener = ((mVmOnSaveClickAndroidViewViewOnClickListener == null) ? (mVmOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnSaveClickAndroidViewViewOnClickListener).setValue(vm);
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (vm != null) {
                        // read vm.circleRadius
                        vmCircleRadius = vm.circleRadius;
                    }
                    // Registering slot 0 with the current circleRadius moves the observer to the
                    // new object; a null vm passes null, which drops the old registration.
                    updateRegistration(0, vmCircleRadius);

                    // A missing vm or radius leaves the value at 0, giving progress -200 and a
                    // text formatted with 0; a radius of 1000 gives progress 800 and rail_radius
                    // formatted with 1000.
                    if (vmCircleRadius != null) {
                        // read vm.circleRadius.get()
                        vmCircleRadiusGet = vmCircleRadius.get();
                    }

                    // read (vm.circleRadius.get()) - (200)
                    circleRadius1Value = (vmCircleRadiusGet) - (200);

                    // read tvRailSkop.getResources().getString(R.string.rail_radius, vm.circleRadius.get())
                    tvRailSkopRadiusText = this.tvRailSkop.getResources().getString(R.string.rail_radius, vmCircleRadiusGet);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.name;
                    }
                    // Slot 1 tracks vm.name the same way, so a later name.set reaches
                    // onFieldChange and sets bit 1.
                    updateRegistration(1, vmName);

                    if (vmName != null) {
                        // read vm.name.get()
                        vmNameGet = vmName.get();
                    }
            }
        }
        // The onViewClicked listener depends only on view (bit 3) or a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {

                if (view != null) {
                    // read (view)::onViewClicked
                    viewOnViewClickedAndroidViewViewOnClickListener = ((mViewOnViewClickedAndroidViewViewOnClickListener == null) ? (mViewOnViewClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewOnViewClickedAndroidViewViewOnClickListener).setValue(view);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.btMapSave.setOnClickListener(vmOnSaveClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // One listener serves all three views, and RailActivity.onViewClicked receives the
            // clicked View as its argument.
            this.railMapAdjustAdd.setOnClickListener(viewOnViewClickedAndroidViewViewOnClickListener);
            this.railMapAdjustReduce.setOnClickListener(viewOnViewClickedAndroidViewViewOnClickListener);
            this.tvChangeEdit.setOnClickListener(viewOnViewClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // With this max and the 200 offset, dragging can set the radius from 200 through 5000.
            this.seekBar.setMax(4800);
            // Only the inverse listener is passed, so drags feed seekBarandroidProgressAttrChanged
            // and no other seek bar callback is attached.
            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBar, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null, seekBarandroidProgressAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // On a full rebind the max of 4800 is applied above before this progress, which the
            // bar clamps to its current range.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, circleRadius1Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRailSkop, tvRailSkopRadiusText);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // A null vm or name passes null as the creator text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRailCreator, vmNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.rail.RailViewModel value;
        /**
         * Returns null for a null target, so the view gets no listener rather than one that would
         * dereference null on click.
         */
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.rail.RailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.rail.RailActivity value;
        public OnClickListenerImpl1 setValue(com.fentevik.motorcycle.ui.rail.RailActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onViewClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.circleRadius
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): vm
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
}

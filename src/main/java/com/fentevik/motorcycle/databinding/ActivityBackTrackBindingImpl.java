/*
 * Implements the back-track binding by recording pending work as bits in mDirtyFlags and applying
 * it in executeBindings. Each setter or observed change ORs in a bit and schedules a rebind.
 * executeBindings snapshots and clears the mask under the lock, then applies only the affected
 * values: it passes variables into the two included bindings, shows or hides the address block
 * from tvm.isExpanded, and runs a root transition through BindingAdapters. The included bindings
 * are invalidated, queried and given the lifecycle owner together with this one, so pending work
 * in any of the three counts as pending.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

public class ActivityBackTrackBindingImpl extends ActivityBackTrackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. Slot 1, trackLayoutInfo, includes track_car_info as slot 2
        // and track_journey_mileage as slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"track_car_info", "track_journey_mileage"},
            new int[] {2, 3},
            new int[] {R.layout.track_car_info,
                R.layout.track_journey_mileage});
        // These views are found by id: map goes to slot 4 and track_line_divide to slot 5,
        // matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 4);
        sViewsWithIds.put(R.id.track_line_divide, 5);
    }

    public ActivityBackTrackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy once and fills a 6-entry array, indexed as set up
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBackTrackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local slots: trackCarInfo (0), tvm.isExpanded (1) and
        // includeAddress (2), matching the cases in onFieldChange. Slot 0 of the array is the root
        // trackRootLayout.
        super(bindingComponent, root, 3
            , (com.fentevik.motorcycle.databinding.TrackJourneyMileageBinding) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.fentevik.motorcycle.databinding.TrackCarInfoBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.trackLayoutInfo.setTag(null);
        this.trackRootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pushes every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the initial flag. It lies inside every mask tested in executeBindings
                // (0x8a, 0x88, 0x90, 0xa0, 0xc0, 0xaa), so a full invalidate reruns every block.
                mDirtyFlags = 0x80L;
        }
        // The children are invalidated too, so one call refreshes the whole tree.
        trackCarInfo.invalidateAll();
        includeAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either included binding still has unapplied
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (trackCarInfo.hasPendingBindings()) {
            return true;
        }
        if (includeAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to setters: 31 is tvm, 14 uh, 2 view and 63 uh2. Any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (31 == variableId) {
            setTvm((com.fentevik.motorcycle.viewmodel.TrackViewModel) variable);
        }
        else if (14 == variableId) {
            setUh((com.fentevik.motorcycle.util.UnitHelper) variable);
        }
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.view.activity.BackTrackActivity) variable);
        }
        else if (63 == variableId) {
            setUh2((com.fentevik.motorcycle.util.WithEmptyValueUnitHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value and sets its own bit (tvm 0x8, uh 0x10, view 0x20, uh2 0x40).
     * It then notifies listeners under the same id used in setVariable and schedules a rebind.
     */
    public void setTvm(@Nullable com.fentevik.motorcycle.viewmodel.TrackViewModel Tvm) {
        this.mTvm = Tvm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setUh(@Nullable com.fentevik.motorcycle.util.UnitHelper Uh) {
        this.mUh = Uh;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setView(@Nullable com.fentevik.motorcycle.view.activity.BackTrackActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setUh2(@Nullable com.fentevik.motorcycle.util.WithEmptyValueUnitHelper Uh2) {
        this.mUh2 = Uh2;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to both included bindings, so they observe under the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        trackCarInfo.setLifecycleOwner(lifecycleOwner);
        includeAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Any unknown slot returns false,
        // meaning no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTrackCarInfo((com.fentevik.motorcycle.databinding.TrackCarInfoBinding) object, fieldId);
            case 1 :
                return onChangeTvmIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIncludeAddress((com.fentevik.motorcycle.databinding.TrackJourneyMileageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrackCarInfo(com.fentevik.motorcycle.databinding.TrackCarInfoBinding TrackCarInfo, int fieldId) {
        // Only fieldId 0, meaning the whole object changed, sets a bit. Changes to individual
        // properties are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which lies in masks 0x8a and 0xaa. A change to isExpanded therefore reruns the
     * visibility and the root transition, but not the child setTvm calls, since 0x88 lacks 0x2.
     */
    private boolean onChangeTvmIsExpanded(androidx.databinding.ObservableBoolean TvmIsExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAddress(com.fentevik.motorcycle.databinding.TrackJourneyMileageBinding IncludeAddress, int fieldId) {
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
        synchronized(this) {
            // The snapshot and clear happen under the lock. Changes that arrive during the pass
            // set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentevik.motorcycle.viewmodel.TrackViewModel tvm = mTvm;
        boolean transitionWhenBooleanIsExpandedTrueViewVISIBLEViewGONE = false;
        boolean tvmIsExpandedGet = false;
        int transitionWhenTvmIsExpandedTransitionWhenRootTransitionTransitionWhenTransitionViewTrueBoolean = 0;
        com.fentevik.motorcycle.util.UnitHelper uh = mUh;
        com.fentevik.motorcycle.view.activity.BackTrackActivity view = mView;
        androidx.databinding.ObservableBoolean tvmIsExpanded = null;
        androidx.transition.Transition transitionWhenRootTransition = null;
        int tvmIsExpandedViewVISIBLEViewGONE = 0;
        com.fentevik.motorcycle.util.WithEmptyValueUnitHelper uh2 = mUh2;

        // 0xaa covers tvm, isExpanded, view and the initial flag, so every derived value is
        // recomputed together whenever one of them changes.
        if ((dirtyFlags & 0xaaL) != 0) {



                if (tvm != null) {
                    // read tvm.isExpanded
                    tvmIsExpanded = tvm.isExpanded;
                }
                // Registers tvm.isExpanded in slot 1, so its later changes reach
                // onChangeTvmIsExpanded.
                updateRegistration(1, tvmIsExpanded);


                if (view != null) {
                    // read view.rootTransition
                    transitionWhenRootTransition = view.getRootTransition();
                }


                // A null tvm or a null isExpanded leaves tvmIsExpandedGet at false, which the
                // later steps treat as collapsed.
                if (tvmIsExpanded != null) {
                    // read tvm.isExpanded.get()
                    tvmIsExpandedGet = tvmIsExpanded.get();
                }
            // Records the branch taken as flag 9 (true) or flag 8 (false), as listed in the flag
            // mapping.
            if((dirtyFlags & 0x8aL) != 0) {
                if(tvmIsExpandedGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read BindingAdapters.transitionWhen(trackRootLayout, view.rootTransition, tvm.isExpanded.get())
                transitionWhenTvmIsExpandedTransitionWhenRootTransitionTransitionWhenTransitionViewTrueBoolean = BindingAdapters.transitionWhen(trackRootLayout, transitionWhenRootTransition, tvmIsExpandedGet);
            if((dirtyFlags & 0x8aL) != 0) {
                if(tvmIsExpandedGet) {
                        // read tvm.isExpanded.get() ? View.VISIBLE : View.GONE
                        transitionWhenBooleanIsExpandedTrueViewVISIBLEViewGONE = true;
                }
                else {
                        // read tvm.isExpanded.get() ? View.VISIBLE : View.GONE
                        transitionWhenBooleanIsExpandedTrueViewVISIBLEViewGONE = false;
                }
            }
            // Example: isExpanded true gives View.VISIBLE. False, or a missing tvm, gives
            // View.GONE.
            if((dirtyFlags & 0x8aL) != 0) {
                if(transitionWhenBooleanIsExpandedTrueViewVISIBLEViewGONE) {
                        // read tvm.isExpanded.get() ? View.VISIBLE : View.GONE
                        tvmIsExpandedViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                        // read tvm.isExpanded.get() ? View.VISIBLE : View.GONE
                        tvmIsExpandedViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
        }
        // Only the root of the included address block is shown or hidden; trackCarInfo keeps its
        // visibility.
        if ((dirtyFlags & 0x8aL) != 0) {

            this.includeAddress.getRoot().setVisibility(tvmIsExpandedViewVISIBLEViewGONE);
        }
        // tvm goes to both children and uh goes only to includeAddress. uh2 goes to trackCarInfo
        // under that child's own uh variable.
        if ((dirtyFlags & 0x88L) != 0) {

            this.includeAddress.setTvm(tvm);
            this.trackCarInfo.setTvm(tvm);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.includeAddress.setUh(uh);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.includeAddress.setView(view);
            this.trackCarInfo.setView(view);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.trackCarInfo.setUh(uh2);
        }
        if ((dirtyFlags & 0xaaL) != 0) {

            // performMethod receives the int that transitionWhen computed from the root layout,
            // the activity's root transition and the current isExpanded value.
            BindingAdapters.performMethod(this.trackRootLayout, transitionWhenTvmIsExpandedTransitionWhenRootTransitionTransitionWhenTransitionViewTrueBoolean);
        }
        // The children flush their own pending work right away, so their views reflect the values
        // set earlier in the same pass.
        executeBindingsOn(trackCarInfo);
        executeBindingsOn(includeAddress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trackCarInfo
        flag 1 (0x2L): tvm.isExpanded
        flag 2 (0x4L): includeAddress
        flag 3 (0x8L): tvm
        flag 4 (0x10L): uh
        flag 5 (0x20L): view
        flag 6 (0x40L): uh2
        flag 7 (0x80L): null
        flag 8 (0x100L): tvm.isExpanded.get() is false
        flag 9 (0x200L): tvm.isExpanded.get() is true
    flag mapping end*/
}

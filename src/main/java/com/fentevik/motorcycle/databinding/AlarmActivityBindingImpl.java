/*
 * Fills the alarm screen from its view model and activity. Setters and observable callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits and
 * recomputes only what they cover: the button row's visibility from vm.isEditing, one click
 * listener for both selection buttons, and the empty view's visibility from the list size and
 * vm.isLoadingNew. The list, isEditing and isLoadingNew are registered as local fields 0 to 2, so
 * their changes trigger rebinding. Bits are 0x1 list, 0x2 isEditing, 0x4 isLoadingNew, 0x8 vm,
 * 0x10 view and 0x20 invalidate-all; 0x40 to 0x200 exist only inside executeBindings.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevik.motorcycle.R;

public class AlarmActivityBindingImpl extends AlarmActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the pull-to-refresh frame, its content and the
        // RecyclerView are mapped by id only, into slots 5 to 7.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ptr_layout, 5);
        sViewsWithIds.put(R.id.ptr_content, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mViewOnClickViewAndroidViewViewOnClickListener;

    public AlarmActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 to 4 hold the bound views and 5 to 7 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AlarmActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one for each observable the view model exposes.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.btnAllSelection.setTag(null);
        this.btnInvertSelection.setTag(null);
        this.btnLayout.setTag(null);
        this.emptyView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested in executeBindings (0x2f, 0x2d, 0x2a and 0x30), so
                // one bit forces a full rebind.
                mDirtyFlags = 0x20L;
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
        // These ids match the ones setVm and setView pass to notifyPropertyChanged; any other id
        // returns false.
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.viewmodel.AlarmViewModel) variable);
        }
        else if (2 == variableId) {
            setView((com.fentevik.motorcycle.view.activity.AlarmActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.fentevik.motorcycle.viewmodel.AlarmViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in both 0x2d and 0x2a, so a new view model rereads the list and isEditing.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setView(@Nullable com.fentevik.motorcycle.view.activity.AlarmActivity View) {
        this.mView = View;
        synchronized(this) {
            // 0x10 is only in 0x30, so a new activity rebinds only the button listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmList((androidx.databinding.ObservableList<com.fentevik.motorcycle.ui.alarm.AlarmItemViewModel.Alarm>) object, fieldId);
            case 1 :
                return onChangeVmIsEditing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmIsLoadingNew((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the list as changed; each callback of this kind returns true only for
     * that id.
     */
    private boolean onChangeVmList(androidx.databinding.ObservableList<com.fentevik.motorcycle.ui.alarm.AlarmItemViewModel.Alarm> Vm, int fieldId) {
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
    private boolean onChangeVmIsEditing(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmIsLoadingNew(androidx.databinding.ObservableBoolean Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            // The bits are copied and cleared under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentevik.motorcycle.viewmodel.AlarmViewModel vm = mVm;
        boolean vmIsEditingGet = false;
        boolean vmListEmpty = false;
        int vmListSizeInt = 0;
        androidx.databinding.ObservableList<com.fentevik.motorcycle.ui.alarm.AlarmItemViewModel.Alarm> vmList = null;
        androidx.databinding.ObservableBoolean vmIsEditing = null;
        int vmIsEditingViewVisibleViewGone = 0;
        androidx.databinding.ObservableBoolean vmIsLoadingNew = null;
        com.fentevik.motorcycle.view.activity.AlarmActivity view = mView;
        android.view.View.OnClickListener viewOnClickViewAndroidViewViewOnClickListener = null;
        boolean vmIsLoadingNewGet = false;
        boolean notVmIsLoadingNewGet = false;

        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x2d combines list 0x1, isLoadingNew 0x4, vm 0x8 and 0x20. A loading-flag change
            // comes in here because the empty check depends on it.
            if ((dirtyFlags & 0x2dL) != 0) {

                    if (vm != null) {
                        // read vm.list
                        vmList = vm.list;
                    }
                    // This moves the local field 0 observer to the current list; with a null view
                    // model, null is registered.
                    updateRegistration(0, vmList);


                    // A null list leaves the size at 0, so the list counts as empty.
                    if (vmList != null) {
                        // read vm.list.size()
                        vmListSizeInt = vmList.size();
                    }


                    // read vm.list.size() == 0
                    vmListEmpty = (vmListSizeInt) == (0);
                if((dirtyFlags & 0x2dL) != 0) {
                    if(vmListEmpty) {
                            // 0x200 asks for isLoadingNew to be read further down; it is set only
                            // when the list is empty.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {



                    if (vm != null) {
                        // read vm.isEditing
                        vmIsEditing = vm.isEditing;
                    }
                    updateRegistration(1, vmIsEditing);


                    if (vmIsEditing != null) {
                        // read vm.isEditing.get()
                        vmIsEditingGet = vmIsEditing.get();
                    }
                // Records which branch isEditing took in the local bits; the row is visible when
                // editing and gone otherwise.
                if((dirtyFlags & 0x2aL) != 0) {
                    if(vmIsEditingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read vm.isEditing.get() ? View.VISIBLE : View.GONE
                    vmIsEditingViewVisibleViewGone = ((vmIsEditingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {



                // One listener instance is reused across rebinds; a null activity leaves the local
                // null, which clears both buttons' listeners.
                if (view != null) {
                    // read view::onClickView
                    viewOnClickViewAndroidViewViewOnClickListener = (((mViewOnClickViewAndroidViewViewOnClickListener == null) ? (mViewOnClickViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickViewAndroidViewViewOnClickListener).setValue(view));
                }
        }

        // The loading flag is read and registered only on this path, that is, when the list is
        // empty.
        if ((dirtyFlags & 0x200L) != 0) {


                if (vm != null) {
                    // read vm.isLoadingNew
                    vmIsLoadingNew = vm.isLoadingNew;
                }
                updateRegistration(2, vmIsLoadingNew);


                if (vmIsLoadingNew != null) {
                    // read vm.isLoadingNew.get()
                    vmIsLoadingNewGet = vmIsLoadingNew.get();
                }
            // read !(vm.isLoadingNew.get())
            notVmIsLoadingNewGet = !(vmIsLoadingNewGet);
        }

        // For example, size 0 with loading false shows the empty state (true), size 0 with loading
        // true gives false, and size 3 gives false without reading the loading flag.
        if ((dirtyFlags & 0x2dL) != 0) {

                // read (vm.list.size() == 0) && (!(vm.isLoadingNew.get()))
                vmListEmpty = ((vmListEmpty) && (notVmIsLoadingNewGet));
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // Both buttons share one listener, and the activity's onClickView receives the clicked
            // view.
            this.btnAllSelection.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
            this.btnInvertSelection.setOnClickListener(viewOnClickViewAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.btnLayout.setVisibility(vmIsEditingViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // The combined boolean from the step above decides the empty view's visibility through
            // ViewBindingAdapter.setVisibility.
            ViewBindingAdapter.setVisibility(this.emptyView, vmListEmpty);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the activity that clicks are forwarded to; it is set by setValue.
         */
        private com.fentevik.motorcycle.view.activity.AlarmActivity value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.view.activity.AlarmActivity value) {
            this.value = value;
            // Returning null for a null activity means a listener is never attached without a
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickView(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

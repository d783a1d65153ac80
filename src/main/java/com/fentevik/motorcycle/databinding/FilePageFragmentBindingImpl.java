/*
 * Keeps the views of file_page_fragment in step with one FilePageViewModel variable, vm. setVm and
 * the two observed fields, vm.editing and vm.listItems, each set a bit in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * masks they hit: editing drives btnLayout, the list with vm.multiType drives the RecyclerView
 * adapter, and a change of vm alone rebinds the two selection click handlers. Field listeners are
 * moved onto whichever editing and list objects the current vm holds, so after a vm change the old
 * ones no longer trigger passes.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

/**
 * Binds file_page_fragment to a FilePageViewModel: the list gets vm.listItems with vm.multiType,
 * the selection buttons show while vm.editing is true and call the vm's selection handlers.
 */
public class FilePageFragmentBindingImpl extends FilePageFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // head_container has no expression; the fragment pins the date header in it. It takes
        // slot 5, after the tagged views 0-4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_container, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mVmOnAllSelectionClickAndroidViewViewOnClickListener;
    /**
     * This and the handler field above are created on first use and kept for the life of the
     * binding; a new vm is written into them with setValue instead of allocating new objects.
     */
    @Nullable
    private OnClickListenerImpl1 mVmOnInvertSelectionClickAndroidViewViewOnClickListener;

    /**
     * Walks the inflated tree once and collects 6 views into an array, the tagged views 0-4 plus
     * head_container at 5 from sViewsWithIds; the private constructor then picks them out by
     * index.
     */
    public FilePageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FilePageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 is vm.editing and slot 1 is vm.listItems.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Removes the layout tags that mapBindings used to find these views.
        this.btnAllSelection.setTag(null);
        this.btnInvertSelection.setTag(null);
        this.btnLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Links the root view to this binding, so DataBindingUtil can later return this same
        // instance for it.
        setRootTag(root);
        // The views stay unbound until the scheduled pass or an executePendingBindings call runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside every mask used by executeBindings (0xd, 0xe and 0xc).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit waits for executeBindings, including right after construction.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than vm returns false, so a generic caller can tell that this layout has no
        // such variable.
        boolean variableSet = true;
        // Variable id 3 is vm.
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.video.FilePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fentevik.motorcycle.ui.video.FilePageViewModel Vm) {
        // Example: setVm sets 0x4, which hits 0xd, 0xe and 0xc, so the next pass rereads editing,
        // the list, multiType and both handlers.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for editing and 1 for listItems;
        // returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEditing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmListItems((com.fentevik.motorcycle.databinding.DiffObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEditing(androidx.databinding.ObservableBoolean VmEditing, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean.set reports; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmListItems(com.fentevik.motorcycle.databinding.DiffObservableList<java.lang.Object> VmListItems, int fieldId) {
        // List callbacks also arrive with fieldId 0, so every insert, remove, move or change in
        // the DiffObservableList sets 0x2 and the adapter is set again on the next pass.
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
            // The flags are taken and cleared under the lock, so a change that arrives while this
            // pass runs sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmEditing = null;
        com.fentevik.motorcycle.databinding.DiffObservableList<java.lang.Object> vmListItems = null;
        OnClickListenerImpl vmOnAllSelectionClickAndroidViewViewOnClickListener = null;
        com.fentevik.motorcycle.widget.recycle.MultiType<java.lang.Object> vmMultiType = null;
        boolean vmEditingGet = false;
        OnClickListenerImpl1 vmOnInvertSelectionClickAndroidViewViewOnClickListener = null;
        com.fentevik.motorcycle.ui.video.FilePageViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is editing (0x1), vm (0x4) or initial (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.editing
                        vmEditing = vm.editing;
                    }
                    // Registering null, when there is no vm or no editing field, drops the old
                    // listener, and vmEditingGet stays false.
                    updateRegistration(0, vmEditing);


                    if (vmEditing != null) {
                        // read vm.editing.get()
                        vmEditingGet = vmEditing.get();
                    }
            }
            // 0xe is listItems (0x2), vm or initial. multiType is read along with it.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.listItems
                        vmListItems = vm.listItems;
                        // read vm.multiType
                        vmMultiType = vm.multiType;
                    }
                    // With a null vm, both the list and multiType stay null and are passed to
                    // setAdapter as null.
                    updateRegistration(1, vmListItems);
            }
            // 0xc is vm or initial only; an edit or a list change keeps the handlers.
            if ((dirtyFlags & 0xcL) != 0) {

                    // setValue returns null for a null vm, so with no vm both locals stay null and
                    // the buttons lose their handlers below.
                    if (vm != null) {
                        // read vm::onAllSelectionClick
                        vmOnAllSelectionClickAndroidViewViewOnClickListener = (((mVmOnAllSelectionClickAndroidViewViewOnClickListener == null) ? (mVmOnAllSelectionClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnAllSelectionClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onInvertSelectionClick
                        vmOnInvertSelectionClickAndroidViewViewOnClickListener = (((mVmOnInvertSelectionClickAndroidViewViewOnClickListener == null) ? (mVmOnInvertSelectionClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnInvertSelectionClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnAllSelection.setOnClickListener(vmOnAllSelectionClickAndroidViewViewOnClickListener);
            this.btnInvertSelection.setOnClickListener(vmOnInvertSelectionClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The selection buttons show only while editing.
            com.fentevik.motorcycle.databinding.ViewBindingAdapter.setVisibility(this.btnLayout, vmEditingGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The adapter keeps the same list instance and follows its changes itself.
            com.fentevik.motorcycle.databinding.AdapterViewBindingAdapters.setAdapter(this.recyclerView, vmListItems, vmMultiType, (com.fentevik.motorcycle.widget.recycle.SimpleBindingAdapter) null, (androidx.lifecycle.LifecycleOwner) null, 0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.video.FilePageViewModel value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.video.FilePageViewModel value) {
            this.value = value;
            // Returning null for a null value means a listener is only ever installed while it
            // holds a vm.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set whenever this runs, because the listener is attached only as the
            // non-null result of setValue.
            this.value.onAllSelectionClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.video.FilePageViewModel value;
        public OnClickListenerImpl1 setValue(com.fentevik.motorcycle.ui.video.FilePageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onInvertSelectionClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.editing
        flag 1 (0x2L): vm.listItems
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Keeps a SearchView's query text and the view model's observable query string in sync in both
 * directions. Setting the view model, or a change to its query, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then consumes the bits, re-subscribes to the query field and
 * pushes its text into the SearchView. The reverse path runs through searchqueryAttrChanged, which
 * copies the view's text back into vm.query.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

public class LayoutMenuSearchBindingImpl extends LayoutMenuSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Reads mVm when the callback fires, so text always goes to the model set most recently; when
     * vm or its query field is null, the typed text is dropped.
     */
    private androidx.databinding.InverseBindingListener searchqueryAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override

        public void onChange() {
            // Inverse of vm.query.get()
            //         is vm.query.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = SearchViewBindingAdapter.getQuery(search);
            // localize variables for thread safety
            // vm.query
            androidx.databinding.ObservableField<java.lang.String> vmQuery = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.query != null
            boolean vmQueryJavaLangObjectNull = false;
            // vm
            com.fentevik.motorcycle.ui.device.DeviceListViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmQuery = vm.query;

                vmQueryJavaLangObjectNull = (vmQuery) != (null);
                if (vmQueryJavaLangObjectNull) {




                    vmQuery.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Dirty bits, touched only inside synchronized(this): 0x1 means the query value changed, 0x2
     * means a new vm was set, 0x4 means a full invalidation; the all-ones start is replaced by 0x4
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutMenuSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is collected, the SearchView root at index 0, because the layout has no
        // included layouts and no extra ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutMenuSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SearchView) bindings[0]
            );
        this.search.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone is enough because it falls inside the 0x7
                // mask that executeBindings uses for the text.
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
        // Only variable id 3 is accepted; for any other id the value is ignored and false is
        // returned.
        if (3 == variableId) {
            setVm((com.fentevik.motorcycle.ui.device.DeviceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.fentevik.motorcycle.ui.device.DeviceListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets only 0x2, so the next pass refreshes the text but does not reattach the query
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmQuery((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQuery(androidx.databinding.ObservableField<java.lang.String> VmQuery, int fieldId) {
        // Only fieldId 0 marks the query dirty; any other id is ignored and false is returned.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a change that arrives
            // mid-pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field values
        java.lang.String vmQueryGet = null;
        // localize variables for thread safety
        // vm.query
        androidx.databinding.ObservableField<java.lang.String> vmQuery = null;
        // vm
        com.fentevik.motorcycle.ui.device.DeviceListViewModel vm = mVm;



        if ((dirtyFlags & 0x7L) != 0) {



                // read vm.query
                vmQuery = (vm != null ? vm.query : null);
                // Moves observer slot 0 to the current query field, or drops it when vm or query
                // is null, so later set calls reach onChangeVmQuery.
                updateRegistration(0, vmQuery);


                if (vmQuery != null) {
                    // read vm.query.get()
                    vmQueryGet = vmQuery.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Example: after setVm alone dirtyFlags is 0x2, and 0x2 & 0x4 is zero, so this step is
            // skipped while the text below is still refreshed.
            SearchViewBindingAdapter.setQueryListener(this.search, (SearchView.OnQueryTextListener) null, searchqueryAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null vm or query the adapter gets a null query text; the Boolean argument is
            // left null.
            SearchViewBindingAdapter.setQuery(this.search, vmQueryGet, (Boolean) null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.query
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}

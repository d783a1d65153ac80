package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.base.LoadViewModel;

/**
 * Drives the visibility of the pull-to-refresh list from a load-state view model and a no-data
 * flag. Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then snapshots the bits, re-reads only the values those bits affect, and toggles
 * the empty, failed and list views. Clicks on the failed view come back through the
 * OnClickListener callback as _internalCallbackOnClick.
 */
public class LayoutPtrListBindingImpl extends LayoutPtrListBinding implements com.fentevik.motorcycle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // ptr_content has no binding expression but is still collected at index 4, so the
        // constructor can pass it to the base class.
        sViewsWithIds.put(R.id.ptr_content, 4);
    }
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Bits: 0x1 loading, 0x2 failed, 0x4 refreshVm, 0x8 noData, 0x10 and 0x20 refreshVm property
     * ids 50 and 39, 0x40 full invalidation; executeBindings adds 0x80 and 0x100 (failed, not
     * failed) and 0x200 and 0x400 (not success, success) to its local copy only.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutPtrListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPtrListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 loading, 1 failed, 2 refreshVm, 3 noData.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.emptyView.setTag(null);
        this.failedView.setTag(null);
        this.ptrLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Created once with source id 1, which comes back through _internalCallbackOnClick.
        mCallback6 = new com.fentevik.motorcycle.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside every input mask that executeBindings tests, so this single
                // bit refreshes all three views and attaches the click listener.
                mDirtyFlags = 0x40L;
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
        // Accepts variable ids 33 and 62; any other id is left unset and reported with false.
        if (33 == variableId) {
            setRefreshVm((com.fentevik.motorcycle.ui.base.LoadViewModel) variable);
        }
        else if (62 == variableId) {
            setNoData((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshVm(@Nullable com.fentevik.motorcycle.ui.base.LoadViewModel RefreshVm) {
        // Moves observable slot 2 onto the new model, so its property changes reach
        // onChangeRefreshVm.
        updateRegistration(2, RefreshVm);
        this.mRefreshVm = RefreshVm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setNoData(@Nullable androidx.databinding.ObservableBoolean NoData) {
        updateRegistration(3, NoData);
        this.mNoData = NoData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRefreshVmFailed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRefreshVm((com.fentevik.motorcycle.ui.base.LoadViewModel) object, fieldId);
            case 3 :
                return onChangeNoData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshVmLoading(androidx.databinding.ObservableBoolean RefreshVmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x31 adds 0x10 and 0x20, so a loading change re-reads the failure and
                    // success states; it touches no bit of the 0x4e mask, so the list view is left
                    // alone.
                    mDirtyFlags |= 0x31L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshVmFailed(androidx.databinding.ObservableBoolean RefreshVmFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x32 refreshes the list through 0x2 and, like a loading change, re-reads the
                    // failure and success states through 0x10 and 0x20.
                    mDirtyFlags |= 0x32L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshVm(com.fentevik.motorcycle.ui.base.LoadViewModel RefreshVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoData(androidx.databinding.ObservableBoolean NoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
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
        // field values
        LoadViewModel refreshVm = mRefreshVm;
        ObservableBoolean noData = mNoData;
        boolean emptyVisible = false;
        boolean refreshVmSuccessState;
        boolean refreshVmFailureState;
        boolean notFailed;

        if ((dirtyFlags & 0x7fL) != 0) {
            // Values outside the masks that were hit stay false, and the views that depend on them
            // are not written this pass.
            if ((dirtyFlags & 0x6cL) != 0) {

                // read refreshVm.successState
                refreshVmSuccessState = refreshVm != null ? refreshVm.isSuccessState() : false;
                if (refreshVmSuccessState) {
                        // These derived bits decide below whether noData is read at all.
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            else {
                refreshVmSuccessState = false;
            }
            if ((dirtyFlags & 0x45L) != 0) {

                // observe refreshVm.loading
                updateRegistration(0, refreshVm != null ? refreshVm.loading : null);
            }

            // read refreshVm.failureState
            refreshVmFailureState = ((dirtyFlags & 0x54L) != 0 && refreshVm != null) ? refreshVm.isFailureState() : false;
            if ((dirtyFlags & 0x4eL) != 0) {

                // read !refreshVm.failed.get()
                ObservableBoolean refreshVmFailed = refreshVm != null ? refreshVm.failed : null;
                updateRegistration(1, refreshVmFailed);
                // A null model or null failed field counts as not failed.
                notFailed = !(refreshVmFailed != null ? refreshVmFailed.get() : false);
                if (notFailed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            else {
                notFailed = false;
            }
        }
        else {
            notFailed = false;
            refreshVmFailureState = false;
            refreshVmSuccessState = false;
        }

        boolean noDataGet;
        boolean recyclerVisible;
        // Example: noData turns true while the state is success and not failed, so dirty is 0x8.
        // That hits 0x6c (success, 0x400) and 0x4e (not failed, 0x100) but not 0x54. So noDataGet
        // is true, recyclerVisible is false and emptyVisible is true: the empty view shows, the
        // list hides and the failed view is untouched.
        if ((dirtyFlags & 0x500L) != 0) {

                // read noData.get()
                noDataGet = noData != null ? noData.get() : false;

                // read !noData.get()
                recyclerVisible = (dirtyFlags & 0x100L) != 0 ? !noDataGet : false;
        }
        else {
            noDataGet = false;
            recyclerVisible = false;
        }
        // the list shows only when nothing failed and there is data
        if ((dirtyFlags & 0x4eL) == 0 || !notFailed) {
            recyclerVisible = false;
        }
        // the empty view shows only on success without data
        if ((dirtyFlags & 0x6cL) != 0 && refreshVmSuccessState) {
            emptyVisible = noDataGet;
        }

        if ((dirtyFlags & 0x6cL) != 0) {

            ViewBindingAdapter.setVisibility(this.emptyView, emptyVisible);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full invalidation, because the listener object never changes.
            this.failedView.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            ViewBindingAdapter.setVisibility(this.failedView, refreshVmFailureState);
        }
        if ((dirtyFlags & 0x4eL) != 0) {

            ViewBindingAdapter.setVisibility(this.recyclerView, recyclerVisible);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // a click on the failed view starts a new refresh
        if (this.ptrLayout != null) {
            this.ptrLayout.autoRefresh();
        }
    }
}

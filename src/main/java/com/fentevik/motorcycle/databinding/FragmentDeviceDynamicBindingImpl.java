/*
 * Binds a DeviceDynamicViewModel to a pull-to-refresh screen whose root holds a list, an empty
 * view and a failure view. The model's refreshVm fields (noData, failed, loading) and its list
 * report changes through onFieldChange, which ORs bits into mDirtyFlags. setVm and invalidateAll
 * add bits of their own. executeBindings takes and clears those bits under the lock, recomputes
 * only the views whose masks overlap them, and re-registers observers as it reads each field. A
 * click on the failure view comes back through _internalCallbackOnClick.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.generated.callback.OnClickListener;
import com.fentevik.motorcycle.ui.analyze.DeviceDynamicItemViewModel;
import com.fentevik.motorcycle.ui.analyze.DeviceDynamicViewModel;
import com.fentevik.motorcycle.ui.base.ListLoadViewModel;
import com.fentevik.motorcycle.widget.recycle.MultiType;
import com.fentevik.motorcycle.widget.recycle.SimpleBindingAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FragmentDeviceDynamicBindingImpl extends FragmentDeviceDynamicBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ptr_content frame is found by its id and stored in slot 4 of the bindings array; the
        // other four views are found by their binding tags.
        sViewsWithIds.put(R.id.ptr_content, 4);
    }
    /**
     * Bit meanings: 0x1 noData, 0x2 failed, 0x4 refreshVm, 0x8 loading, 0x10 list, 0x20 a new
     * model, 0x100 a full rebind. 0x40 and 0x80 mark the failureState and successState reads as
     * stale. The field starts with every bit set, and the constructor's invalidateAll narrows it
     * to 0x100.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final View.OnClickListener mCallback10;

    /**
     * Routes a change to its handler by the slot it was registered under in executeBindings: 0
     * noData, 1 failed, 2 refreshVm, 3 loading, 4 list. A true return means the change marked
     * bindings dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeVmRefreshVmNoData((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeVmRefreshVmFailed((ObservableBoolean) object, fieldId);
        case 2 :
            return onChangeVmRefreshVm((ListLoadViewModel<DeviceDynamicItemViewModel>) object, fieldId);
        case 3 :
            return onChangeVmRefreshVmLoading((ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeVmList((ObservableList<DeviceDynamicItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRefreshVmNoData(ObservableBoolean VmRefreshVmNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change of failed also sets 0x40 and 0x80, so failureState and successState are read again
     * along with the list visibility.
     */
    private boolean onChangeVmRefreshVmFailed(ObservableBoolean VmRefreshVmFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0xc2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed. Ids 50 and 39 each set only the bit behind one
     * derived read (0x40 for failureState, 0x80 for successState), and any other id is ignored and
     * returns false.
     */
    private boolean onChangeVmRefreshVm(ListLoadViewModel<DeviceDynamicItemViewModel> VmRefreshVm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * loading drives no view directly, but its 0xc8 reaches the 0x164 and 0x1a5 masks, so
     * failureState and successState are read again.
     */
    private boolean onChangeVmRefreshVmLoading(ObservableBoolean VmRefreshVmLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0xc8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmList(ObservableList<DeviceDynamicItemViewModel> VmList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public FragmentDeviceDynamicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Array order: root frame 0, list 1, failure view 2, empty view 3, id-located frame 4. Five
     * observable slots are reserved, matching the five cases in onFieldChange.
     */
    private FragmentDeviceDynamicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[4]
            , (PtrClassicFrameLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        // The tags only served to locate these views in mapBindings and are cleared afterward.
        this.emptyView.setTag(null);
        this.failedView.setTag(null);
        this.ptrLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them; 0x100 is part of every input mask in
        // executeBindings, so one pass recomputes each view and attaches the click listener.
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
     * Only variable id 3 is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((DeviceDynamicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable DeviceDynamicViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceDynamicViewModel Vm = mVm;
        ListLoadViewModel VmRefreshVm = null;
        ObservableBoolean VmRefreshVmFailed = null;
        ObservableBoolean VmRefreshVmNoData = null;
        ObservableList VmList = null;
        boolean VmRefreshVmNotFailed = false;
        boolean VmRefreshVmSuccessState = false;
        boolean VmRefreshVmFailureState = false;
        boolean VmRefreshVmNoDataGet = false;
        boolean VmRefreshVmHasData = false;
        boolean emptyViewVisible = false;
        boolean recyclerViewVisible = false;

        // 0x1ff covers every input bit; 0x1ef leaves out only the list bit, so a list-only change
        // skips all refreshVm reads.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x1efL) != 0) {
                if (Vm != null) {
                    // read Vm.refreshVm
                    VmRefreshVm = Vm.refreshVm;
                }
                // Re-registering slot 2 with the current refreshVm, or null, moves the observer
                // onto a newly assigned object.
                updateRegistration(2, VmRefreshVm);

                if ((dirtyFlags & 0x127L) != 0) {
                    if (VmRefreshVm != null) {
                        // read Vm.refreshVm.failed
                        VmRefreshVmFailed = VmRefreshVm.failed;
                    }
                    updateRegistration(1, VmRefreshVmFailed);
                    // read !Vm.refreshVm.failed.get()
                    VmRefreshVmNotFailed = !(VmRefreshVmFailed != null ? VmRefreshVmFailed.get() : false);
                    // 0x1000 records not-failed and 0x800 failed; these extra bits steer whether
                    // noData is read below.
                    if (VmRefreshVmNotFailed) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x1a5L) != 0) {
                    if (VmRefreshVm != null) {
                        // read Vm.refreshVm.successState
                        VmRefreshVmSuccessState = VmRefreshVm.isSuccessState();
                    }
                    // 0x400 records success and 0x200 its absence; only 0x400 or 0x1000 leads to a
                    // noData read.
                    dirtyFlags |= VmRefreshVmSuccessState ? 0x400L : 0x200L;
                }
                // loading is only registered, never read; its changes reach the views through the
                // bits in 0xc8.
                if ((dirtyFlags & 0x12cL) != 0) {
                    // read Vm.refreshVm.loading
                    updateRegistration(3, VmRefreshVm != null ? VmRefreshVm.loading : null);
                }
                if ((dirtyFlags & 0x164L) != 0 && VmRefreshVm != null) {
                    // read Vm.refreshVm.failureState
                    VmRefreshVmFailureState = VmRefreshVm.isFailureState();
                }
            }
            if ((dirtyFlags & 0x130L) != 0) {
                if (Vm != null) {
                    // read Vm.list
                    VmList = Vm.list;
                }
                updateRegistration(4, VmList);
            }
        }
        // noData is needed only when the list may show (not failed) or the empty view may show
        // (success). Otherwise it is neither read nor re-registered.
        if ((dirtyFlags & 0x1400L) != 0) {
            if (VmRefreshVm != null) {
                // read Vm.refreshVm.noData
                VmRefreshVmNoData = VmRefreshVm.noData;
            }
            updateRegistration(0, VmRefreshVmNoData);
            if (VmRefreshVmNoData != null) {
                // read Vm.refreshVm.noData.get()
                VmRefreshVmNoDataGet = VmRefreshVmNoData.get();
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                VmRefreshVmHasData = !VmRefreshVmNoDataGet;
            }
        }
        // empty view: successState ? noData : false
        if ((dirtyFlags & 0x1a5L) != 0 && VmRefreshVmSuccessState) {
            emptyViewVisible = VmRefreshVmNoDataGet;
        }
        // list: !failed ? !noData : false
        if ((dirtyFlags & 0x127L) != 0 && VmRefreshVmNotFailed) {
            // For example, failed false and noData false give 0x1000, hasData true and a visible
            // list. failed true gives 0x800, so noData is skipped and the list hides.
            recyclerViewVisible = VmRefreshVmHasData;
        }
        if ((dirtyFlags & 0x1a5L) != 0) {
            ViewBindingAdapter.setVisibility(this.emptyView, emptyViewVisible);
        }
        // The click listener depends on no model value, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.failedView.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x164L) != 0) {
            ViewBindingAdapter.setVisibility(this.failedView, VmRefreshVmFailureState);
        }
        if ((dirtyFlags & 0x127L) != 0) {
            ViewBindingAdapter.setVisibility(this.recyclerView, recyclerViewVisible);
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // The list is handed over on a new model, a new list object or a full rebind. Changes
            // the list reports through slot 4 set 0x10 and land here too.
            AdapterViewBindingAdapters.setAdapter(this.recyclerView, VmList, (MultiType) null, (SimpleBindingAdapter) null, (LifecycleOwner) null, 0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // a click on the failure view triggers a refresh
        if (this.ptrLayout != null) {
            this.ptrLayout.autoRefresh();
        }
    }
}

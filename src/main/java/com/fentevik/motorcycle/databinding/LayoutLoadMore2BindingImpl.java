/*
 * Binds a load-more footer (a frame holding a progress bar and a message text) to a
 * LoadMoreListViewModel. It watches the view model itself plus its loading, failed and noMore
 * ObservableBoolean fields. Setters and field-change callbacks record work as bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * pushes the results to the views. The message follows a priority chain: loading wins, then
 * failed, then noMore, and each later field is read only when the earlier ones are false; a click
 * on the text calls loadDataIfNeed on the current view model.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.generated.callback.OnClickListener;
import com.fentevik.motorcycle.ui.base.LoadMoreListViewModel;

public class LayoutLoadMore2BindingImpl extends LayoutLoadMore2Binding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final FrameLayout mboundView0;
    private final ProgressBar mboundView1;
    private final TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback;

    public LayoutLoadMore2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views taken from the layout (root frame, progress bar, text),
        // which the private constructor reads as bindings[0] to bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLoadMore2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 vm.noMore, 1 vm.failed, 2 vm, 3 vm.loading, matching the
        // onFieldChange switch.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings both attaches the click listener and
        // computes the initial text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, and 0x10 alone lies inside every mask executeBindings tests
            // (0x1f, 0x1c, 0x10), so all views are recomputed.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the vm variable, the same id setVm passes to notifyPropertyChanged; any other id
        // returns false as not handled.
        if (3 == variableId) {
            setVm((LoadMoreListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LoadMoreListViewModel Vm) {
        // Registering the new view model in slot 2 makes a whole-object change (field id 0) on it
        // set 0x4 through onChangeVm.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmNoMore((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmFailed((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVm((LoadMoreListViewModel) object, fieldId);
            case 3 :
                return onChangeVmLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNoMore(ObservableBoolean VmNoMore, int fieldId) {
        // Only field id 0 counts as a change of the boolean's value; other ids return false and
        // leave the bindings untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFailed(ObservableBoolean VmFailed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(LoadMoreListViewModel Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(ObservableBoolean VmLoading, int fieldId) {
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
        // Snapshot and clear under the lock, so changes arriving while views are being updated set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.noMore
        ObservableBoolean vmNoMore = null;
        String vmLoadMoreMsg = null;
        // vm.failed.get()
        boolean vmFailedGet = false;
        // vm.noMore.get()
        boolean vmNoMoreGet = false;
        // vm.failed
        ObservableBoolean vmFailed = null;
        // vm
        LoadMoreListViewModel vm = mVm;
        // vm.loading.get()
        boolean vmLoadingGet = false;
        // vm.loading
        ObservableBoolean vmLoading = null;

        // Any source bit may affect the loading value, so vm.loading is re-read and re-registered
        // in slot 3; a null vm or null field reads as false.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (vm != null) {
                    // read vm.loading
                    vmLoading = vm.loading;
                }
                updateRegistration(3, vmLoading);


                if (vmLoading != null) {
                    // read vm.loading.get()
                    vmLoadingGet = vmLoading.get();
                }
            // Derived bits: 0x100 when loading, 0x80 when not; only the 0x80 path goes on to read
            // failed.
            if((dirtyFlags & 0x1fL) != 0) {
                if(vmLoadingGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Reached only when not loading, so vm.failed is observed and consulted only on this
        // branch.
        if ((dirtyFlags & 0x80L) != 0) {

                if (vm != null) {
                    // read vm.failed
                    vmFailed = vm.failed;
                }
                updateRegistration(1, vmFailed);


                if (vmFailed != null) {
                    // read vm.failed.get()
                    vmFailedGet = vmFailed.get();
                }
            if((dirtyFlags & 0x80L) != 0) {
                if(vmFailedGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Reached only when neither loading nor failed; noMore then picks between the no_more
        // string and an empty string.
        if ((dirtyFlags & 0x200L) != 0) {

                if (vm != null) {
                    // read vm.noMore
                    vmNoMore = vm.noMore;
                }
                updateRegistration(0, vmNoMore);


                if (vmNoMore != null) {
                    // read vm.noMore.get()
                    vmNoMoreGet = vmNoMore.get();
                }
            if((dirtyFlags & 0x200L) != 0) {
                if(vmNoMoreGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read vmNoMoreGet ? @string/no_more : ""
                vmLoadMoreMsg = ((vmNoMoreGet) ? ((mboundView2.getResources().getString(R.string.no_more))) : (""));
        }
        if ((dirtyFlags & 0x80L) != 0) {
                // read vmFailedGet ? @string/load_fail_click_to_retry : vmLoadMoreMsg
                if (vmFailedGet) {
                    vmLoadMoreMsg = mboundView2.getResources().getString(R.string.load_fail_click_to_retry);
                }
        }
        else {
            // With loading true 0x80 is unset, so the message is cleared here and then replaced by
            // the loading string below.
            vmLoadMoreMsg = null;
        }
        // Example: loading false, failed false and noMore true give 0x80 and 0x200, so the message
        // becomes no_more and neither override applies; with loading true, the loading string is
        // set whatever the other two hold.
        if ((dirtyFlags & 0x1fL) != 0) {
                // read vmLoadingGet ? @string/loading : vmLoadMoreMsg
                if (vmLoadingGet) {
                    vmLoadMoreMsg = mboundView2.getResources().getString(R.string.loading);
                }
        }
        else {
            vmLoadMoreMsg = null;
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            // Mask 0x1c (vm, loading, invalidate) refreshes the progress bar only when loading may
            // have changed; vmLoadingGet is handed as a boolean to
            // ViewBindingAdapter.setVisibility.
            ViewBindingAdapter.setVisibility(this.mboundView1, vmLoadingGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full invalidate, since mCallback is final and never changes.
            this.mboundView2.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmLoadMoreMsg);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm
        LoadMoreListViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // sourceId is not checked because this layout has a single click callback; with a null vm
        // the click does nothing.
        if (vmJavaLangObjectNull) {


            vm.loadDataIfNeed();
        }
    }
}

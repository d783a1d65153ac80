/*
 * Drives a chart placeholder from its load model. A progress bar follows the loading state, and a
 * clickable retry text follows the failure state. A second text shows when loading succeeded but
 * there is no data. The model is observed in slot 3 and its failed, noData and loading observables
 * in slots 0 to 2. Changes only set bits in mDirtyFlags; executeBindings later takes those bits,
 * re-reads the matching states and sets visibility. A click on the retry text goes through
 * mCallback1 to _internalCallbackOnClick, which asks the current model to load again.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * 加载图表的占位
 */
public class LayoutChartLoadStateBindingImpl extends LayoutChartLoadStateBinding implements com.fentevik.motorcycle.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts or id-only views, so mapBindings resolves just the four tagged
     * views.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The progress bar's visibility follows isLoadingState().
     */
    @NonNull
    private final ProgressBar mboundView1;
    /**
     * The retry text is visible in the failure state and receives mCallback1 as its click
     * listener.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Shown only when the model reports success and noData is true.
     */
    @NonNull
    private final TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutChartLoadStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views: the root frame at index 0, then the progress bar and the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutChartLoadStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: failed, noData, loading and the model itself.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.fentevik.motorcycle.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 exists, because full invalidation sets 0x80, the only bit that
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask used in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x80L;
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
        // 30 is the id of the "loadVm" variable
        if (30 == variableId) {
            setLoadVm((com.fentevik.motorcycle.ui.base.HoldDataLoadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadVm(@Nullable com.fentevik.motorcycle.ui.base.HoldDataLoadViewModel LoadVm) {
        // The model is itself observable. Registering it first moves listening from the old model
        // to the new one, or drops it for null, so its property changes reach onChangeLoadVm.
        updateRegistration(3, LoadVm);
        this.mLoadVm = LoadVm;
        synchronized(this) {
            // 0x8 is in every mask, so a new model re-reads all of its states.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those given to updateRegistration; any other slot yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadVmFailed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoadVmNoData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLoadVmLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLoadVm((com.fentevik.motorcycle.ui.base.HoldDataLoadViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadVmFailed(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x61 marks failed plus the failure and success states, so a change to failed
                    // recomputes both derived states; the value of failed is never read here.
                    mDirtyFlags |= 0x61L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadVmNoData(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // noData affects only the no-data text, whose mask 0xca contains 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadVmLoading(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x74 marks loading plus the loading, failure and success states, since any
                    // of them may change when loading does.
                    mDirtyFlags |= 0x74L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadVm(com.fentevik.motorcycle.ui.base.HoldDataLoadViewModel object, int fieldId) {
        // Field id 0 means the whole model changed, and it is handled like setting a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 46) {
            // Per the flag mapping, ids 46, 50 and 39 are loadingState, failureState and
            // successState, and each sets only its own bit.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // Taking and clearing the bits under the lock means changes during this pass set new
            // bits and schedule another rebind.
            mDirtyFlags = 0;
        }
        com.fentevik.motorcycle.ui.base.HoldDataLoadViewModel loadVm = mLoadVm;
        boolean LoadVmNoDataLoadVm2 = false;
        androidx.databinding.ObservableBoolean loadVmFailed = null;
        boolean LoadVmLoadingNoDataLoadVmFailure = false;
        androidx.databinding.ObservableBoolean loadVmNoData = null;
        boolean LoadVmFailuredLoadVmFailure = false;
        boolean LoadVmLoading = false;
        androidx.databinding.ObservableBoolean loadVmLoading = null;
        boolean LoadVmLoadingNoDataLoadVmFailuredLoadVmFailure = false;

        if ((dirtyFlags & 0xffL) != 0) {




                // failed is only registered, not read, so that setting it later triggers the 0x61
                // recomputation of the derived states.
                if ((dirtyFlags & 0x89L) != 0) {

                        if (loadVm != null) {
                            // read loadVm.failed
                            loadVmFailed = loadVm.failed;
                        }
                        updateRegistration(0, loadVmFailed);
                }


                if ((dirtyFlags & 0x98L) != 0) {

                        if (loadVm != null) {
                            // read loadVm.isLoadingState()
                            LoadVmLoading = loadVm.isLoadingState();
                        }
                }
                // loading is likewise only registered, so its changes trigger the 0x74
                // recomputation.
                if ((dirtyFlags & 0x8cL) != 0) {

                        if (loadVm != null) {
                            // read loadVm.loading
                            loadVmLoading = loadVm.loading;
                        }
                        updateRegistration(2, loadVmLoading);
                }


                if ((dirtyFlags & 0xa8L) != 0) {

                        if (loadVm != null) {
                            // read loadVm.isFailureState()
                            LoadVmLoadingNoDataLoadVmFailure = loadVm.isFailureState();
                        }
                }
                // The success state picks the local bit 0x200 when true or 0x100 when false; that
                // bit decides whether noData needs reading.
                if ((dirtyFlags & 0xcaL) != 0) {

                        if (loadVm != null) {
                            // read loadVm.isSuccessState()
                            LoadVmFailuredLoadVmFailure = loadVm.isSuccessState();
                        }
                }
                if((dirtyFlags & 0xcaL) != 0) {
                    if(LoadVmFailuredLoadVmFailure) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        // noData is read and registered only on success. For example, success true with noData
        // true shows the no-data text, while success false hides it without reading noData.
        if ((dirtyFlags & 0x200L) != 0) {

                if (loadVm != null) {
                    // read loadVm.noData
                    loadVmNoData = loadVm.noData;
                }
                updateRegistration(1, loadVmNoData);


                if (loadVmNoData != null) {
                    // read loadVm.noData.get()
                    LoadVmNoDataLoadVm2 = loadVmNoData.get();
                }
        }
        if ((dirtyFlags & 0xcaL) != 0) {



                // The no-data text's visibility is success && noData; a null model gives false.
                if(LoadVmFailuredLoadVmFailure) {
                    LoadVmLoadingNoDataLoadVmFailuredLoadVmFailure = LoadVmNoDataLoadVm2;
                }
                else {
                    LoadVmLoadingNoDataLoadVmFailuredLoadVmFailure = false;
                }
        }
        if ((dirtyFlags & 0x98L) != 0) {

            com.fentevik.motorcycle.databinding.ViewBindingAdapter.setVisibility(this.mboundView1, LoadVmLoading);
        }
        // The listener object never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            // The retry text's visibility follows isFailureState(); with a null model it gets
            // false.
            com.fentevik.motorcycle.databinding.ViewBindingAdapter.setVisibility(this.mboundView2, LoadVmLoadingNoDataLoadVmFailure);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            com.fentevik.motorcycle.databinding.ViewBindingAdapter.setVisibility(this.mboundView3, LoadVmLoadingNoDataLoadVmFailuredLoadVmFailure);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // loadVm
        com.fentevik.motorcycle.ui.base.HoldDataLoadViewModel loadVm = mLoadVm;
        // loadVm != null
        boolean loadVmJavaLangObjectNull = false;



        // The model is read at click time, so after setLoadVm a click acts on the newest model,
        // and with no model the click does nothing. sourceId is not checked because mCallback1,
        // with id 1, is the only callback.
        loadVmJavaLangObjectNull = (loadVm) != (null);
        if (loadVmJavaLangObjectNull) {






            loadVm.loadData();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadVm.failed
        flag 1 (0x2L): loadVm.noData
        flag 2 (0x4L): loadVm.loading
        flag 3 (0x8L): loadVm
        flag 4 (0x10L): loadVm.loadingState
        flag 5 (0x20L): loadVm.failureState
        flag 6 (0x40L): loadVm.successState
        flag 7 (0x80L): null
        flag 8 (0x100L): loadVm.isSuccessState() is false
        flag 9 (0x200L): loadVm.isSuccessState() is true
    flag mapping end*/
}

/*
 * Implements the load-more footer binding with two observed booleans. loading drives both the
 * progress bar's visibility and the message, and hasMore supplies the message when not loading.
 * Setters and value-change callbacks set dirty bits (0x1 loading, 0x2 hasMore, 0x4 full
 * invalidate) and request a rebind. executeBindings snapshots and clears the bits, reads the
 * booleans and updates only the views whose inputs changed.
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

public class LayoutLoadMoreBindingImpl extends LayoutLoadMoreBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mboundView0;
    private final ProgressBar mboundView1;
    private final TextView mboundView2;

    public LayoutLoadMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are mapped: root frame, progress bar and message text, cast from bindings[0] to
        // bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLoadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for loading, 1 for hasMore.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone lies in both the 0x5 and 0x7 masks, so the progress bar and the text are
            // both refreshed on the next pass.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 34 and 8 match the ids each setter passes to notifyPropertyChanged; a value of
        // another type fails the cast with ClassCastException.
        if (34 == variableId) {
            setLoading((ObservableBoolean) variable);
        }
        else if (8 == variableId) {
            setHasMore((ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable ObservableBoolean Loading) {
        // Re-registering slot 0 ties value changes of the new ObservableBoolean to
        // onChangeLoading; null is accepted and then reads as false in executeBindings.
        updateRegistration(0, Loading);
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setHasMore(@Nullable ObservableBoolean HasMore) {
        updateRegistration(1, HasMore);
        this.mHasMore = HasMore;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHasMore((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        // Only field id 0 counts as a value change; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasMore(ObservableBoolean HasMore, int fieldId) {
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
        // Snapshot and clear under the lock, so updates arriving mid-pass set fresh bits for the
        // next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // loading
        ObservableBoolean loading = mLoading;
        // hasMore
        ObservableBoolean hasMore = mHasMore;
        // loading.get()
        boolean loadingGet = false;
        // loading.get() ? View.VISIBLE : View.GONE
        int loadingGetViewVISIBLEViewGONE = 0;
        String loadingViewJavaLangStringTextViewAndroidStringLoadingStringLoadMoreMsg = null;
        // hasMore.get()
        boolean hasMoreGet = false;
        String hasMoreViewJavaLangStringTextViewAndroidStringNoMoreStringLoadMoreMsg = null;

        if ((dirtyFlags & 0x7L) != 0) {


                // A null loading leaves loadingGet false, which hides the progress bar and lets
                // hasMore choose the text.
                if (loading != null) {
                    // read loading.get()
                    loadingGet = loading.get();
                }
            // 0x40/0x20 record loading true/false for the visibility path, which reacts only to
            // loading or a full invalidate (mask 0x5).
            if((dirtyFlags & 0x5L) != 0) {
                if(loadingGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // 0x100/0x80 record the branch for the text path; 0x80 means not loading, and only
            // then is hasMore read.
            if((dirtyFlags & 0x7L) != 0) {
                if(loadingGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                    // read loading.get() ? View.VISIBLE : View.GONE
                    loadingGetViewVISIBLEViewGONE = ((loadingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Example: loading false and hasMore false set 0x80 and 0x8, giving the no_more string;
        // hasMore true gives an empty string; a null hasMore counts as false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (hasMore != null) {
                    // read hasMore.get()
                    hasMoreGet = hasMore.get();
                }
            if((dirtyFlags & 0x80L) != 0) {
                if(hasMoreGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read hasMore.get() ? "" : @string/no_more
                hasMoreViewJavaLangStringTextViewAndroidStringNoMoreStringLoadMoreMsg = ((hasMoreGet) ? ("") : (mboundView2.getResources().getString(R.string.no_more)));
        }
        // Loading overrides the hasMore message; when loading is true the hasMore string is never
        // computed and stays null, but is not used.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read loading.get() ? @string/loading : hasMoreViewJavaLangStringTextViewAndroidStringNoMoreStringLoadMoreMsg
                    loadingViewJavaLangStringTextViewAndroidStringLoadingStringLoadMoreMsg = ((loadingGet) ? (mboundView2.getResources().getString(R.string.loading)) : (hasMoreViewJavaLangStringTextViewAndroidStringNoMoreStringLoadMoreMsg));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // A change to hasMore alone (0x2) never reaches this, because 0x2 is outside mask 0x5.
            this.mboundView1.setVisibility(loadingGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, loadingViewJavaLangStringTextViewAndroidStringLoadingStringLoadMoreMsg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): hasMore
        flag 2 (0x4L): null
    flag mapping end*/
}

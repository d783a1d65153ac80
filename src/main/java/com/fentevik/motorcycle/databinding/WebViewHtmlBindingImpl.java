/*
 * Applies the observable progress value to the layout's ProgressBar, tracking what needs rebinding
 * through dirty bits. Setting a new ObservableInt, or the current one reporting a change, sets bit
 * 0x1; invalidateAll sets bit 0x2; both paths request a rebind. executeBindings later takes and
 * clears the bits and, when either is set, passes progress.get(), or 0 when there is no progress
 * object, to WebAppController.setProgress.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.selrora.common.ui.web.WebAppController;

import com.fentevik.motorcycle.BR;
import com.fentevik.motorcycle.R;

public class WebViewHtmlBindingImpl extends WebViewHtmlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the WebView has an id and lands in slot 2 of the three-slot bindings array; the
        // constructor reads the root FrameLayout from slot 0 and the ProgressBar from slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webview_html, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public WebViewHtmlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private WebViewHtmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; progress uses local field 0.
        super(bindingComponent, root, 1
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting flags with 0x2, so the first pass writes
        // the progress bar even when no progress is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 61 is the only variable handled; any other id returns false so the caller knows
        // nothing was set.
        if (61 == variableId) {
            setProgress((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProgress(@Nullable androidx.databinding.ObservableInt Progress) {
        // updateRegistration moves the observer in local slot 0 from the previous ObservableInt to
        // this one, so later changes to the old object no longer mark this binding dirty.
        updateRegistration(0, Progress);
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgress(androidx.databinding.ObservableInt Progress, int fieldId) {
        // Only a change reported with BR._all sets the bit; any other field id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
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
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt progress = mProgress;
        int progressGet = 0;

        // Example: setting an ObservableInt holding 45 leaves dirty at 0x1, 0x1 & 0x3 is nonzero,
        // and 45 reaches the ProgressBar; after invalidateAll the 0x2 bit passes the same test.
        if ((dirtyFlags & 0x3L) != 0) {



                if (progress != null) {
                    // read progress.get()
                    progressGet = progress.get();
                }


                // read WebAppController.setProgress(mboundView1, progressGet)
                WebAppController.setProgress(this.mboundView1, progressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progress
        flag 1 (0x2L): null
        flag 2 (0x3L): null
    flag mapping end*/
}

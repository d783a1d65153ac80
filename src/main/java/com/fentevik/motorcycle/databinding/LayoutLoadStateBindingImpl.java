/*
 * Binds the load-state layout: an int state picks the message text and whether the root frame is
 * shown, and a LoadState listener receives clicks on the frame. Neither variable is observable, so
 * only the setters mark dirty bits (0x1 state, 0x2 listener, 0x4 full invalidate), and
 * onFieldChange always returns false. executeBindings derives branch bits from the state
 * comparisons. It reuses one cached OnClickListenerImpl that forwards clicks to the current
 * listener.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.other.LoadState;

public class LayoutLoadStateBindingImpl extends LayoutLoadStateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mboundView0;
    private final TextView mboundView1;
    // listeners
    private OnClickListenerImpl mListenerOnLoadStateLayoutClickAndroidViewViewOnClickListener;

    public LayoutLoadStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views: the root frame and the message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutLoadStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since state and listener are assigned directly and never registered.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies in both masks 0x5 and 0x6, so text, visibility and click listener are all
            // recomputed.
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
        // Id 20 is state, unboxed from an Integer into setState; id 7 is the listener; any other
        // id returns false.
        if (20 == variableId) {
            setState((Integer) variable);
        }
        else if (7 == variableId) {
            setListener((LoadState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(int State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable LoadState Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // state
        int state = mState;
        // listener
        LoadState listener = mListener;
        // state == 1
        boolean stateEq1 = false;
        // state == 0
        boolean stateEq0 = false;
        // state == 2
        boolean stateError = false;
        // state == 3
        boolean stateEq3 = false;
        // neither state == 0 nor state == 3
        boolean containerVisible = false;
        String stateContainerJavaLangStringTextViewAndroidStringLoadingStringStateError = null;
        String stateErrorAndroidStringLoadFailClickToRetryStringStateError = null;
        OnClickListenerImpl listenerOnLoadStateLayoutClick = null;

        // 0x10/0x8 mark state equal to 1 or not, and 0x100/0x80 mark state equal to 0 or not; the
        // error test and the state 3 test run only under the "not" bits.
        if ((dirtyFlags & 0x5L) != 0) {

                // read state == 1
                stateEq1 = ((state) == (1));
                // read state == 0
                stateEq0 = ((state) == (0));
            if((dirtyFlags & 0x5L) != 0) {
                if(stateEq1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(stateEq0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // One OnClickListenerImpl is created lazily and kept in the field, and setValue swaps in
        // the new listener; with a null listener the local stays null and the frame's click
        // listener is cleared below.
        if ((dirtyFlags & 0x6L) != 0 && listener != null) {
            // reuse the cached click listener for listener::onLoadStateLayoutClick
            OnClickListenerImpl cachedListener = this.mListenerOnLoadStateLayoutClickAndroidViewViewOnClickListener;
            if (cachedListener == null) {
                cachedListener = new OnClickListenerImpl();
                this.mListenerOnLoadStateLayoutClickAndroidViewViewOnClickListener = cachedListener;
            }
            listenerOnLoadStateLayoutClick = cachedListener.setValue(listener);
        }
        // Runs only when state is not 1: state 2 gives the load_fail_click_to_retry string, any
        // other value an empty string.
        if ((dirtyFlags & 0x8L) != 0) {

                // read state == 2
                stateError = ((state) == (2));
            if((dirtyFlags & 0x8L) != 0) {
                if(stateError) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read stateError ? @string/load_fail_click_to_retry : ""
                stateErrorAndroidStringLoadFailClickToRetryStringStateError = ((stateError) ? ((mboundView1.getResources().getString(R.string.load_fail_click_to_retry))) : (""));
        }
        // read state == 3
        stateEq3 = ((dirtyFlags & 0x80L) != 0) && ((state) == (3));
        // Example: state 2 sets 0x8 and 0x80, so the text is the retry string and containerVisible
        // = !(false ? true : false) = true. State 3 gives empty text and a hidden frame, and state
        // 1 shows the loading string. Any other value, such as 5, leaves a visible frame with
        // empty text.
        if ((dirtyFlags & 0x5L) != 0) {

                // read stateEq1 ? @string/loading : stateErrorAndroidStringLoadFailClickToRetryStringStateError
                stateContainerJavaLangStringTextViewAndroidStringLoadingStringStateError = ((stateEq1) ? ((mboundView1.getResources().getString(R.string.loading))) : (stateErrorAndroidStringLoadFailClickToRetryStringStateError));
                // read !(stateEq0 ? true : stateEq3)
                containerVisible = !((stateEq0) ? (true) : (stateEq3));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            mboundView0.setOnClickListener(listenerOnLoadStateLayoutClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The boolean goes to ViewBindingAdapter.setVisibility, and text and visibility always
            // change together whenever state or a full invalidate is dirty.
            ViewBindingAdapter.setVisibility(this.mboundView0, containerVisible);
            TextViewBindingAdapter.setText(this.mboundView1, stateContainerJavaLangStringTextViewAndroidStringLoadingStringStateError);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable, so no field change can require a rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private LoadState value;
        /**
         * Returns null for a null value so the caller installs no listener, and itself otherwise;
         * onClick relies on value having been set non-null this way.
         */
        public OnClickListenerImpl setValue(LoadState value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the clicked view to the listener stored by the last setValue.
            this.value.onLoadStateLayoutClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Connects the custom-command layout to a CustomCmdFragment. The fragment's cmd observable fills
 * the EditText and decides whether the send button is enabled, and it receives the text back as
 * the user types. The fragment also supplies the hint and the click handler. Changes arrive
 * through setView, the cmd observable callback and invalidateAll, and each ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits under the
 * lock and updates only the views whose source bits were set. The text watcher is attached on the
 * full pass that invalidateAll requests, and it writes edits back into view.cmd.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

public class FragmentCmdCustomBindingImpl extends FragmentCmdCustomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that are found by id rather than by binding tag; textView17 goes into slot 3 of
     * the bindings array, which matches the cast of bindings[3] in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView17, 3);
    }

    /**
     * Created once and reused across rebinds; setValue re-points it at whichever fragment is
     * currently bound.
     */
    private OnClickListenerImpl mViewOnSendClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cmdEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of view.cmd.get()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cmdEditText);
            // localize variables for thread safety
            // view
            com.fentevik.motorcycle.ui.cmddown.CustomCmdFragment view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.cmd != null
            boolean viewCmdJavaLangObjectNull = false;
            // view.cmd
            androidx.databinding.ObservableField<java.lang.String> viewCmd = null;

            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {

                viewCmd = view.cmd;

                viewCmdJavaLangObjectNull = (viewCmd) != (null);
                if (viewCmdJavaLangObjectNull) {

                    TrimmedTextConverter.toValue(cmdEditText, callbackArg_0);
                    // Setting cmd fires onChangeViewCmd, which marks bit 0x1, so the next pass
                    // rebinds the text and the button's enabled state from the new value.
                    viewCmd.set(TrimmedTextConverter.toValue(cmdEditText, callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentCmdCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slots 0 to 2 come from the layout's binding tags and
        // slot 3 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCmdCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot; slot 0 holds view.cmd, as registered in
        // executeBindings.
        super(bindingComponent, root, 1
            ,(android.widget.Button) bindings[2]
            ,(android.widget.EditText) bindings[1]
            ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            ,(android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views, now that the references are
        // held in fields.
        this.btFragmentSetting.setTag(null);
        this.cmdEditText.setTag(null);
        this.linearLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside every mask tested in executeBindings (0x7, 0x6 and 0x4), so
                // this forces a complete rebind; it assigns rather than ORs because a full pass
                // already covers any pending bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id that setView passes to
        // notifyPropertyChanged; any other id returns false to show the variable was not applied.
        if (2 == variableId) {
            setView((com.fentevik.motorcycle.ui.cmddown.CustomCmdFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.fentevik.motorcycle.ui.cmddown.CustomCmdFragment view) {
        this.mView = view;
        synchronized(this) {
            // Bit 0x2 lies in both masks, so a new fragment rebinds the cmd-derived values as well
            // as the hint and the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the view.cmd slot registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCmd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCmd(androidx.databinding.ObservableField<java.lang.String> ViewCmd, int fieldId) {
        // Only field id 0 dirties the text; returning true lets the framework schedule the rebind.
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
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewCmd = null;
        java.lang.String viewCmdGet = null;
        java.lang.String viewCmdText = null;
        int viewCmdGetLength = 0;
        boolean viewCmdGetLengthInt0 = false;
        com.fentevik.motorcycle.ui.cmddown.CustomCmdFragment view = mView;
        java.lang.CharSequence viewCmdHintText = null;
        OnClickListenerImpl viewOnSendClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (view != null) {
                    // read view.cmd
                    viewCmd = view.cmd;
                }
            // Tracks the current cmd observable in slot 0, or stops tracking when it is null, so
            // sets on a replaced cmd field no longer reach this binding.
            updateRegistration(0, viewCmd);

            if (viewCmd != null) {
                // read view.cmd.get()
                viewCmdGet = viewCmd.get();
            }
            // read TrimmedTextConverter.toText(cmdEditText, view.cmd.get())
            viewCmdText = TrimmedTextConverter.toText(cmdEditText, viewCmdGet);
            // A null or empty command leaves the length at 0 and the button disabled; for "abc"
            // the length is 3, 3 > 0, so the button is enabled.
            if (viewCmdGet != null) {
                // read view.cmd.get().length()
                viewCmdGetLength = viewCmdGet.length();
            }

            // read view.cmd.get().length() > 0
            viewCmdGetLengthInt0 = (viewCmdGetLength) > (0);
        }
        // 0x6 means the fragment changed or a full pass is due; a cmd-only change (0x1 & 0x6 = 0)
        // leaves the hint and the listener untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (view != null) {
                    // read view.getCmdHintText()
                    viewCmdHintText = view.getCmdHintText();
                    // read setValue(view)
                    if (mViewOnSendClickAndroidViewViewOnClickListener == null) {
                        mViewOnSendClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null fragment, so in that case the button's
                    // click listener is cleared below.
                    viewOnSendClickAndroidViewViewOnClickListener = mViewOnSendClickAndroidViewViewOnClickListener.setValue(view);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.btFragmentSetting.setEnabled(viewCmdGetLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cmdEditText, viewCmdText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btFragmentSetting.setOnClickListener(viewOnSendClickAndroidViewViewOnClickListener);
            this.cmdEditText.setHint(viewCmdHintText);
        }
        // The watcher depends on no variable, so it is attached only on the full pass.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cmdEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cmdEditTextandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.cmddown.CustomCmdFragment value;
        /**
         * Stores the fragment and returns this listener, or returns null for a null fragment so
         * the caller removes the click handler.
         */
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.cmddown.CustomCmdFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to the fragment's onSendClick.
            this.value.onSendClick(view); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): view.cmd
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}

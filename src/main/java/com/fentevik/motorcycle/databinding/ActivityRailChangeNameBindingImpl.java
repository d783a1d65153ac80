/*
 * Keeps the EditText in two-way sync with the activity's text ObservableField<String>. Forward:
 * setView or a change to text sets a dirty bit, and executeBindings copies text into the EditText.
 * Back: a text watcher installed on the first full pass calls
 * editRailMapNameandroidTextAttrChanged, which writes the typed string into the current activity's
 * text field. Bits follow the flag mapping at the end: 0x1 for text, 0x2 for view, 0x4 for a full
 * refresh.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRailChangeNameBindingImpl extends ActivityRailChangeNameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are found by id; the lone EditText is located by its binding tag in slot 0.
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editRailMapNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of View.text.get()
            //         is View.text.set(textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editRailMapName);
            // View
            com.fentevik.motorcycle.view.activity.ChangeRailNameActivity view = mView;
            // View != null
            boolean viewJavaLangObjectNull = false;
            // View.text != null
            boolean viewTextJavaLangObjectNull = false;



            viewJavaLangObjectNull = (view) != (null);
            if (viewJavaLangObjectNull) {


                viewTextJavaLangObjectNull = (view.text) != (null);
                if (viewTextJavaLangObjectNull) {




                    view.text.set(((java.lang.String) (textString)));
                }
            }
        }
    };

    public ActivityRailChangeNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityRailChangeNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only text is observed, as field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[0]
            );
        this.editRailMapName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x4 satisfies both masks in executeBindings, so the first pass
                // sets the text and also installs the watcher.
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
        // Only variable id 2 is accepted; other ids return false.
        if (2 == variableId) {
            setView((com.fentevik.motorcycle.view.activity.ChangeRailNameActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.fentevik.motorcycle.view.activity.ChangeRailNameActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewText(androidx.databinding.ObservableField<java.lang.String> ViewText, int fieldId) {
        // Only a whole-field change (fieldId 0) marks bit 0x1 and asks for a rebind.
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
        // Reading and zeroing in one locked step keeps changes made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentevik.motorcycle.view.activity.ChangeRailNameActivity view = mView;
        java.lang.String viewTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (view != null) {
                    // read View.text
                    viewText = view.text;
                }
                // Moves observation to the current text field, or drops it when there is none, so
                // edits to a replaced activity's field no longer trigger rebinds.
                updateRegistration(0, viewText);


                if (viewText != null) {
                    // read View.text.get()
                    viewTextGet = viewText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null when there is no activity or no text field.
            // TextViewBindingAdapter.setText skips content that already matches, which keeps the
            // watcher's write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editRailMapName, viewTextGet);
        }
        // Only the full-refresh bit installs the watcher. setView (0x2) or a text change (0x1)
        // keeps the existing watcher, which is enough because the listener reads mView itself.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editRailMapName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editRailMapNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): View.text
        flag 1 (0x2L): View
        flag 2 (0x4L): null
    flag mapping end*/
}

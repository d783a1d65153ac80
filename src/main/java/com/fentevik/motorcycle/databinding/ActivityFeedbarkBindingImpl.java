/*
 * Binds the feedback screen: a ConstraintLayout root, a FluidLayout filled with one item_feedback
 * child per list element, an included item_feedback binding, and a submit button. setView and
 * setItems set bits in mDirtyFlags and schedule a rebind. executeBindings routes button2 clicks to
 * the host's onSubmitClick through a reused OnClickListenerImpl. It also hands both the previous
 * and the new item list to ViewGroupBindingAdapter.setItems and remembers the new list for the
 * next call. The included binding is invalidated, checked for pending work, given the lifecycle
 * owner, and executed together with this one.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fentevik.motorcycle.view.activity.FeedBarkActivity;

public class ActivityFeedbarkBindingImpl extends ActivityFeedbarkBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five bound slots; the included item_feedback sits inside the view at slot 1, the
        // FluidLayout, and its binding is stored at index 3.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"item_feedback"},
            new int[] {3},
            new int[] {com.fentevik.motorcycle.R.layout.item_feedback});
        sViewsWithIds = new SparseIntArray();
        // editText has an id but no expressions, so it is found by id and placed in slot 4.
        sViewsWithIds.put(com.fentevik.motorcycle.R.id.editText, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.fentevik.motorcycle.databinding.ItemFeedbackBinding mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mViewOnSubmitClickAndroidViewViewOnClickListener;
    /**
     * The layout and list last passed to setItems are kept, so the next call can compare them with
     * what is currently shown.
     */
    private int mOldAndroidLayoutItemFeedback;
    private java.util.List<com.fentevik.motorcycle.view.activity.FeedBarkActivity.FeedBackItemViewModel> mOldItems;

    public ActivityFeedbarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields: nothing is registered for change callbacks, so only calling setView
        // or setItems causes a rebind.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (com.fynn.fluidlayout.FluidLayout) bindings[1]
            );
        // Clearing the binding tags stops these views from being matched again by a later
        // mapBindings walk.
        this.button2.setTag(null);
        this.fluidLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.fentevik.motorcycle.databinding.ItemFeedbackBinding) bindings[3];
        // Registering the include as a child makes this binding's rebinds drive it as well.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both the 0x5 and 0x6 masks, so this forces the listener and the
                // items to be rebound.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since this binding executes it.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of view and 41 the id of items, matching the ids passed to
        // notifyPropertyChanged in the two setters.
        if (2 == variableId) {
            setView((com.fentevik.motorcycle.view.activity.FeedBarkActivity) variable);
        }
        else if (41 == variableId) {
            setItems((java.util.List<com.fentevik.motorcycle.view.activity.FeedBarkActivity.FeedBackItemViewModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable FeedBarkActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setItems(@Nullable java.util.List<com.fentevik.motorcycle.view.activity.FeedBarkActivity.FeedBackItemViewModel> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, so both bindings follow one lifecycle.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentevik.motorcycle.view.activity.FeedBarkActivity view = mView;
        android.view.View.OnClickListener viewOnSubmitClickAndroidViewViewOnClickListener = null;
        java.util.List<com.fentevik.motorcycle.view.activity.FeedBarkActivity.FeedBackItemViewModel> items = mItems;

        // 0x5 is the view bit or the invalidate bit; a change to items alone skips the listener
        // work.
        if ((dirtyFlags & 0x5L) != 0) {
            // read view == null
            boolean viewNull = false;
            // read view
            viewNull = (view) == (null);

            // A null host leaves the listener null, so the setOnClickListener call below clears
            // button2's listener.
            if (!viewNull) {
                    if (mViewOnSubmitClickAndroidViewViewOnClickListener == null) {
                        mViewOnSubmitClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // One listener object is created lazily and reused; each pass only changes the
                    // host it points to.
                    viewOnSubmitClickAndroidViewViewOnClickListener = mViewOnSubmitClickAndroidViewViewOnClickListener.setValue(view);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // On the first pass the old layout is 0 and the old list is null, so the adapter
                // sees a fresh fill; after that it receives the list it saw last time.
                com.fentevik.motorcycle.databinding.ViewGroupBindingAdapter.setItems(this.fluidLayout, mOldAndroidLayoutItemFeedback, mOldItems, com.fentevik.motorcycle.R.layout.item_feedback, items);
                mOldAndroidLayoutItemFeedback = com.fentevik.motorcycle.R.layout.item_feedback;
                mOldItems = items;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.button2.setOnClickListener(viewOnSubmitClickAndroidViewViewOnClickListener);
        }
        // The include is executed at the end of every pass of this binding, whichever bits were
        // set.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.view.activity.FeedBarkActivity value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.view.activity.FeedBarkActivity value) {
            this.value = value;
            // Returning null for a null host means a listener is only ever installed while it has
            // a host to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, since setValue(null) returns
            // null instead of this.
            this.value.onSubmitClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;/* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): items
        flag 2 (0x4L): null
    flag mapping end*/
}

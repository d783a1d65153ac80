/*
 * Binds the shortcut-command layout to a ShortcutCmdFragment held in mView, tracking the
 * fragment's currentItem and showList observables. setView or a change in either observable sets
 * its own bit in mDirtyFlags and requests a rebind. executeBindings then takes one of three paths:
 * the query text from currentItem's value, the click listener from the fragment, and the
 * visibility of the query button versus the list from showList. Because each path runs only for
 * its own bits, a change in one observable leaves the views of the other paths untouched.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevik.motorcycle.R;

public class FragmentCmdShortcutBindingImpl extends FragmentCmdShortcutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only textView16 has no binding expression; it is found by id and stored at slot 4, while
        // slots 0 to 3 come from the layout's tagged views.
        sViewsWithIds.put(R.id.textView16, 4);
    }
    // variables
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    public FragmentCmdShortcutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 to 4, matching the indices cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCmdShortcutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for view.currentItem and 1 for view.showList.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (com.fentevik.motorcycle.widget.recycle.EmptyRecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btFragmentQurey.setTag(null);
        this.erlFragmentQuery.setTag(null);
        this.linearLayout.setTag(null);
        this.tvFragmentQuery.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own is enough, because every mask tested in executeBindings (0xf,
                // 0xd, 0xc, 0xe) includes it.
                mDirtyFlags = 0x8L;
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
        // Only variable id 2 is accepted; any other id returns false and leaves mView unchanged.
        if (2 == variableId) {
            setView((com.fentevik.motorcycle.ui.cmddown.ShortcutCmdFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.fentevik.motorcycle.ui.cmddown.ShortcutCmdFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read both observables and rewire the click
            // listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 only ever being registered with
                // view.currentItem.
                return onChangeViewCurrentItem((androidx.databinding.ObservableField<com.fentevik.motorcycle.ui.setting.SelectionItemModel<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewShowList((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewCurrentItem(androidx.databinding.ObservableField<com.fentevik.motorcycle.ui.setting.SelectionItemModel<java.lang.String>> ViewCurrentItem, int fieldId) {
        // Only field id 0 counts as a change and sets bit 0x1; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewShowList(androidx.databinding.ObservableBoolean ViewShowList, int fieldId) {
        // Same rule for showList: only field id 0 sets bit 0x2.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so changes made during this pass
            // schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewCurrentItemValue = null;
        java.lang.String viewCurrentItemValueToString = null;
        com.fentevik.motorcycle.ui.cmddown.ShortcutCmdFragment view = mView;
        boolean viewShowListGet = false;
        com.fentevik.motorcycle.ui.setting.SelectionItemModel<java.lang.String> viewCurrentItem = null;
        java.lang.Object viewCurrentItemGetValue = null;
        androidx.databinding.ObservableBoolean viewShowList = null;
        OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<com.fentevik.motorcycle.ui.setting.SelectionItemModel<java.lang.String>> viewCurrentItem1 = null;
        boolean viewShowListGetNot = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // The text path runs for bits 0x1, 0x4 or 0x8; each link of view, currentItem,
                // get() and getValue() is null-checked, so an item whose value is null clears
                // tvFragmentQuery's text instead of throwing.
                if ((dirtyFlags & 0xdL) != 0) {
                            if (view != null) {
                                // read view.currentItem
                                viewCurrentItem1 = view.currentItem;
                            }
                        // Re-targets slot 0 to the current currentItem field, so replacing the
                        // fragment stops updates from the old one.
                        updateRegistration(0, viewCurrentItem1);


                        if (viewCurrentItem1 != null) {
                            // read view.currentItem.get()
                            viewCurrentItem = viewCurrentItem1.get();
                        }


                        if (viewCurrentItem != null) {
                            // read view.currentItem.get().getValue()
                            viewCurrentItemGetValue = viewCurrentItem.getValue();
                        }


                        if (viewCurrentItemGetValue != null) {
                            // read view.currentItem.get().getValue().toString()
                            viewCurrentItemValueToString = viewCurrentItemGetValue.toString();
                        }


                        // read view.currentItem.get().getValue().toString()
                        viewCurrentItemValue = viewCurrentItemValueToString;
                }
                if((dirtyFlags & 0xcL) != 0) {
                        // The cached listener is reused and re-pointed at the current fragment;
                        // with a null view it stays null, and the clicks are unhooked below.
                        if(view != null) {
                            // read ShortcutCmdFragment::onClick
                            viewOnClickAndroidViewViewOnClickListener = (((mViewOnClickAndroidViewViewOnClickListener == null) ? (mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnClickAndroidViewViewOnClickListener).setValue(view));
                        }
                }
                // The visibility path runs for bits 0x2, 0x4 or 0x8; a null view or showList
                // leaves viewShowListGet false, so its negation is true.
                if ((dirtyFlags & 0xeL) != 0) {
                            if (view != null) {
                                // read view.showList
                                viewShowList = view.showList;
                            }
                        updateRegistration(1, viewShowList);


                        if (viewShowList != null) {
                            // read view.showList.get()
                            viewShowListGet = viewShowList.get();
                        }
                    // read !view.showList.get()
                    viewShowListGetNot = !viewShowListGet;
                }}
        // The query button and the query text share one listener, which forwards to the fragment's
        // onClick.
        if ((dirtyFlags & 0xcL) != 0) {

                this.btFragmentQurey.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
                this.tvFragmentQuery.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
        // A showList change on its own gives dirtyFlags 0x2; 0x2 & 0xc and 0x2 & 0xd are both 0,
        // so only the visibilities update.
        if ((dirtyFlags & 0xeL) != 0) {

                // The button and the list get opposite booleans, so exactly one of them receives
                // true.
                ViewBindingAdapter.setVisibility(this.btFragmentQurey, viewShowListGetNot);
                ViewBindingAdapter.setVisibility(this.erlFragmentQuery, viewShowListGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFragmentQuery, viewCurrentItemValue);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.cmddown.ShortcutCmdFragment value;
        /**
         * Returns null for a null fragment so that the caller's expression yields no listener.
         */
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.cmddown.ShortcutCmdFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Hands the clicked view to the fragment, so one method handles both clickable views.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.currentItem
        flag 1 (0x2L): view.showList
        flag 2 (0x4L): view
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}

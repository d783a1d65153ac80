/*
 * Implements the device-dynamic row binding: it maps ten views, keeps four variables dirty-tracked
 * by bit, and writes only the views whose inputs changed. The item supplies title, state icon,
 * right-top text, clickability and the layout id for a lazily inflated detail stub. showHead and
 * onlyShowHead control the visibility of the date header and the content block. A click on the
 * background goes through a generated callback with id 1 back to _internalCallbackOnClick, which
 * calls the item's onItemClick. Once the stub's child binding exists, it receives the item and
 * runs its own bindings after this one.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

/**
 * An Impl version, the real object that will be creating layout binding our variables.
 */
public class ItemDeviceDynmaicBindingImpl extends ItemDeviceDynmaicBinding implements com.fentevik.motorcycle.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; their values are the slots in the bindings
     * array (7 to 9) that they are stored in.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.detailViewStub, 7);
        sViewsWithIds.put(R.id.line_v_1, 8);
        sViewsWithIds.put(R.id.line_h_1, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;

    public ItemDeviceDynmaicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: indexes 0 to 6 come from binding tags and indexes 7 to 9 from the id table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDeviceDynmaicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matches the super constructor: background=4, date=1, stub=7, layout=0, lineH1=9,
        // lineV1=8, state=3, time=6, title=5.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.background.setTag(null);
        this.date.setTag(null);
        // Lets the stub proxy link the binding it creates on inflation to this binding.
        this.detailViewStub.setContainingBinding(this);
        this.layout.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.state.setTag(null);
        this.time.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.fentevik.motorcycle.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask executeBindings tests (0x11, 0x12, 0x16, 0x18), so a
                // full invalidation rewrites every bound view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map to setters: 1 item, 11 onlyShowHead, 38 showHead, 26 dateText; the
        // boolean ones are unboxed by cast.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.analyze.DeviceDynamicItemViewModel) variable);
        }
        else if (11 == variableId) {
            setOnlyShowHead((boolean) variable);
        }
        else if (38 == variableId) {
            setShowHead((boolean) variable);
        }
        else if (26 == variableId) {
            setDateText((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.ui.analyze.DeviceDynamicItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Each setter sets its own bit (item 0x1, onlyShowHead 0x2, showHead 0x4, dateText
            // 0x8), which selects the matching blocks in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setOnlyShowHead(boolean OnlyShowHead) {
        this.mOnlyShowHead = OnlyShowHead;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setShowHead(boolean ShowHead) {
        this.mShowHead = ShowHead;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setDateText(@Nullable java.lang.CharSequence DateText) {
        this.mDateText = DateText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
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
        com.fentevik.motorcycle.ui.analyze.DeviceDynamicItemViewModel Item = mItem;
        boolean OnlyShowHead = mOnlyShowHead;
        boolean ShowHead = mShowHead;
        java.lang.CharSequence DateText = mDateText;
        java.lang.CharSequence ItemTitleText = null;
        android.graphics.drawable.Drawable ItemStateDrawable = null;
        int ItemDetailLayoutId = 0;
        java.lang.CharSequence ItemRightTopText = null;
        boolean ItemIsItemClickable = false;
        boolean NotOnlyShowHead = false;
        boolean ShowHeadOrOnlyShowHead = false;

        // Item-derived values are read only when the item or the full-invalidate bit is set; a
        // null item leaves null, 0 and false.
        if ((dirtyFlags & 0x11L) != 0) {

                if (Item != null) {
                    // read item.titleText
                    ItemTitleText = Item.getTitleText();
                    // read item.stateDrawable
                    ItemStateDrawable = Item.getStateDrawable();
                    // read item.detailLayoutId
                    ItemDetailLayoutId = Item.getDetailLayoutId();
                    // read item.rightTopText
                    ItemRightTopText = Item.getRightTopText();
                    // read item.isItemClickable()
                    ItemIsItemClickable = Item.isItemClickable();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                    // read !onlyShowHead
                    NotOnlyShowHead = !OnlyShowHead;
        }
        // Records which branch of the showHead ternary applies, as bit 0x40 or 0x20, in the local
        // copy of the flags only.
        if ((dirtyFlags & 0x16L) != 0) {

                if (ShowHead) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {

                    // read showHead ? true : onlyShowHead
                    ShowHeadOrOnlyShowHead = ShowHead ? true : OnlyShowHead;
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The click callback is passed together with the item's clickable flag, so the adapter
            // gets both in one call.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.background, mCallback23, ItemIsItemClickable);
            // An already inflated detail binding gets the new item first, because the layout id
            // set next may not cause a fresh inflation.
            if (this.detailViewStub.isInflated()) {
                this.detailViewStub.getBinding().setVariable(1, Item);
            }
            ViewStubBindingAdapter.setLayoutId(this.detailViewStub, ItemDetailLayoutId, true);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.state, ItemStateDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, ItemRightTopText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ItemTitleText);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The date text changes on dateText or full invalidation only, not when the head flags
            // change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, DateText);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The date header visibility follows showHead or onlyShowHead, while the content block
            // below follows the inverse of onlyShowHead.
            ViewBindingAdapter.setVisibility(this.date, ShowHeadOrOnlyShowHead);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            ViewBindingAdapter.setVisibility(this.mboundView2, NotOnlyShowHead);
        }
        // Runs every pass once the stub has a binding, whatever the dirty bits, so the detail view
        // gets its item updates in the same frame.
        if (this.detailViewStub.getBinding()!=null) {
            executeBindingsOn(this.detailViewStub.getBinding());
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item
        com.fentevik.motorcycle.ui.analyze.DeviceDynamicItemViewModel item = mItem;



        // mItem is read once into a local, so a concurrent setItem cannot make it null between the
        // check and the call.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {




            // The root view's context is passed, so the item can act with it, for example to start
            // UI.
            item.onItemClick(getRoot().getContext());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onlyShowHead
        flag 2 (0x4L): showHead
        flag 3 (0x8L): dateText
        flag 4 (0x10L): null
        flag 5 (0x20L): showHead ? true : onlyShowHead, showHead false
        flag 6 (0x40L): showHead ? true : onlyShowHead, showHead true
    flag mapping end*/
}

/*
 * Binds one snapshot row to a SnapshotItemViewModel: the time text, an image count formatted
 * through R.string.img_count, three thumbnails passed to ImageViewBindingAdapter.setUrl, and a
 * click on the whole row forwarded to the item. No observable fields are watched, so views change
 * only after setItem or invalidateAll sets a dirty bit and executeBindings runs. Both bits fall
 * under the single mask 0x3, so every pass refreshes every bound view.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevik.motorcycle.R;

public class ItemSnapshotBindingImpl extends ItemSnapshotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound values get fixed slots 6 to 9, after the root and the
        // five bound views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fentevik.motorcycle.R.id.more, 6);
        sViewsWithIds.put(com.fentevik.motorcycle.R.id.line_h_1, 7);
        sViewsWithIds.put(com.fentevik.motorcycle.R.id.space_left, 8);
        sViewsWithIds.put(com.fentevik.motorcycle.R.id.space_right, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mItemOnItemClickAndroidViewViewOnClickListener;

    public ItemSnapshotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 is the root, 1 time, 2 imgTotal, 3 to 5 the thumbnails, 6 more, 7 lineH1,
        // and 8 and 9 the spaces.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSnapshotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.legacy.widget.Space) bindings[8]
            , (androidx.legacy.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on the bound views and the root, not on the id-mapped views in
        // slots 6 to 9.
        this.imgTotal.setTag(null);
        this.iv0.setTag(null);
        this.iv1.setTag(null);
        this.iv2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the full-invalidate bit here, not 0x4 as in the other item bindings,
            // because no observable field takes bit 0.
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
        // variable id of "item"
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.snapshot.SnapshotItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.ui.snapshot.SnapshotItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // A new item sets 0x1, which lies inside mask 0x3, so every bound view is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so bits set while binding runs trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidImgTotalPathResourcesXposedNavigatoruiCorelibdeviceLivestreamingNewAndroidImgTotalJavaLangObject = null;
        java.lang.String androidIv1GetImgUrlByIndex1ItemInt = null;
        com.fentevik.motorcycle.ui.snapshot.SnapshotItemViewModel item = mItem;
        int ImgTotal = 0;
        java.lang.String androidTimeTextItem = null;
        java.lang.Class androidIv1ClsItem = null;
        java.lang.String androidIv2GetImgUrlByIndex2ItemInt = null;
        java.lang.String androidIv0GetImgUrlByIndex0ItemInt = null;
        android.view.View.OnClickListener itemOnItemClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the count stays 0, and the URLs, time text, class and listener
                // all stay null.
                if (item != null) {
                    // read item.totalImgCount
                    ImgTotal = item.getTotalImgCount();
                    // read item.getClass()
                    androidIv1ClsItem = item.getClass();
                    // read item::onItemClick
                    itemOnItemClickAndroidViewViewOnClickListener = (((mItemOnItemClickAndroidViewViewOnClickListener == null) ? (mItemOnItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnItemClickAndroidViewViewOnClickListener).setValue(item));
                    // read item.getImgUrlByIndex(0)
                    androidIv0GetImgUrlByIndex0ItemInt = item.getImgUrlByIndex(0);
                    // read item.getImgUrlByIndex(2)
                    androidIv2GetImgUrlByIndex2ItemInt = item.getImgUrlByIndex(2);
                    // read item.getImgUrlByIndex(1)
                    androidIv1GetImgUrlByIndex1ItemInt = item.getImgUrlByIndex(1);
                    // read item.getTimeText()
                    androidTimeTextItem = item.getTimeText();
                }
            if ((dirtyFlags & 0x3L) != 0) {

                    // This runs even for a null item, so imgTotal shows the img_count text
                    // formatted with 0 rather than nothing.
                    androidImgTotalPathResourcesXposedNavigatoruiCorelibdeviceLivestreamingNewAndroidImgTotalJavaLangObject = imgTotal.getResources().getString(R.string.img_count, ImgTotal);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imgTotal, androidImgTotalPathResourcesXposedNavigatoruiCorelibdeviceLivestreamingNewAndroidImgTotalJavaLangObject);
            // Each thumbnail gets the URL for index 0, 1 or 2, a null drawable,
            // snapshot_img_placeholder as the fourth argument, a null scale type and the item's
            // class; all three calls pass the same class value.
            com.fentevik.motorcycle.databinding.ImageViewBindingAdapter.setUrl(this.iv0, androidIv0GetImgUrlByIndex0ItemInt, (android.graphics.drawable.Drawable)null, getDrawableFromResource(this.iv0, R.drawable.snapshot_img_placeholder), (android.widget.ImageView.ScaleType) null, androidIv1ClsItem);
            com.fentevik.motorcycle.databinding.ImageViewBindingAdapter.setUrl(this.iv1, androidIv1GetImgUrlByIndex1ItemInt, (android.graphics.drawable.Drawable)null, getDrawableFromResource(this.iv1, R.drawable.snapshot_img_placeholder), (android.widget.ImageView.ScaleType) null, androidIv1ClsItem);
            com.fentevik.motorcycle.databinding.ImageViewBindingAdapter.setUrl(this.iv2, androidIv2GetImgUrlByIndex2ItemInt, (android.graphics.drawable.Drawable)null, getDrawableFromResource(this.iv2, R.drawable.snapshot_img_placeholder), (android.widget.ImageView.ScaleType) null, androidIv1ClsItem);
            // A null item yields a null listener, so the row stops handling clicks.
            this.mboundView0.setOnClickListener(itemOnItemClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, androidTimeTextItem);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.ui.snapshot.SnapshotItemViewModel value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.snapshot.SnapshotItemViewModel value) {
            this.value = value;
            // Null in, null out, so the row never holds a listener that would call onItemClick on
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked row view to the item's onItemClick.
            this.value.onItemClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

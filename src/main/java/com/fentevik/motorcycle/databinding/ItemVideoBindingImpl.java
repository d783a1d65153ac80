/*
 * Binds a video item view model to a six-view layout: the container frame, the index text, the
 * info table, the video view, the rotating image view mboundView4 and the message text
 * mboundView5. Changes arrive through setItem, invalidateAll and onFieldChange. Each of these only
 * ORs a bit into mDirtyFlags under the object lock and then asks for a rebind. executeBindings
 * later takes and clears those bits, reads only the item fields whose bits are set, and
 * re-registers listeners on the observables it read. It then writes each view property whose mask
 * meets the snapshot.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: there are no included layouts and no id lookup table, so
        // mapBindings finds all six views through their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views that have no id in the layout are held here. mboundView4 is shown while loading, and
     * mboundView5 shows the message and carries the retry click.
     */
    @NonNull
    private final cn.selrora.common.widget.AnimatedRotateImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * Starts with every bit set, so the object counts as pending until the constructor's
     * invalidateAll replaces the value with the single 0x200 bit.
     */
    private long mDirtyFlags = -1L;

    public ItemVideoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the size of the bindings array, one slot for each mapped view, at indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight is the number of observable slots, matching the ids 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (com.fentevik.motorcycle.widget.VisibilityAwareFrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TableLayout) bindings[2]
            , (tv.danmaku.ijk.media.example.widget.media.IjkVideoView) bindings[1]
            );
        // Clears the binding tags that mapBindings used for lookup, so the views keep no tag once
        // they have been found.
        this.container.setTag(null);
        this.indexText.setTag(null);
        this.infoView.setTag(null);
        this.mboundView4 = (cn.selrora.common.widget.AnimatedRotateImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.video.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so every view is written once even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 lies inside every mask that executeBindings tests (0x301, 0x302, 0x304,
                // 0x398, 0x300, 0x310, 0x320, 0x340, 0x380, 0x308), so the next pass reads and
                // writes everything. Assigning instead of ORing is enough, because the other bits
                // would add nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings swaps the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the item, is accepted. Any other id leaves state untouched and
        // returns false.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.ui.video.VideoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.ui.video.VideoItemViewModel Item) {
        // Like 0x200, the 0x100 bit falls inside every mask, so a new item refreshes all views. A
        // null item makes every read fall back to null, false or 0.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Property id 1 tells listeners on this binding that the item changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemAspectRatio((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemActivated((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemShowInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeItemSingleFullscreen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeItemMessage((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemAspectRatio(androidx.databinding.ObservableInt ItemAspectRatio, int fieldId) {
        // Only fieldId 0, sent when the observable's whole value changes, marks the aspect ratio
        // dirty. Returning true is what lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the aspect ratio handler. This and each handler below own exactly one bit
     * from the flag mapping.
     */
    private boolean onChangeItemShow(androidx.databinding.ObservableBoolean ItemShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemActivated(androidx.databinding.ObservableBoolean ItemActivated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemError(androidx.databinding.ObservableBoolean ItemError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLoading(androidx.databinding.ObservableBoolean ItemLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowInfo(androidx.databinding.ObservableBoolean ItemShowInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSingleFullscreen(androidx.databinding.ObservableBoolean ItemSingleFullscreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMessage(androidx.databinding.ObservableField<java.lang.CharSequence> ItemMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot and the reset happen in one locked block. A field change that arrives
        // during the pass therefore sets a fresh bit and causes another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is copied to a local once, so every read in this pass sees the same object.
        com.fentevik.motorcycle.ui.video.VideoItemViewModel Item = mItem;
        // The locals start as null, false or 0, and these defaults are what the views receive when
        // the item or one of its observables is null.
        java.lang.CharSequence itemVideoInfo = null;
        androidx.databinding.ObservableInt ItemAspectRatio = null;
        int itemAspectRatioGet = 0;
        android.view.View.OnClickListener itemCreateOnRetryClickListenerVideo = null;
        android.view.GestureDetector.SimpleOnGestureListener itemOnGestureListener = null;
        java.lang.String itemUrl = null;
        androidx.databinding.ObservableBoolean ItemActivated = null;
        boolean itemActivatedGet = false;
        androidx.databinding.ObservableBoolean ItemError = null;
        boolean itemErrorGet = false;
        boolean itemErrorGetItemLoadingGet = false;
        boolean mboundView5Visible = false;
        androidx.databinding.ObservableBoolean ItemShow = null;
        boolean itemShowGet = false;
        boolean itemMessageIsEmpty = false;
        androidx.databinding.ObservableBoolean ItemLoading = null;
        boolean itemLoadingGet = false;
        androidx.databinding.ObservableBoolean ItemSingleFullscreen = null;
        boolean itemSingleFullscreenGet = false;
        java.lang.CharSequence itemMessageGet = null;
        androidx.databinding.ObservableBoolean ItemShowInfo = null;
        boolean itemShowInfoGet = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> ItemMessage = null;

        // 0x3ff covers bits 0 to 9, so this block runs on any field, item or full-invalidate
        // change. Bits 10 to 13 are only set inside this method.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is the aspect ratio bit plus the item and invalidate bits. Each block
            // below uses the same form with its own field bit.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (Item != null) {
                        // read Item.aspectRatio
                        ItemAspectRatio = Item.aspectRatio;
                    }
                // Re-registering moves the listener onto the current item's observable, or drops
                // it when the value is null, so later changes reach slot 0 of onFieldChange.
                updateRegistration(0, ItemAspectRatio);


                    if (ItemAspectRatio != null) {
                        // read Item.aspectRatio.get()
                        itemAspectRatioGet = ItemAspectRatio.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (Item != null) {
                        // read Item.show
                        ItemShow = Item.show;
                    }
                updateRegistration(1, ItemShow);


                    if (ItemShow != null) {
                        // read Item.show.get()
                        itemShowGet = ItemShow.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (Item != null) {
                        // read Item.activated
                        ItemActivated = Item.activated;
                    }
                updateRegistration(2, ItemActivated);


                    if (ItemActivated != null) {
                        // read Item.activated.get()
                        itemActivatedGet = ItemActivated.get();
                    }
            }
            // 0x398 groups the error, loading, message, item and invalidate bits, which are all
            // the inputs to the message text's visibility.
            if ((dirtyFlags & 0x398L) != 0) {
                    if (Item != null) {
                        // read Item.error
                        ItemError = Item.error;
                    }
                updateRegistration(3, ItemError);


                    if (ItemError != null) {
                        // read Item.error.get()
                        itemErrorGet = ItemError.get();
                    }
                // Records the error value as bit 13 when true or bit 12 when false. With error
                // false, loading must still be read further down to decide visibility.
                if((dirtyFlags & 0x398L) != 0) {
                    if(itemErrorGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // The video info text, gesture listener and url are not observed, so they refresh only
            // on the item or invalidate bits.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (Item != null) {
                        // read Item.videoInfo
                        itemVideoInfo = Item.getVideoInfo();
                        // read Item.onGestureListener
                        itemOnGestureListener = Item.onGestureListener;
                        // read Item.url
                        itemUrl = Item.getUrl();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (Item != null) {
                        // read Item.loading
                        ItemLoading = Item.loading;
                    }
                updateRegistration(4, ItemLoading);


                    if (ItemLoading != null) {
                        // read Item.loading.get()
                        itemLoadingGet = ItemLoading.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (Item != null) {
                        // read Item.showInfo
                        ItemShowInfo = Item.showInfo;
                    }
                updateRegistration(5, ItemShowInfo);


                    if (ItemShowInfo != null) {
                        // read Item.showInfo.get()
                        itemShowInfoGet = ItemShowInfo.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (Item != null) {
                        // read Item.singleFullscreen
                        ItemSingleFullscreen = Item.singleFullscreen;
                    }
                updateRegistration(6, ItemSingleFullscreen);


                    if (ItemSingleFullscreen != null) {
                        // read Item.singleFullscreen.get()
                        itemSingleFullscreenGet = ItemSingleFullscreen.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (Item != null) {
                        // read Item.message
                        ItemMessage = Item.message;
                    }
                updateRegistration(7, ItemMessage);


                    if (ItemMessage != null) {
                        // read Item.message.get()
                        itemMessageGet = ItemMessage.get();
                    }
            }
            // A new retry listener for the video view is built whenever the error, item or
            // invalidate bit is set.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (Item != null) {
                        // read Item.createOnRetryClickListener(video)
                        itemCreateOnRetryClickListenerVideo = Item.createOnRetryClickListener(video);
                    }
            }
        }

        // Item.loading is only needed here when Item.error.get() is false
        if ((dirtyFlags & 0x1000L) != 0) {
                if (Item != null) {
                    // read Item.loading
                    ItemLoading = Item.loading;
                }
            // This keeps the loading listener and value current when only error changed, because
            // the 0x310 block did not run then. Example: a snapshot of 0x8 with error false sets
            // 0x1000, so loading is read here. With error true, loading is skipped, since the OR
            // below is already true.
            updateRegistration(4, ItemLoading);


                if (ItemLoading != null) {
                    // read Item.loading.get()
                    itemLoadingGet = ItemLoading.get();
                }
        }

        // The result of error OR loading selects bit 11, meaning the message is needed, or bit 10.
        if ((dirtyFlags & 0x398L) != 0) {



                // read (Item.error.get()) || (Item.loading.get())
                itemErrorGetItemLoadingGet = (itemErrorGet) || (itemLoadingGet);
            if((dirtyFlags & 0x398L) != 0) {
                if(itemErrorGetItemLoadingGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // The message is read only when error or loading is true. Otherwise itemMessageIsEmpty
        // stays false and mboundView5 is hidden without the message being read.
        if ((dirtyFlags & 0x800L) != 0) {
                if (Item != null) {
                    // read Item.message
                    ItemMessage = Item.message;
                }
            updateRegistration(7, ItemMessage);


                if (ItemMessage != null) {
                    // read Item.message.get()
                    itemMessageGet = ItemMessage.get();
                }


                // read !(TextUtils.isEmpty(Item.message.get()))
                itemMessageIsEmpty = !(android.text.TextUtils.isEmpty(itemMessageGet));
        }
        // itemMessageIsEmpty holds true when the message is non-empty. Example: error false,
        // loading true and message x give true, so the text shows; an empty or null message gives
        // false.
        if ((dirtyFlags & 0x398L) != 0) {


                // read ((Item.error.get()) || (Item.loading.get())) && !(TextUtils.isEmpty(Item.message.get()))
                mboundView5Visible = itemErrorGetItemLoadingGet && itemMessageIsEmpty;
        }
        // Each write below fires only when its own mask meets the snapshot, so views whose inputs
        // did not change are left untouched.
        if ((dirtyFlags & 0x398L) != 0) {

            ViewBindingAdapter.setVisibility(this.mboundView5, mboundView5Visible);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The container's visibility follows the show observable.
            ViewBindingAdapter.setVisibility(this.container, itemShowGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // setActivated exists only from API 11, so builds for older levels skip it.
            if (getBuildSdkInt() >= 11) {

                    this.container.setActivated(itemActivatedGet);
            }
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Single fullscreen is shown through the container's selected state.
            this.container.setSelected(itemSingleFullscreenGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            ViewBindingAdapter.setVisibility(this.infoView, itemShowInfoGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            ViewBindingAdapter.setVisibility(this.mboundView4, itemLoadingGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The text refreshes only on the message, item or invalidate bits. An error change
            // alone leaves the text as it was, even though its visibility is recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemMessageGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Error is passed as the clickable flag, so mboundView5 is clickable with the retry
            // listener only while error is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView5, itemCreateOnRetryClickListenerVideo, itemErrorGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The item's gesture listener goes to the same-package adapter together with two null
            // Boolean arguments.
            ViewBindingAdapter.setOnGestureListener(this.container, itemOnGestureListener, (java.lang.Boolean) null, (java.lang.Boolean) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.indexText, itemVideoInfo);
            // The url reaches the video view only on the item or invalidate bits. A url that
            // changes on the same item takes effect only after setItem or invalidateAll.
            IjkVideoViewBindingAdapter.setUrl(this.video, itemUrl);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The aspect ratio defaults to 0 when the item or its observable is null.
            this.video.setAspectRatio(itemAspectRatioGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): Item.aspectRatio
        flag 1 (0x2L): Item.show
        flag 2 (0x4L): Item.activated
        flag 3 (0x8L): Item.error
        flag 4 (0x10L): Item.loading
        flag 5 (0x20L): Item.showInfo
        flag 6 (0x40L): Item.singleFullscreen
        flag 7 (0x80L): Item.message
        flag 8 (0x100L): Item
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): (Item.error.get()) || (Item.loading.get()) is false
        flag 11 (0x800L): (Item.error.get()) || (Item.loading.get()) is true
        flag 12 (0x1000L): Item.error.get() is false
        flag 13 (0x2000L): Item.error.get() is true
    flag mapping end*/
}

/*
 * Pushes state from a VideoItemViewModel and a fullscreen ObservableBoolean onto five
 * CheckedImageView buttons and the quickControlLayout row, and writes mute and fullscreen toggles
 * back to those observables. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them and
 * refreshes only the views whose inputs changed. Fullscreen is registered on local slot 1 in its
 * setter. The item's muting, recording, prepared, playing and stopping fields go to slots 0, 2, 3,
 * 4 and 5 during executeBindings, and onFieldChange maps each slot back to its flag bit.
 */
package com.fentevik.motorcycle.databinding;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.video.VideoItemViewModel;
import com.fentevik.motorcycle.widget.CheckedImageView;

public class LayoutVideoControlBindingImpl extends LayoutVideoControlBinding {

  /**
   * Both are null when passed to mapBindings, so the resulting array is read purely by index: 0 is
   * the root LinearLayout and 1 to 5 are the buttons.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final com.fentevik.motorcycle.widget.CheckedImageView mboundView1;
  /**
   * By the values assigned in executeBindings, mboundView1 to mboundView5 act as the snapshot,
   * record, play, mute and fullscreen buttons, in that order.
   */
  @NonNull
  private final com.fentevik.motorcycle.widget.CheckedImageView mboundView2;
  @NonNull
  private final com.fentevik.motorcycle.widget.CheckedImageView mboundView3;
  @NonNull
  private final com.fentevik.motorcycle.widget.CheckedImageView mboundView4;
  @NonNull
  private final com.fentevik.motorcycle.widget.CheckedImageView mboundView5;
  // variables
  private OnClickListenerImpl mItemOnRecordClickAndroidViewViewOnClickListener;
  /**
   * The three listener objects are created on the first bind with a non-null item and then reused;
   * later rebinds only retarget them at the current item.
   */
  private OnClickListenerImpl1 mItemOnPlayClickAndroidViewViewOnClickListener;
  private OnClickListenerImpl2 mItemOnSnapshotClickAndroidViewViewOnClickListener;
  // Inverse Binding Event Handlers
  private InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
    // Called through the inverse listener attached in executeBindings when the mute button's
    // checked state changes; it copies that state into item.muting and does nothing if the item or
    // its muting field is null.
    @Override
    public void onChange() {
      // Inverse of item.muting.get()
      boolean checked = mboundView4.isChecked();
      com.fentevik.motorcycle.ui.video.VideoItemViewModel item = mItem;
      if (item != null) {
        androidx.databinding.ObservableBoolean ItemMuting = item.muting;
        if (ItemMuting != null) {
          ItemMuting.set(checked);
        }
      }
    }
  };
  /**
   * Does the same write-back for the fullscreen button, setting the bound fullscreen observable
   * and ignoring the change while that observable is null.
   */
  private InverseBindingListener mboundView5androidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of fullscreen.get()
      boolean checked = mboundView5.isChecked();
      androidx.databinding.ObservableBoolean Fullscreen = mFullscreen;
      if (Fullscreen != null) {
        Fullscreen.set(checked);
      }
    }
  };

  public LayoutVideoControlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects six views from root (the row plus five buttons), and the private
    // constructor then unpacks them by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutVideoControlBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here 6 sizes the local observable slots 0 to 5 that updateRegistration and onFieldChange
    // use; bindings[0] becomes quickControlLayout.
    super(bindingComponent, root, 6
        , (LinearLayout) bindings[0]
        );
    this.mboundView1 = (com.fentevik.motorcycle.widget.CheckedImageView) bindings[1];
    this.mboundView1.setTag(null);

    this.mboundView2 = (com.fentevik.motorcycle.widget.CheckedImageView) bindings[2];
    this.mboundView2.setTag(null);

    this.mboundView3 = (com.fentevik.motorcycle.widget.CheckedImageView) bindings[3];
    this.mboundView3.setTag(null);

    this.mboundView4 = (com.fentevik.motorcycle.widget.CheckedImageView) bindings[4];
    this.mboundView4.setTag(null);

    this.mboundView5 = (com.fentevik.motorcycle.widget.CheckedImageView) bindings[5];
    this.mboundView5.setTag(null);

    this.quickControlLayout.setTag(null);

    setRootTag(root);
    // Schedules a complete first pass so that every view gets its initial state even before any
    // variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is flag 7, which every mask in executeBindings includes, so every block runs.
        // Assigning instead of OR-ing is enough because a full pass covers all other bits, and it
        // also replaces the initial all-ones value.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from any setter or observable change until the next executeBindings clears
        // mDirtyFlags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes a generic variable id to its typed setter: 37 goes to fullscreen and 1 to item. Any
    // other id is ignored and reported by returning false, and a value of the wrong type fails the
    // cast with ClassCastException.
    if (37 == variableId) {
      setFullscreen((ObservableBoolean) variable);
    }
    else if (1 == variableId) {
      setItem((com.fentevik.motorcycle.ui.video.VideoItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setFullscreen(@Nullable ObservableBoolean Fullscreen) {
    // Registers slot 1 on this observable so that its later set() calls reach onChangeFullscreen
    // through onFieldChange.
    updateRegistration(1, Fullscreen);
    this.mFullscreen = Fullscreen;
    synchronized(this) {
      // Flag 0x2 falls only inside masks 0x82 and 0xfd's complement, so a fullscreen-only change
      // re-reads fullscreen and updates mboundView5 and the row without touching any item field.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }
  public void setItem(@Nullable com.fentevik.motorcycle.ui.video.VideoItemViewModel Item) {
    // No registration happens here; the item's observables are registered in executeBindings. Flag
    // 0x40 is in every item mask (0xc0, 0xc1, 0xc4, 0xd0, 0xe8), so setting a new item re-reads
    // all of its fields and retargets the click listeners.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration. Each handler returns true after
    // setting its bit, and an unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeItemMuting((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeFullscreen((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeItemRecording((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeItemPrepared((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeItemPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeItemStopping((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemMuting(androidx.databinding.ObservableBoolean ItemMuting, int fieldId) {
    // Only fieldId 0 sets the muting bit 0x1; any other id returns false. The other five handlers
    // follow the same pattern, each with its own bit.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeFullscreen(androidx.databinding.ObservableBoolean Fullscreen, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeItemRecording(androidx.databinding.ObservableBoolean ItemRecording, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeItemPrepared(androidx.databinding.ObservableBoolean ItemPrepared, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeItemPlaying(androidx.databinding.ObservableBoolean ItemPlaying, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeItemStopping(androidx.databinding.ObservableBoolean ItemStopping, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking the snapshot and clearing mDirtyFlags under the lock means a change that arrives
    // during this pass sets fresh bits for a later rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean Fullscreen = mFullscreen;
    com.fentevik.motorcycle.ui.video.VideoItemViewModel item = mItem;
    // Derived values default to false or null, and the views receive exactly these when item or
    // fullscreen is null. For example, a null item leaves the record, play and mute buttons
    // unchecked, disables snapshot, play and record, and sets no click listeners.
    boolean ItemMutingGet = false;
    android.view.View.OnClickListener itemOnRecordClickAndroidViewViewOnClickListener = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxItemPlayingGet = false;
    boolean NotFullscreenGet = false;
    android.view.View.OnClickListener itemOnPlayClickAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener itemOnSnapshotClickAndroidViewViewOnClickListener = null;
    androidx.databinding.ObservableBoolean ItemMuting = null;
    boolean FullscreenGet = false;
    boolean ItemRecordingGet = false;
    ColorStateList ItemRecordingGetNullVideoIcoOrangeSelector = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxItemPreparedGet = false;
    boolean ItemPreparedGetNotItemStoppingGetFalse = false;
    androidx.databinding.ObservableBoolean ItemRecording = null;
    androidx.databinding.ObservableBoolean ItemPrepared = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxStoppingGetItemStopping = false;
    androidx.databinding.ObservableBoolean ItemStopping = null;
    androidx.databinding.ObservableBoolean ItemPlaying = null;

    // 0x82 is fullscreen (0x2) plus full refresh (0x80). A null fullscreen reads as false, which
    // makes NotFullscreenGet true.
    if ((dirtyFlags & 0x82L) != 0) {

            if (Fullscreen != null) {
                // read fullscreen.get()
                FullscreenGet = Fullscreen.get();
            }


            // read !fullscreen.get()
            NotFullscreenGet = !FullscreenGet;
    }
    // 0xfd covers flags 0 and 2 to 7, that is everything except fullscreen, so a change with only
    // 0x2 set skips every item read.
    if ((dirtyFlags & 0xfdL) != 0) {


        if ((dirtyFlags & 0xc1L) != 0) {

                if (item != null) {
                    // read item.muting
                    ItemMuting = item.muting;
                }
                // The slot is re-registered on every pass that reaches here, so after an item swap
                // slot 0 observes the new item's muting.
                updateRegistration(0, ItemMuting);


                if (ItemMuting != null) {
                    // read item.muting.get()
                    ItemMutingGet = ItemMuting.get();
                }
        }

        // 0xc0 is item or full refresh only, because the click listeners depend on which item is
        // bound and not on any of its observables.
        if ((dirtyFlags & 0xc0L) != 0) {



                // Each cached listener is retargeted at the current item through setValue, which
                // returns the listener itself for a non-null item.
                if (item != null) {
                    // read item::onRecordClick
                    itemOnRecordClickAndroidViewViewOnClickListener = (((mItemOnRecordClickAndroidViewViewOnClickListener == null) ? (mItemOnRecordClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnRecordClickAndroidViewViewOnClickListener).setValue(item));
                    // read item::onPlayClick
                    itemOnPlayClickAndroidViewViewOnClickListener = (((mItemOnPlayClickAndroidViewViewOnClickListener == null) ? (mItemOnPlayClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mItemOnPlayClickAndroidViewViewOnClickListener).setValue(item));
                    // read item::onSnapshotClick
                    itemOnSnapshotClickAndroidViewViewOnClickListener = (((mItemOnSnapshotClickAndroidViewViewOnClickListener == null) ? (mItemOnSnapshotClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mItemOnSnapshotClickAndroidViewViewOnClickListener).setValue(item));
                }
        }

        if ((dirtyFlags & 0xc4L) != 0) {

                if (item != null) {
                    // read item.recording
                    ItemRecording = item.recording;
                }
                updateRegistration(2, ItemRecording);


                if (ItemRecording != null) {
                    // read item.recording.get()
                    ItemRecordingGet = ItemRecording.get();
                }
            // The bits 0x200 (recording) and 0x100 (not recording) match flags 9 and 8 and exist
            // only in this local copy. The tint below is null while recording and the orange
            // selector otherwise, loaded through mboundView2.
            if((dirtyFlags & 0xc4L) != 0) {
                if(ItemRecordingGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read item.recording.get() ? null : @color/video_ico_orange_selector
                ItemRecordingGetNullVideoIcoOrangeSelector = ((ItemRecordingGet) ? (null) : (getColorStateListFromResource(mboundView2, R.color.video_ico_orange_selector)));
        }

        // 0xe8 includes stopping (0x20) as well as prepared (0x8), because a stopping change alone
        // must recompute the record button's enabled state, and that state needs prepared re-read
        // first.
        if ((dirtyFlags & 0xe8L) != 0) {

                if (item != null) {
                    // read item.prepared
                    ItemPrepared = item.prepared;
                }
                updateRegistration(3, ItemPrepared);


                if (ItemPrepared != null) {
                    // read item.prepared.get()
                    androidxDatabindingViewDataBindingSafeUnboxItemPreparedGet = ItemPrepared.get();
                }
            // 0x800 marks prepared as true and admits the stopping block below; 0x400 marks the
            // false branch.
            if((dirtyFlags & 0xe8L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxItemPreparedGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0xd0L) != 0) {

                if (item != null) {
                    // read item.playing
                    ItemPlaying = item.playing;
                }
                // The playing value feeds only mboundView3's checked state, under mask 0xd0.
                updateRegistration(4, ItemPlaying);


                if (ItemPlaying != null) {
                    // read item.playing.get()
                    androidxDatabindingViewDataBindingSafeUnboxItemPlayingGet = ItemPlaying.get();
                }
        }
    }
    // item.stopping is only read while item.prepared.get() is true
    if ((dirtyFlags & 0x800L) != 0) {

            // Example: with prepared true and stopping false, 0x800 is set, stopping reads false,
            // the == false test turns that into true, and the record button is enabled. With
            // stopping true the result becomes false instead.
            if (item != null) {
                // read item.stopping
                ItemStopping = item.stopping;
            }
            updateRegistration(5, ItemStopping);


            if (ItemStopping != null) {
                // read item.stopping.get()
                androidxDatabindingViewDataBindingSafeUnboxStoppingGetItemStopping = ItemStopping.get();
            }


            // read item.stopping.get() == false
            androidxDatabindingViewDataBindingSafeUnboxStoppingGetItemStopping = (androidxDatabindingViewDataBindingSafeUnboxStoppingGetItemStopping) == (false);
    }

    // When prepared is false the result is false without consulting stopping, so mboundView2 stays
    // disabled until the item is prepared.
    if ((dirtyFlags & 0xe8L) != 0) {

            // read item.prepared.get() ? !item.stopping.get() : false
            ItemPreparedGetNotItemStoppingGetFalse = androidxDatabindingViewDataBindingSafeUnboxItemPreparedGet ? androidxDatabindingViewDataBindingSafeUnboxStoppingGetItemStopping : false;
    }
    // batch finished
    if ((dirtyFlags & 0xc0L) != 0) {

        // Clicks on the snapshot, record and play buttons reach onSnapshotClick, onRecordClick and
        // onPlayClick of the bound item; a null listener clears the handler.
        this.mboundView1.setOnClickListener(itemOnSnapshotClickAndroidViewViewOnClickListener);
        this.mboundView2.setOnClickListener(itemOnRecordClickAndroidViewViewOnClickListener);
        this.mboundView3.setOnClickListener(itemOnPlayClickAndroidViewViewOnClickListener);
    }
    // Snapshot and play depend on prepared alone (0xc8), whereas the record button also waits for
    // stopping to be false.
    if ((dirtyFlags & 0xc8L) != 0) {

        this.mboundView1.setEnabled(androidxDatabindingViewDataBindingSafeUnboxItemPreparedGet);
        this.mboundView3.setEnabled(androidxDatabindingViewDataBindingSafeUnboxItemPreparedGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        this.mboundView2.setChecked(ItemRecordingGet);
        // The checked state and the tint are applied together, so both follow the same recording
        // value within a single pass.
        ImageViewBindingAdapter.setTintList(this.mboundView2, ItemRecordingGetNullVideoIcoOrangeSelector);
    }
    if ((dirtyFlags & 0xe8L) != 0) {

        this.mboundView2.setEnabled(ItemPreparedGetNotItemStoppingGetFalse);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        this.mboundView3.setChecked(androidxDatabindingViewDataBindingSafeUnboxItemPlayingGet);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        this.mboundView4.setChecked(ItemMutingGet);
    }
    // These run only when 0x80 is set by invalidateAll. The inverse listeners are fixed fields, so
    // wiring them once is enough.
    if ((dirtyFlags & 0x80L) != 0) {

        // Null is passed for the plain check listener, and the inverse listeners declared above do
        // the write-back to muting and fullscreen.
        CheckedImageViewBindingAdapter.setListeners(this.mboundView4, (com.fentevik.motorcycle.widget.CheckedImageView.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
        CheckedImageViewBindingAdapter.setListeners(this.mboundView5, (com.fentevik.motorcycle.widget.CheckedImageView.OnCheckedChangeListener)null, mboundView5androidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0x82L) != 0) {

        this.mboundView5.setChecked(FullscreenGet);
        // Fullscreen drives both its own button's checked state and the row, which receives
        // !fullscreen; for example, a null fullscreen passes true for the row.
        ViewBindingAdapter.setVisibility(this.quickControlLayout, NotFullscreenGet);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      /**
       * Holds the item last given to setValue, and onClick forwards the view to that item's
       * onRecordClick.
       */
      private com.fentevik.motorcycle.ui.video.VideoItemViewModel value;
      @Override
      public void onClick(View view) {
          value.onRecordClick(view); 
      }
  
      /**
       * Returning null for a null item lets the caller clear the view's listener rather than
       * install one with no item.
       */
      public OnClickListenerImpl setValue(com.fentevik.motorcycle.ui.video.VideoItemViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
  }
  /**
   * Same pattern as OnClickListenerImpl, forwarding clicks to onPlayClick.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
      private com.fentevik.motorcycle.ui.video.VideoItemViewModel value;
      @Override
      public void onClick(View view) {
          value.onPlayClick(view); 
      }
  
      public OnClickListenerImpl1 setValue(com.fentevik.motorcycle.ui.video.VideoItemViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
  }
  /**
   * Same pattern as OnClickListenerImpl, forwarding clicks to onSnapshotClick.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
      private com.fentevik.motorcycle.ui.video.VideoItemViewModel value;
      @Override
      public void onClick(View view) {
          value.onSnapshotClick(view); 
      }
  
      public OnClickListenerImpl2 setValue(com.fentevik.motorcycle.ui.video.VideoItemViewModel value) {
          this.value = value;
          return value == null ? null : this;
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item.muting
      flag 1 (0x2L): fullscreen
      flag 2 (0x4L): item.recording
      flag 3 (0x8L): item.prepared
      flag 4 (0x10L): item.playing
      flag 5 (0x20L): item.stopping
      flag 6 (0x40L): item
      flag 7 (0x80L): null
      flag 8 (0x100L): item.recording.get() ? null : @color/video_ico_orange_selector
      flag 9 (0x200L): item.recording.get() ? null : @color/video_ico_orange_selector
      flag 10 (0x400L): item.prepared.get() ? !item.stopping.get() : false
      flag 11 (0x800L): item.prepared.get() ? !item.stopping.get() : false
    flag mapping end*/
}

/*
 * Binds a MeiTimingTrackingFragment to the timing-tracking layout and keeps the views in step with
 * the fragment's exchange flag. setItem, a change to the observed exchange value and invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears those
 * bits under the lock and recomputes only what they cover. Exchange swaps the background colours
 * of two buttons and shows one of two panels. Changing the item re-points one shared click
 * listener, and all four buttons forward their clicks through it to the fragment.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiTimingTrackingFragment;

public class FragmentCmdMeiTimingTrackingBindingImpl extends FragmentCmdMeiTimingTrackingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id fill slots 7 to 13 of the bindings array, and slots 0 to 6 are filled
        // from views located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view8, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.editText4, 9);
        sViewsWithIds.put(R.id.textView11, 10);
        sViewsWithIds.put(R.id.tv_time_interval, 11);
        sViewsWithIds.put(R.id.et_time_interval, 12);
        sViewsWithIds.put(R.id.tv_time_interval_hint, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView3 and mboundView5 are the two panels whose visibility executeBindings drives from
     * exchange, always with opposite values.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // variables
    @Nullable
    private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;

    /**
     * Asks mapBindings for an array of 14 slots, numbered 0 to 13, to match the indices used in
     * sViewsWithIds and in the private constructor.
     */
    public FragmentCmdMeiTimingTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCmdMeiTimingTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which executeBindings registers
        // to item.exchange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[7]
            );
        // Tags are cleared once mapBindings has used them to find the views, so the views carry no
        // binding tags afterwards.
        this.btDeletenum.setTag(null);
        this.btSendDeleteCode.setTag(null);
        this.btSendSettingCode.setTag(null);
        this.btSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Schedules the first full binding, so the views get colours, visibility and listeners
        // even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: after the call only the full-refresh bit 0x4 is set,
                // which falls inside both the 0x7 and 0x6 masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether item, exchange or full refresh, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is routed to setItem; any other id returns false so the caller knows this
        // binding does not hold that variable.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiTimingTrackingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiTimingTrackingFragment Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item as changed, which makes executeBindings redo both the visual
            // state and the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, the ObservableBoolean item.exchange,
                // so any other slot reports no change.
                return onChangeItemExchange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemExchange(androidx.databinding.ObservableBoolean ItemExchange, int fieldId) {
        // Only field id 0 counts as a change; returning true lets the base class schedule a rebind
        // with bit 0x1 set.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeiTimingTrackingFragment Item = mItem;
        OnClickListenerImpl ItemOnClickListener = null;
        boolean ItemExchangeGet = false;
        boolean ItemExchangeNot = false;
        int BtSettingBackgroundColor = 0;
        int BtDeletenumBackgroundColor = 0;
        ObservableBoolean ItemExchange = null;

        // 0x7 covers the exchange, item and full-refresh bits, so any pending change recomputes
        // the exchange-driven state.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Item != null) {
                    // read Item.exchange
                    ItemExchange = Item.exchange;
                }
                // Re-points observable slot 0 at the current item's exchange, or at nothing when
                // the item is null, so a later change to that value reaches onFieldChange.
                updateRegistration(0, ItemExchange);

                if (ItemExchange != null) {
                    // read Item.exchange.get()
                    ItemExchangeGet = ItemExchange.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(ItemExchangeGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                    // the two buttons swap their background colours depending on Item.exchange
                    BtSettingBackgroundColor = ItemExchangeGet ? getColorFromResource(this.btSetting, R.color.black_p10) : getColorFromResource(this.btSetting, R.color.white_p80);
                    // For example, with exchange true btSetting gets black_p10 and btDeletenum
                    // gets white_p80, and with false the two colours swap; a null item or exchange
                    // counts as false.
                    BtDeletenumBackgroundColor = ItemExchangeGet ? getColorFromResource(this.btDeletenum, R.color.white_p80) : getColorFromResource(this.btDeletenum, R.color.black_p10);
                    // read !Item.exchange
                    ItemExchangeNot = !ItemExchangeGet;
                // Mask 0x6 skips the listener when only exchange changed. With a null item
                // ItemOnClickListener stays null, so the buttons lose their listeners below.
                if ((dirtyFlags & 0x6L) != 0 && Item != null) {
                    // read Item::onClick
                    mItemOnClickAndroidViewViewOnClickListener = (mItemOnClickAndroidViewViewOnClickListener == null) ? new OnClickListenerImpl() : mItemOnClickAndroidViewViewOnClickListener;
                    // A single OnClickListenerImpl is created once and reused, and setValue only
                    // swaps the fragment it forwards to.
                    ItemOnClickListener = mItemOnClickAndroidViewViewOnClickListener.setValue(Item);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btDeletenum, androidx.databinding.adapters.Converters.convertColorToDrawable(BtDeletenumBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btSetting, androidx.databinding.adapters.Converters.convertColorToDrawable(BtSettingBackgroundColor));
            // mboundView3 receives the negation of exchange and mboundView5 receives exchange
            // itself, so the two panels are always passed opposite flags.
            ViewBindingAdapter.setVisibility(this.mboundView3, ItemExchangeNot);
            ViewBindingAdapter.setVisibility(this.mboundView5, ItemExchangeGet);
        }
        // The same listener goes to all four buttons, so the fragment's onClick must tell them
        // apart by the view it receives.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btDeletenum.setOnClickListener(ItemOnClickListener);
            this.btSendDeleteCode.setOnClickListener(ItemOnClickListener);
            this.btSendSettingCode.setOnClickListener(ItemOnClickListener);
            this.btSetting.setOnClickListener(ItemOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives the click; it is replaced by each setValue call.
         */
        private com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiTimingTrackingFragment value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.view.fragment.cmd_down.tg_mei.MeiTimingTrackingFragment value) {
            this.value = value;
            // Returns null for a null fragment, so callers set a null listener instead of one with
            // nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the fragment's onClick.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.exchange
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}

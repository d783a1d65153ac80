/*
 * Binds the outage command screen's views to a CmdDownOutageFragment item. Two observables on the
 * item, checkId and exchange, drive the radio group selection, the background colors of two
 * buttons and which of two containers gets a true visibility flag, while four buttons share one
 * click listener that forwards to the item. Setters and observable callbacks only set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * in one step and redoes only the updates whose mask they hit. The radio group also writes back: a
 * selection the user makes is stored into item.checkId through the inverse listener, which is
 * attached only on a full invalidation.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

public class FragmentCmdOutageBindingImpl extends FragmentCmdOutageBinding  {

    /**
     * No layouts are included here; sViewsWithIds maps each listed view ID to its slot in the
     * array mapBindings fills, slots 8 to 18, leaving slots 0 to 7 for the root and the other
     * views this class sets values on.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view8, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.et_check_time, 10);
        sViewsWithIds.put(R.id.textView3, 11);
        sViewsWithIds.put(R.id.et_charge_time, 12);
        sViewsWithIds.put(R.id.textView12, 13);
        sViewsWithIds.put(R.id.rb_sms, 14);
        sViewsWithIds.put(R.id.rb_gprs_sms, 15);
        sViewsWithIds.put(R.id.rb_gprs_sms_call, 16);
        sViewsWithIds.put(R.id.textView11, 17);
        sViewsWithIds.put(R.id.textView8, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // variables
    private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener radioGroupandroidCheckedButtonAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.checkId.get()
            //         is item.checkId.set(callbackArg_0)
            int callbackArg_0 = radioGroup.getCheckedRadioButtonId();
            // localize variables for thread safety
            // item
            com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownOutageFragment Item = mItem;
            // item.checkId
            androidx.databinding.ObservableInt ItemCheckId = null;

            if (Item != null) {
                ItemCheckId = Item.checkId;
                if (ItemCheckId != null) {
                    // read item.checkId.set(callbackArg_0)
                    ItemCheckId.set(callbackArg_0);
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public FragmentCmdOutageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 19-slot array, indices 0 to 18, which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentCmdOutageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers: slot 0 for item.checkId
        // and slot 1 for item.exchange, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[8]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.btDeletenum.setTag(null);
        this.btSendDeleteCode.setTag(null);
        this.btSendSettingCode.setTag(null);
        this.btSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.radioGroup.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 instead of OR-ing into them; 0x8 lies inside every
                // mask executeBindings tests (0xf, 0xd, 0xe, 0xc and 0x8), so the next pass
                // recomputes every view and attaches the radio group listener again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the word is read under the same lock the
            // setters write it with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable ID 1 is accepted and passed to setItem after a cast; any other ID returns
        // false and changes nothing, and an object of the wrong type for ID 1 throws
        // ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownOutageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownOutageFragment Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xd, 0xe and 0xc, so a new item re-reads both observables and
            // rebuilds the click listener on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCheckId((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemExchange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCheckId(androidx.databinding.ObservableInt ItemCheckId, int fieldId) {
        // Only a change reported as BR._all marks the binding dirty; any other field ID returns
        // false and is ignored.
        if (fieldId == com.fentevik.motorcycle.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemExchange(androidx.databinding.ObservableBoolean ItemExchange, int fieldId) {
        if (fieldId == com.fentevik.motorcycle.BR._all) {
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
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxItemCheckId = 0;
        int itemExchangeVmBtBackgroundColor = 0;
        int itemExchangeVmBtBackgroundColor1 = 0;
        boolean booleanConvertInverseToItemExchangeLogicBoolean = false;
        androidx.databinding.ObservableInt ItemCheckId = null;
        boolean ItemExchangeGet = false;
        androidx.databinding.ObservableBoolean ItemExchange = null;
        OnClickListenerImpl ItemOnClickAndroidViewViewOnClickListener = null;
        com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownOutageFragment Item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is checkId, item or full rebind. Example: the user picks a button, checkId
            // changes and onChangeItemCheckId sets 0x1; 0x1 & 0xd is nonzero while 0x1 & 0xe and
            // 0x1 & 0xc are zero, so only the radio group selection is pushed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Item != null) {
                        // read Item.checkId
                        ItemCheckId = Item.checkId;
                    }
                    // Moves observable slot 0 onto the current item's checkId so its changes reach
                    // onFieldChange; with a null item the slot gets null and the checked ID pushed
                    // below stays 0.
                    updateRegistration(0, ItemCheckId);

                if (ItemCheckId != null) {
                    // read ItemCheckId.get()
                    androidxDatabindingViewDataBindingSafeUnboxItemCheckId = ItemCheckId.get();
                }
            }
            // Mask 0xe is exchange, item or full rebind; a null item or null exchange is read as
            // false.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Item != null) {
                        // read Item.exchange
                        ItemExchange = Item.exchange;
                    }
                    updateRegistration(1, ItemExchange);

                if (ItemExchange != null) {
                    // read ItemExchange.get()
                    ItemExchangeGet = ItemExchange.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(ItemExchangeGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                // read Item.exchange ? black_p10 : white_p80
                itemExchangeVmBtBackgroundColor = getColorFromResource(btSetting, ItemExchangeGet ? R.color.black_p10 : R.color.white_p80);
                // read Item.exchange ? white_p80 : black_p10
                itemExchangeVmBtBackgroundColor1 = getColorFromResource(btDeletenum, ItemExchangeGet ? R.color.white_p80 : R.color.black_p10);
                // read !Item.exchange
                booleanConvertInverseToItemExchangeLogicBoolean = !ItemExchangeGet;
            }
            // The listener is built only for a non-null item; with a null item it stays null and
            // the four buttons below have their click listener cleared.
            if ((dirtyFlags & 0xcL) != 0 && Item != null) {

                    // One listener object is kept for the binding's life and re-pointed at each
                    // new item by setValue.
                    if (mItemOnClickAndroidViewViewOnClickListener == null) {
                        mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    ItemOnClickAndroidViewViewOnClickListener = mItemOnClickAndroidViewViewOnClickListener.setValue(Item);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btDeletenum, androidx.databinding.adapters.Converters.convertColorToDrawable(itemExchangeVmBtBackgroundColor1));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btSetting, androidx.databinding.adapters.Converters.convertColorToDrawable(itemExchangeVmBtBackgroundColor));
            // The scroll view gets the inverse of exchange and the inner constraint layout gets
            // exchange itself, so the two always receive opposite values.
            ViewBindingAdapter.setVisibility(this.mboundView3, booleanConvertInverseToItemExchangeLogicBoolean);
            ViewBindingAdapter.setVisibility(this.mboundView6, ItemExchangeGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btDeletenum.setOnClickListener(ItemOnClickAndroidViewViewOnClickListener);
            this.btSendDeleteCode.setOnClickListener(ItemOnClickAndroidViewViewOnClickListener);
            this.btSendSettingCode.setOnClickListener(ItemOnClickAndroidViewViewOnClickListener);
            this.btSetting.setOnClickListener(ItemOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, androidxDatabindingViewDataBindingSafeUnboxItemCheckId);
        }
        // Only the full-rebind bit attaches the inverse listener, so it is set on the first pass
        // and after each invalidateAll, not on every item change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, (android.widget.RadioGroup.OnCheckedChangeListener)null, radioGroupandroidCheckedButtonAttrChanged);
        }
    }
    /**
     * Forwards each click to the stored item's onClick with the clicked view, so all four buttons
     * share one handler.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownOutageFragment value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownOutageFragment value) {
            this.value = value;
            // Returns null for a null item so callers install no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.checkId
        flag 1 (0x2L): item.exchange
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): item.exchange ? black_p10 : white_p80
        flag 5 (0x20L): item.exchange ? black_p10 : white_p80
        flag 6 (0x40L): item.exchange ? white_p80 : black_p10
        flag 7 (0x80L): item.exchange ? white_p80 : black_p10
    flag mapping end*/
}

/*
 * Binds the interval command layout to a CmdDownIntervalFragment, which supplies an observable
 * exchange flag and the click handler for four buttons. setItem and changes to the exchange flag
 * set bits in mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits. It then recomputes two button background colours and the visibility
 * values of two inner layouts from the flag, and reattaches the shared click listener when the
 * item changed. The constructor ends with invalidateAll, so the first pass applies every binding.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevik.motorcycle.R;

            public class FragmentCmdIntervalBindingImpl extends FragmentCmdIntervalBinding  {

    /**
     * No included layouts are used, so sIncludes stays null for mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no bound expressions to slots 7 to 13 of the bindings
        // array; slots 0 to 6 hold the views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view8, 7);
        sViewsWithIds.put(R.id.textView13, 8);
        sViewsWithIds.put(R.id.et_acc_on_time, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.et_acc_off_time, 11);
        sViewsWithIds.put(R.id.textView11, 12);
        sViewsWithIds.put(R.id.textView8, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // variables
    private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;

    // bit 0: item.exchange, bit 1: item, bit 2: all bindings
    private long mDirtyFlags = -1L;

    /**
     * Collects the views of the inflated layout into a 14-slot array (indices 0 to 13), then hands
     * it to the private constructor, which casts each slot to its view type.
     */
    public FragmentCmdIntervalBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCmdIntervalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding may register, matching slot 0 used
        // for item.exchange; the slot order passed here must match the base constructor's
        // parameter order.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[6]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[2]
                , (android.widget.EditText) bindings[11]
                , (android.widget.EditText) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[7]
                );
        // Tags on the bound views are cleared once mapping has found them.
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
        // Records this binding on the root, then marks everything dirty so the first
        // executeBindings pass applies every expression.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x4 rather than ORing it in; every mask tested in
        // executeBindings includes 0x4, so all branches run.
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any dirty bit, including the -1 start value, counts as pending work.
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
        // Only variable id 1 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownIntervalFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownIntervalFragment Item) {
        // mItem is written before bit 0x2 is set; notifyPropertyChanged(1) informs observers of
        // the bindable item before the rebind is queued.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable registered through updateRegistration changes; only slot 0
        // (item.exchange) is handled, other slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemExchange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemExchange(androidx.databinding.ObservableBoolean ItemExchange, int fieldId) {
        // Field id 0 stands for a change of the whole observable, so only that marks the exchange
        // bit and returns true, which makes the library schedule a rebind.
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

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean javaLangBooleanExchangeGet = false;
        int androidxDatabindingViewDataBindingSafeUnboxItemExchangeGetColorBlackP10Int0xFFFFFFFFItemExchangeGetColorWhiteP80int = 0;
        boolean itemExchangeGet = false;
        OnClickListenerImpl itemOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean itemExchange = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemExchangeGetColorWhiteP80ItemExchangeGetColorBlackP10Int0xFFFFFFFFItemExchangeGetColorBlackP10int = 0;
        com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownIntervalFragment item = mItem;

        // Any dirty bit re-reads item.exchange; with a null item or null observable the flag stays
        // false.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.exchange
                    itemExchange = item.exchange;
                }
                // Re-registers slot 0 on every pass, so the current item's observable is watched
                // and a replaced one is dropped; passing null removes the registration.
                updateRegistration(0, itemExchange);


                if (itemExchange != null) {
                    // read item.exchange.get()
                    javaLangBooleanExchangeGet = itemExchange.get();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (javaLangBooleanExchangeGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // Example: exchange true gives btSetting black_p10 and btDeletenum white_p80;
                // false, also the result for a null item, swaps the two colours.
                if(javaLangBooleanExchangeGet) {
                        androidxDatabindingViewDataBindingSafeUnboxItemExchangeGetColorBlackP10Int0xFFFFFFFFItemExchangeGetColorWhiteP80int = getColorFromResource(btSetting, R.color.black_p10);
                } else {
                        androidxDatabindingViewDataBindingSafeUnboxItemExchangeGetColorBlackP10Int0xFFFFFFFFItemExchangeGetColorWhiteP80int = getColorFromResource(btSetting, R.color.white_p80);
                }
                if(javaLangBooleanExchangeGet) {
                        androidxDatabindingViewDataBindingSafeUnboxItemExchangeGetColorWhiteP80ItemExchangeGetColorBlackP10Int0xFFFFFFFFItemExchangeGetColorBlackP10int = getColorFromResource(btDeletenum, R.color.white_p80);
                } else {
                        androidxDatabindingViewDataBindingSafeUnboxItemExchangeGetColorWhiteP80ItemExchangeGetColorBlackP10Int0xFFFFFFFFItemExchangeGetColorBlackP10int = getColorFromResource(btDeletenum, R.color.black_p10);
                }
            // read item.exchange.get() ^ true
                itemExchangeGet = !javaLangBooleanExchangeGet;
                // The listener is rebuilt only when the item or full-rebind bit is set; a single
                // OnClickListenerImpl is reused and pointed at the current item.
                if ((dirtyFlags & 0x6L) != 0 && item != null) {
                        if (mItemOnClickAndroidViewViewOnClickListener == null) {
                            mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        itemOnClickAndroidViewViewOnClickListener = mItemOnClickAndroidViewViewOnClickListener.setValue(item);
                }
        }
        // mboundView3 receives the negated flag and mboundView5 the flag itself, so the two
        // layouts always get opposite values.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btDeletenum, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxItemExchangeGetColorWhiteP80ItemExchangeGetColorBlackP10Int0xFFFFFFFFItemExchangeGetColorBlackP10int));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btSetting, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxItemExchangeGetColorBlackP10Int0xFFFFFFFFItemExchangeGetColorWhiteP80int));
            ViewBindingAdapter.setVisibility(this.mboundView3, itemExchangeGet);
            ViewBindingAdapter.setVisibility(this.mboundView5, javaLangBooleanExchangeGet);
        }
        // With a null item the listener stays null, so all four buttons lose their click handler.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btDeletenum.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            this.btSendDeleteCode.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            this.btSendSettingCode.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            this.btSetting.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards a click on any of the four buttons to the fragment's onClick, passing the clicked
     * view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownIntervalFragment value;
        /**
         * Returns null for a null fragment, so the buttons get no listener rather than one that
         * would call onClick on null.
         */
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownIntervalFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}

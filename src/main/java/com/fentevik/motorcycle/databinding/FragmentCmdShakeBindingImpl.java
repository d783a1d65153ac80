/*
 * Connects a shake-command screen layout to a CmdDownShakeFragment held in mItem and re-renders it
 * when the fragment or its exchange flag changes. setItem, or a change in the observed exchange
 * ObservableBoolean, sets bits in mDirtyFlags and requests a rebind. executeBindings later reads
 * and clears those bits and updates only the views that they cover. The exchange value picks the
 * background colors of btDeletenum and btSetting and decides which of the two inner
 * ConstraintLayouts is switched on. All four buttons share one cached click listener that forwards
 * clicks to the fragment's onClick.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevik.motorcycle.R;

public class FragmentCmdShakeBindingImpl extends FragmentCmdShakeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression but still need a field are found by id and stored
        // at fixed slots 7 to 11 of the bindings array; mapBindings fills the other slots from the
        // layout's tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView8, 11);
        sViewsWithIds.put(R.id.textView12, 8);
        sViewsWithIds.put(R.id.radioGroup, 9);
        sViewsWithIds.put(R.id.textView11, 10);
        sViewsWithIds.put(R.id.view8, 7);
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

    public FragmentCmdShakeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array gets 12 slots, indices 0 to 11, which matches the highest index used by the
        // private constructor and by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCmdShakeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which executeBindings uses for
        // item.exchange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            );
        // The tags used to locate the bound views are cleared once those views have been captured
        // into fields.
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
        // Forces a first full binding pass, so the views reflect the initial item even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x4 on its own marks everything stale, because
                // both masks tested in executeBindings (0x7 and 0x6) include that bit.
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
        // Only variable id 1 maps to the fragment; any other id leaves state untouched and returns
        // false, which tells the caller the value was not consumed.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownShakeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownShakeFragment Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item itself as replaced, which makes executeBindings re-read
            // exchange and also rewire the click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; changes reported for any other slot
                // return false.
                return onChangeItemExchange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemExchange(androidx.databinding.ObservableBoolean ItemExchange, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; other field ids are ignored.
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
            // Copying and clearing the flags under the lock means that a change arriving while
            // views are being updated sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownShakeFragment item = mItem;
        boolean itemExchangeGet = false;
        boolean itemExchangeGetNot = false;
        int itemExchangeGetBtDeletenumColor = 0;
        int itemExchangeGetBtSettingColor = 0;
        androidx.databinding.ObservableBoolean itemExchange = null;
        OnClickListenerImpl itemOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.exchange
                    itemExchange = item.exchange;
                }
                // Points observable slot 0 at the current exchange object and replaces any earlier
                // one; when item or exchange is null, null is registered and itemExchangeGet stays
                // false.
                updateRegistration(0, itemExchange);

                if (itemExchange != null) {
                    // read item.exchange.get()
                    itemExchangeGet = itemExchange.get();
                }
                // The two buttons always take opposite colors from the pair white_p80 and
                // black_p10, so each color is shown by exactly one of them.
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemExchangeGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read item.exchange.get() ? white_p80 : black_p10
                    itemExchangeGetBtDeletenumColor = getColorFromResource(btDeletenum, itemExchangeGet ? com.fentevik.motorcycle.R.color.white_p80 : com.fentevik.motorcycle.R.color.black_p10);
                    // read !item.exchange.get()
                    itemExchangeGetNot = !itemExchangeGet;
                    // read item.exchange.get() ? black_p10 : white_p80
                    itemExchangeGetBtSettingColor = getColorFromResource(btSetting, itemExchangeGet ? com.fentevik.motorcycle.R.color.black_p10 : com.fentevik.motorcycle.R.color.white_p80);

                if((dirtyFlags & 0x6L) != 0) {
                        // One OnClickListenerImpl is created lazily and reused across passes; when
                        // item is null the local listener stays null, so the buttons below have
                        // their click listeners cleared.
                        if(item != null) {
                            // read CmdDownShakeFragment::onClick
                            itemOnClickAndroidViewViewOnClickListener = (((mItemOnClickAndroidViewViewOnClickListener == null) ? (mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnClickAndroidViewViewOnClickListener).setValue(item));
                        }
                }}
        // Listeners change only when the item is replaced or everything is invalidated; a lone
        // exchange toggle gives dirtyFlags 0x1, and 0x1 & 0x6 is 0, so only the backgrounds and
        // visibility are refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

                this.btDeletenum.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
                this.btSendDeleteCode.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
                this.btSendSettingCode.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
                this.btSetting.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btDeletenum, androidx.databinding.adapters.Converters.convertColorToDrawable(itemExchangeGetBtDeletenumColor));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btSetting, androidx.databinding.adapters.Converters.convertColorToDrawable(itemExchangeGetBtSettingColor));
                // The two panels get opposite booleans, so at any time exactly one of mboundView3
                // and mboundView5 receives true.
                ViewBindingAdapter.setVisibility(this.mboundView3, itemExchangeGetNot);
                ViewBindingAdapter.setVisibility(this.mboundView5, itemExchangeGet);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownShakeFragment value;
        /**
         * Returns this only for a non-null fragment, so a null fragment turns into a null listener
         * within a single expression.
         */
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownShakeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view along, so one fragment method serves all four buttons.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.exchange
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

/*
 * Connects the speed command layout to a CmdDownSpeedFragment through a 17-slot bindings array,
 * passing those views to FragmentCmdSpeedBinding and scheduling a full first bind. Changes arrive
 * in two ways: setItem for a new fragment, and an observer on the fragment's exchange flag. Each
 * sets its own bit in mDirtyFlags before asking for a rebind. executeBindings takes those bits,
 * recomputes the two button backgrounds and the two layouts' values from the flag, and sets one
 * shared listener on the four buttons that passes clicks to the fragment.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

public class FragmentCmdSpeedBindingImpl extends FragmentCmdSpeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 16 hold views that have ids only. For example, R.id.radioGroup goes to
        // bindings[13] and R.id.cmd_sms to bindings[14], which the constructor casts to RadioGroup
        // and RadioButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view8, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.et_continue, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.et_speed, 11);
        sViewsWithIds.put(R.id.textView12, 12);
        sViewsWithIds.put(R.id.radioGroup, 13);
        sViewsWithIds.put(R.id.cmd_sms, 14);
        sViewsWithIds.put(R.id.textView11, 15);
        sViewsWithIds.put(R.id.textView8, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Kept across rebinds, so a new item only needs setValue rather than a new listener object.
     */
    private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;

    public FragmentCmdSpeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots cover indices 0 to 16, with 16 being textView8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCmdSpeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, for item.exchange at id 0; bindings[0] is the root
        // ConstraintLayout, kept below as mboundView0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[7]
            );
        // mapBindings located these views by their tags; clearing them here leaves the tags unset.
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
        // Runs after every field is assigned, so the rebind it requests can reach each view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x4 alone already selects every
                // update in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, meaning a setItem, an exchange change or an
            // invalidateAll has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than 1, so the caller learns this binding has no such
        // variable.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownSpeedFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownSpeedFragment Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 selects both the color update and the listener update, since a new fragment
            // brings a new exchange flag and a new onClick target.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered here, and it holds item.exchange.
        switch (localFieldId) {
            case 0 :
                return onChangeItemExchange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemExchange(androidx.databinding.ObservableBoolean ItemExchange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 alone redraws the colors and layout values but leaves the click
                    // listeners in place.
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
            // Takes a snapshot and resets under the lock; flags raised during the update stay in
            // mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemExchangeGet = false;
        com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownSpeedFragment item = mItem;
        boolean itemExchange = false;
        androidx.databinding.ObservableBoolean itemExchange1 = null;
        int androidxDatabindingAdaptersViewBindingAdapterBackgroundBtDeletenum = 0;
        int androidxDatabindingAdaptersViewBindingAdapterBackgroundBtSetting = 0;
        android.view.View.OnClickListener itemOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.exchange
                    itemExchange1 = item.exchange;
                }
                // Moves the watch to the current exchange object, or drops it when there is none,
                // so a replaced fragment's flag no longer triggers rebinds here.
                updateRegistration(0, itemExchange1);


                if (itemExchange1 != null) {
                    // read item.exchange.get()
                    itemExchangeGet = itemExchange1.get();
                }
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


                // read background of btDeletenum: item.exchange ? @color/white_p80 : @color/black_p10
                androidxDatabindingAdaptersViewBindingAdapterBackgroundBtDeletenum = itemExchangeGet ? getColorFromResource(btDeletenum, R.color.white_p80) : getColorFromResource(btDeletenum, R.color.black_p10);
                // read background of btSetting: item.exchange ? @color/black_p10 : @color/white_p80
                androidxDatabindingAdaptersViewBindingAdapterBackgroundBtSetting = itemExchangeGet ? getColorFromResource(btSetting, R.color.black_p10) : getColorFromResource(btSetting, R.color.white_p80);

                // read !item.exchange
                itemExchange = !itemExchangeGet;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item the listener stays null and is set that way on the buttons
                // below.
                if (item != null) {
                    // read item::onClick
                    itemOnClickAndroidViewViewOnClickListener = (((mItemOnClickAndroidViewViewOnClickListener == null) ? (mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnClickAndroidViewViewOnClickListener).setValue(item));
                }
        }

        // Example: with exchange false, btDeletenum gets black_p10, btSetting gets white_p80,
        // mboundView3 receives true and mboundView5 receives false.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btDeletenum, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingAdaptersViewBindingAdapterBackgroundBtDeletenum));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btSetting, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingAdaptersViewBindingAdapterBackgroundBtSetting));
            ViewBindingAdapter.setVisibility(this.mboundView3, itemExchange);
            ViewBindingAdapter.setVisibility(this.mboundView5, itemExchangeGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All four buttons share the same listener, so the fragment's onClick receives each
            // button as its argument.
            this.btDeletenum.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            this.btSendDeleteCode.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            this.btSendSettingCode.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            this.btSetting.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownSpeedFragment value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownSpeedFragment value) {
            this.value = value;
            // A null return makes the later setOnClickListener calls clear the buttons' listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the low-voltage command layout to a CmdDownLowVoltageFragment, which supplies an
 * observable exchange flag, an observable checkedId and a click handler. Changes to the item, the
 * flag or checkedId set separate bits in mDirtyFlags under the object lock. executeBindings then
 * redoes only the work those bits select: colours and the visibility values of two layouts from
 * the flag, the radio group's checked button from checkedId, and the click listener from the item.
 * The radio group also writes back: a user selection is stored into item.checkedId, which triggers
 * another pass. invalidateAll in the constructor makes the first pass apply everything, including
 * installing that write-back listener.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fentevik.motorcycle.R;

            public class FragmentCmdLowVoltageBindingImpl extends FragmentCmdLowVoltageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps ids of views with no bound expressions to slots 8 to 13; slots 0 to 7 hold the
        // views this class writes to.
        sViewsWithIds.put(R.id.view8, 8);
        sViewsWithIds.put(R.id.textView12, 9);
        sViewsWithIds.put(R.id.rb_sms, 10);
        sViewsWithIds.put(R.id.rb_gprs_sms, 11);
        sViewsWithIds.put(R.id.textView11, 12);
        sViewsWithIds.put(R.id.textView8, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // variables
    private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener radioGroupandroidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.checkedId
            int checkedId = radioGroup.getCheckedRadioButtonId();
            // mItem is read when the selection changes, not when the listener is created; with a
            // null item or null checkedId the selection is not stored.
            com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownLowVoltageFragment item = mItem;
            if (item != null) {
                androidx.databinding.ObservableInt itemCheckedId = item.checkedId;
                if (itemCheckedId != null) {
                    // Setting the observable fires onChangeItemCheckedId, which sets bit 0x2, so
                    // the next pass pushes the same id back into the radio group.
                    itemCheckedId.set(checkedId);
                }
            }
        }
    };

    // bit 0: item.exchange, bit 1: item.checkedId, bit 2: item, bit 3: all bindings
    private long mDirtyFlags = -1L;

    public FragmentCmdLowVoltageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 14 layout views into slots 0 to 13 for the private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCmdLowVoltageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are used: 0 for item.exchange and 1 for item.checkedId.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[2]
                , (android.widget.RadioGroup) bindings[4]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[8]
                );
        this.btDeletenum.setTag(null);
        this.btSendDeleteCode.setTag(null);
        this.btSendSettingCode.setTag(null);
        this.btSetting.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        // The radio group is also a bound view, so its tag is cleared like the others.
        this.radioGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x8 is set; every mask tested in executeBindings includes 0x8, so all
            // branches run.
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
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownLowVoltageFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownLowVoltageFragment Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read both observables and rebuild the listener from
            // the new item.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change in slot 0 to the exchange handler and slot 1 to the checkedId handler;
        // other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemExchange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemCheckedId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemExchange(androidx.databinding.ObservableBoolean ItemExchange, int fieldId) {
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
    private boolean onChangeItemCheckedId(androidx.databinding.ObservableInt ItemCheckedId, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change of the whole value, sets bit 0x2 and asks for a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so changes made during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemExchangeGetColorWhiteP80ItemExchangeGetColorBlackP10Int0xFFFFFFFFInt = 0;
        int itemCheckedIdGet = 0;
        int itemExchangeGetColorBlackP10ItemExchangeGetColorWhiteP80Int0xFFFFFFFFInt = 0;
        boolean javaLangBooleanExchangeGet = false;
        boolean itemExchangeGet = false;
        OnClickListenerImpl itemOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt itemCheckedId = null;
        com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownLowVoltageFragment item = mItem;
        androidx.databinding.ObservableBoolean itemExchange = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1 | 0x4 | 0x8, so a checkedId change alone (0x2) skips the colour and
                // visibility work.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (item != null) {
                            // read item.exchange
                            itemExchange = item.exchange;
                        }
                        // Re-registering on each pass keeps slot 0 on the current item's
                        // observable; null removes the registration.
                        updateRegistration(0, itemExchange);


                        if (itemExchange != null) {
                            // read item.exchange.get()
                            javaLangBooleanExchangeGet = itemExchange.get();
                        }
                    if ((dirtyFlags & 0xdL) != 0) {
                        if (javaLangBooleanExchangeGet) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // Example: exchange true gives btSetting black_p10 and btDeletenum
                        // white_p80; false or a missing item gives the reverse.
                        if(javaLangBooleanExchangeGet) {
                                itemExchangeGetColorBlackP10ItemExchangeGetColorWhiteP80Int0xFFFFFFFFInt = getColorFromResource(btSetting, R.color.black_p10);
                        } else {
                                itemExchangeGetColorBlackP10ItemExchangeGetColorWhiteP80Int0xFFFFFFFFInt = getColorFromResource(btSetting, R.color.white_p80);
                        }
                        if(javaLangBooleanExchangeGet) {
                                itemExchangeGetColorWhiteP80ItemExchangeGetColorBlackP10Int0xFFFFFFFFInt = getColorFromResource(btDeletenum, R.color.white_p80);
                        } else {
                                itemExchangeGetColorWhiteP80ItemExchangeGetColorBlackP10Int0xFFFFFFFFInt = getColorFromResource(btDeletenum, R.color.black_p10);
                        }
                    // read item.exchange.get() ^ true
                        itemExchangeGet = !javaLangBooleanExchangeGet;
                }

                // 0xe is 0x2 | 0x4 | 0x8: a checkedId change, a new item or a full rebind re-reads
                // the checked id.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (item != null) {
                            // read item.checkedId
                            itemCheckedId = item.checkedId;
                        }
                        updateRegistration(1, itemCheckedId);


                        // With no item or observable the id stays 0, and 0 is what is passed to
                        // the radio group.
                        if (itemCheckedId != null) {
                            // read item.checkedId.get()
                            itemCheckedIdGet = itemCheckedId.get();
                        }
                }
                // 0xc is 0x4 | 0x8: only a new item or full rebind repoints the shared click
                // listener.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (item != null) {
                            if (mItemOnClickAndroidViewViewOnClickListener == null) {
                                mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                            itemOnClickAndroidViewViewOnClickListener = mItemOnClickAndroidViewViewOnClickListener.setValue(item);
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btDeletenum, androidx.databinding.adapters.Converters.convertColorToDrawable(itemExchangeGetColorWhiteP80ItemExchangeGetColorBlackP10Int0xFFFFFFFFInt));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btSetting, androidx.databinding.adapters.Converters.convertColorToDrawable(itemExchangeGetColorBlackP10ItemExchangeGetColorWhiteP80Int0xFFFFFFFFInt));
            // mboundView3 receives the negated flag and mboundView6 the flag itself, so they
            // always get opposite values.
            ViewBindingAdapter.setVisibility(this.mboundView3, itemExchangeGet);
            ViewBindingAdapter.setVisibility(this.mboundView6, javaLangBooleanExchangeGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null item leaves the listener null, clearing clicks on all four buttons.
            this.btDeletenum.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            this.btSendDeleteCode.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            this.btSendSettingCode.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            this.btSetting.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Pushes the observable's id into the radio group on the same masks that re-read it.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, itemCheckedIdGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full rebind, so the write-back listener is installed on the first
            // pass and not replaced later; no plain change listener is set.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, (android.widget.RadioGroup.OnCheckedChangeListener)null, radioGroupandroidCheckedButtonAttrChanged);
        }
    }

    /**
     * Forwards a click on any of the four buttons to the fragment's onClick with the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownLowVoltageFragment value;
        /**
         * Returns null for a null fragment so the buttons receive no listener.
         */
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownLowVoltageFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view);
        }
    }
}

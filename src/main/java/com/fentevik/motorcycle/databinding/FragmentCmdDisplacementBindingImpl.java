/*
 * Binds the displacement command layout to a CmdDownDisplacementFragment item. The item's exchange
 * flag picks which of two inner panels is visible and swaps the background colours of btSetting
 * and btDeletenum. Its checkedId observable selects the radio button and is written back when the
 * user picks another one, and its onClick handles all four buttons. setItem, the two observable
 * callbacks and invalidateAll each OR a bit into mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits and updates only the views whose sources changed, and it attaches
 * the radio group listener on the full pass.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

public class FragmentCmdDisplacementBindingImpl extends FragmentCmdDisplacementBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views without binding tags are found by id and placed in slots 8 to 17 of the 18-slot
        // bindings array; slots 0 to 7 come from layout tags.
        sViewsWithIds.put(R.id.view8, 8);
        sViewsWithIds.put(R.id.textView, 9);
        sViewsWithIds.put(R.id.editText4, 10);
        sViewsWithIds.put(R.id.textView9, 11);
        sViewsWithIds.put(R.id.rb_sms, 12);
        sViewsWithIds.put(R.id.rb_gprs_sms, 13);
        sViewsWithIds.put(R.id.rb_gprs_sms_call, 14);
        sViewsWithIds.put(R.id.rb_gprs_call, 15);
        sViewsWithIds.put(R.id.textView11, 16);
        sViewsWithIds.put(R.id.textView8, 17);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The two inner panels are held only here because only this class changes them; their
     * visibility follows item.exchange.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * A single listener instance is shared by all four buttons and is re-pointed at the current
     * item on each rebind.
     */
    private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener radioGroupandroidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of item.checkedId
            //         is item.checkedId.set((int) callbackArg_0)
            int callbackArg_0 = radioGroup.getCheckedRadioButtonId();
            // localize variables for thread safety
            // item.checkedId
            androidx.databinding.ObservableInt itemCheckedId = null;
            // item != null
            boolean itemJavaLangObjectNull = false;
            // item
            com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownDisplacementFragment item = mItem;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                itemCheckedId = item.checkedId;

                itemJavaLangObjectNull = (itemCheckedId) != (null);
                if (itemJavaLangObjectNull) {




                    // Setting checkedId fires onChangeItemCheckedId, so the next pass pushes the
                    // same id back to the radio group.
                    itemCheckedId.set(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentCmdDisplacementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentCmdDisplacementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 holds item.exchange and slot 1 holds
        // item.checkedId.
        super(bindingComponent, root, 2
            ,(android.widget.Button) bindings[1]
            ,(android.widget.Button) bindings[7]
            ,(android.widget.Button) bindings[5]
            ,(android.widget.Button) bindings[2]
            ,(android.widget.EditText) bindings[10]
            ,(android.widget.RadioGroup) bindings[4]
            ,(android.widget.RadioButton) bindings[15]
            ,(android.widget.RadioButton) bindings[13]
            ,(android.widget.RadioButton) bindings[14]
            ,(android.widget.RadioButton) bindings[12]
            ,(android.widget.TextView) bindings[9]
            ,(android.widget.TextView) bindings[16]
            ,(android.widget.TextView) bindings[17]
            ,(android.widget.TextView) bindings[11]
            ,(android.view.View) bindings[8]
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
        this.radioGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask tested in executeBindings (0xd, 0xe, 0xc and 0x8),
                // so this forces a complete rebind.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, which matches notifyPropertyChanged(1) in setItem; other
        // ids return false.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownDisplacementFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownDisplacementFragment item) {
        this.mItem = item;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xd, 0xe and 0xc, so a new item rebinds the colours, the
            // visibility, the checked button and the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 is item.exchange and 1 is item.checkedId.
        switch (localFieldId) {
            case 0 :
                return onChangeItemExchange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemCheckedId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemExchange(androidx.databinding.ObservableBoolean ItemExchange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCheckedId(androidx.databinding.ObservableInt ItemCheckedId, int fieldId) {
        if (fieldId == 0) {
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
        // Snapshot and clear under the lock, so a change made during the view updates sets fresh
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean itemExchange = null;
        androidx.databinding.ObservableInt itemCheckedId = null;
        int itemCheckedIdGet = 0;
        com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownDisplacementFragment item = mItem;
        boolean itemExchange1 = false;
        boolean itemExchangeNot = false;
        int btSettingColor = 0;
        int btDeletenumColor = 0;
        android.view.View.OnClickListener itemJavaLangObjectNullItemOnClickAndroidViewViewOnClickListener = null;

        // 0xf is true when any of the four source bits is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers exchange, item or the full pass; a checkedId-only change (0x2 & 0xd = 0)
            // skips the colour and visibility work.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (item != null) {
                        // read item.exchange
                        itemExchange = item.exchange;
                    }
                // Tracks the current exchange observable in slot 0 and drops one that belonged to
                // a replaced item.
                updateRegistration(0, itemExchange);


                // itemExchange1 stays false when the item or exchange is null, which shows panel 3
                // and gives btSetting white_p80 and btDeletenum black_p10; true shows panel 6 and
                // swaps the two colours.
                if (itemExchange != null) {
                    // read item.exchange.get()
                    itemExchange1 = itemExchange.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if(itemExchange1) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                // read !item.exchange.get()
                itemExchangeNot = !itemExchange1;
                // read item.exchange.get() ? @color/black_p10 : @color/white_p80
                btSettingColor = ((itemExchange1) ? (getColorFromResource(btSetting, R.color.black_p10)) : (getColorFromResource(btSetting, R.color.white_p80)));
                // read item.exchange.get() ? @color/white_p80 : @color/black_p10
                btDeletenumColor = ((itemExchange1) ? (getColorFromResource(btDeletenum, R.color.white_p80)) : (getColorFromResource(btDeletenum, R.color.black_p10)));
            }

            // 0xe covers checkedId, item or the full pass.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (item != null) {
                        // read item.checkedId
                        itemCheckedId = item.checkedId;
                    }
                // Tracks the current checkedId observable in slot 1; with no item the id stays 0,
                // and that 0 is what reaches setCheckedButton.
                updateRegistration(1, itemCheckedId);

                if (itemCheckedId != null) {
                    // read item.checkedId.get()
                    itemCheckedIdGet = itemCheckedId.get();
                }
            }
            // 0xc covers item or the full pass, because the listener depends only on which item is
            // bound.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (item != null) {
                        // read setValue(item)
                        if (mItemOnClickAndroidViewViewOnClickListener == null) {
                            mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // When the item is null this local stays null, so all four buttons lose
                        // their click listener below.
                        itemJavaLangObjectNullItemOnClickAndroidViewViewOnClickListener = mItemOnClickAndroidViewViewOnClickListener.setValue(item);
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The colour ints are converted into drawables before being set as backgrounds.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btDeletenum, androidx.databinding.adapters.Converters.convertColorToDrawable(btDeletenumColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btSetting, androidx.databinding.adapters.Converters.convertColorToDrawable(btSettingColor));
            // The two panels receive opposite booleans, so exactly one of them is passed true.
            ViewBindingAdapter.setVisibility(this.mboundView3, itemExchangeNot);
            ViewBindingAdapter.setVisibility(this.mboundView6, itemExchange1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The same listener serves all four buttons, and the item's onClick receives the
            // clicked view.
            this.btDeletenum.setOnClickListener(itemJavaLangObjectNullItemOnClickAndroidViewViewOnClickListener);
            this.btSendDeleteCode.setOnClickListener(itemJavaLangObjectNullItemOnClickAndroidViewViewOnClickListener);
            this.btSendSettingCode.setOnClickListener(itemJavaLangObjectNullItemOnClickAndroidViewViewOnClickListener);
            this.btSetting.setOnClickListener(itemJavaLangObjectNullItemOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, itemCheckedIdGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener depends on no variable, so it is attached only on the full pass; it
            // reports selection changes through radioGroupandroidCheckedButtonAttrChanged.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, (android.widget.RadioGroup.OnCheckedChangeListener)null, radioGroupandroidCheckedButtonAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownDisplacementFragment value;
        /**
         * Stores the item and returns this listener, or returns null for a null item so the caller
         * removes the click handlers.
         */
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownDisplacementFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes every click, with the clicked view, straight to the item.
            this.value.onClick(view); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): item.exchange
        flag 1 (0x2L): item.checkedId
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L), flag 6 (0x40L): item.exchange.get() is false
        flag 5 (0x20L), flag 7 (0x80L): item.exchange.get() is true
    flag mapping end*/
}

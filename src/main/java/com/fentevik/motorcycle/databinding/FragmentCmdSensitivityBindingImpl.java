/*
 * Binds the sensitivity command screen's views to a CmdDownSensitivityFragment item and feeds an
 * included radio-group layout, whose own binding receives the item's radioGroupVm. The item's
 * exchange observable sets the colors of two buttons and which of two containers gets a true
 * visibility flag, while four buttons share one click listener forwarding to the item. Changes
 * only set bits in mDirtyFlags under a lock; executeBindings takes and clears them, applies the
 * updates whose masks they hit, then runs the included binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each also reach into the included binding, so the
 * parent's state covers the child's.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

public class FragmentCmdSensitivityBindingImpl extends FragmentCmdSensitivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all; the included layout sits inside the view at slot 3 and its binding
        // is stored at slot 7, which the constructor passes on as radioGroup.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(3, 
            new String[] {"layout_cmd_down_radio_group"},
            new int[] {7},
            new int[] {com.fentevik.motorcycle.R.layout.layout_cmd_down_radio_group});
        // Plain ID lookups fill slots 8 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view8, 8);
        sViewsWithIds.put(R.id.textView12, 9);
        sViewsWithIds.put(R.id.textView11, 10);
        sViewsWithIds.put(R.id.textView8, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // variables
    private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;

    public FragmentCmdSensitivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 matches the slot count given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCmdSensitivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for item.exchange and 1 for the included binding, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.fentevik.motorcycle.databinding.LayoutCmdDownRadioGroupBinding) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            );
        this.btDeletenum.setTag(null);
        this.btSendDeleteCode.setTag(null);
        this.btSendSettingCode.setTag(null);
        this.btSetting.setTag(null);
        this.constraintLayout2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside both masks 0xd and 0xc, so the next pass redoes every
                // update; the included binding is invalidated separately because these bits do not
                // cover its values.
                mDirtyFlags = 0x8L;
        }
        radioGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (radioGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownSensitivityFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownSensitivityFragment Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xc, so a new item re-reads exchange, radioGroupVm and
            // the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle as this one.
        radioGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemExchange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRadioGroup((com.fentevik.motorcycle.databinding.LayoutCmdDownRadioGroupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemExchange(androidx.databinding.ObservableBoolean ItemExchange, int fieldId) {
        if (fieldId == com.fentevik.motorcycle.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRadioGroup(com.fentevik.motorcycle.databinding.LayoutCmdDownRadioGroupBinding RadioGroup, int fieldId) {
        if (fieldId == com.fentevik.motorcycle.BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in neither 0xd nor 0xc, so a change reported here updates none of
                    // this class's own views; the included layout is still run by
                    // executeBindingsOn at the end of every pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change arriving during the pass sets bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemExchangeVmBtBackgroundColor = 0;
        int itemExchangeVmBtBackgroundColor2 = 0;
        boolean booleanConvertInverseToItemExchangeLogicBoolean = false;
        boolean itemExchangeGet = false;
        com.fentevik.motorcycle.ui.cmddown.cmd.ChoiceParamVm radioGroupVm = null;
        OnClickListenerImpl ItemOnClickAndroidViewViewOnClickListener = null;
        com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownSensitivityFragment Item = mItem;
        androidx.databinding.ObservableBoolean ItemExchangeVm = null;

        // Mask 0xd is exchange, item or full rebind; with a null item or null exchange the value
        // read is false.
        if ((dirtyFlags & 0xdL) != 0) {


            if (Item != null) {
                // read Item.exchange
                ItemExchangeVm = Item.exchange;
            }
            // Moves slot 0 onto the current item's exchange observable; with no item the slot gets
            // null.
            updateRegistration(0, ItemExchangeVm);

            if (ItemExchangeVm != null) {
                // read Item.exchange.get()
                itemExchangeGet = ItemExchangeVm.get();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(itemExchangeGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read Item.exchange ? black_p10 : white_p80
            itemExchangeVmBtBackgroundColor2 = getColorFromResource(btSetting, itemExchangeGet ? R.color.black_p10 : R.color.white_p80);
            // read Item.exchange ? white_p80 : black_p10
            itemExchangeVmBtBackgroundColor = getColorFromResource(btDeletenum, itemExchangeGet ? R.color.white_p80 : R.color.black_p10);
            // read !Item.exchange
            booleanConvertInverseToItemExchangeLogicBoolean = !itemExchangeGet;
        }
        // radioGroupVm and the listener are read only for a non-null item, so with no item setVm
        // gets null and the buttons lose their click listener.
        if ((dirtyFlags & 0xcL) != 0 && Item != null) {

                // read Item.radioGroupVm
                radioGroupVm = Item.radioGroupVm;

            if (mItemOnClickAndroidViewViewOnClickListener == null) {
                mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            ItemOnClickAndroidViewViewOnClickListener = mItemOnClickAndroidViewViewOnClickListener.setValue(Item);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btDeletenum.setOnClickListener(ItemOnClickAndroidViewViewOnClickListener);
            this.btSendDeleteCode.setOnClickListener(ItemOnClickAndroidViewViewOnClickListener);
            this.btSendSettingCode.setOnClickListener(ItemOnClickAndroidViewViewOnClickListener);
            this.btSetting.setOnClickListener(ItemOnClickAndroidViewViewOnClickListener);
            // The view model is set before executeBindingsOn runs the included binding at the end
            // of this method.
            this.radioGroup.setVm(radioGroupVm);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btDeletenum, androidx.databinding.adapters.Converters.convertColorToDrawable(itemExchangeVmBtBackgroundColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btSetting, androidx.databinding.adapters.Converters.convertColorToDrawable(itemExchangeVmBtBackgroundColor2));
            // constraintLayout2 gets exchange and mboundView3 its inverse, so exactly one of them
            // is given true.
            ViewBindingAdapter.setVisibility(this.constraintLayout2, itemExchangeGet);
            ViewBindingAdapter.setVisibility(this.mboundView3, booleanConvertInverseToItemExchangeLogicBoolean);
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(radioGroup);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownSensitivityFragment value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownSensitivityFragment value) {
            this.value = value;
            // A null item gives a null listener, which clears the buttons' click handlers.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // All four buttons call the item's onClick with the clicked view.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.exchange
        flag 1 (0x2L): radioGroup
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): item.exchange ? black_p10 : white_p80
        flag 5 (0x20L): item.exchange ? black_p10 : white_p80
        flag 6 (0x40L): item.exchange ? white_p80 : black_p10
        flag 7 (0x80L): item.exchange ? white_p80 : black_p10
    flag mapping end*/
}

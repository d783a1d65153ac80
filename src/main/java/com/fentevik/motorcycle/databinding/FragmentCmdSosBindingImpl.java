/*
 * Binds the SOS command layout to a CmdDownSOSFragment. The constructor maps the inflated views
 * into a 20-slot array, passes them to FragmentCmdSosBinding and marks everything dirty. setItem
 * and an observer on item.exchange each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and redraws only what they
 * cover. The exchange flag picks opposite background colors for btDeletenum and btSetting and
 * opposite values for the two inner layouts, while one shared OnClickListenerImpl forwards clicks
 * on the four buttons to the item's onClick.
 */
package com.fentevik.motorcycle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;

public class FragmentCmdSosBindingImpl extends FragmentCmdSosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id in the layout to its slot in the bindings array. Slots 7 to 19 come
        // from this table, while slots 0 to 6 hold the views that carry binding expressions. For
        // example, R.id.checkBox2 lands in bindings[17] and is passed on as the second CheckBox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view8, 7);
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.et_num1, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.et_num2, 11);
        sViewsWithIds.put(R.id.textView4, 12);
        sViewsWithIds.put(R.id.et_num3, 13);
        sViewsWithIds.put(R.id.textView11, 14);
        sViewsWithIds.put(R.id.textView7, 15);
        sViewsWithIds.put(R.id.checkBox1, 16);
        sViewsWithIds.put(R.id.checkBox2, 17);
        sViewsWithIds.put(R.id.checkBox3, 18);
        sViewsWithIds.put(R.id.textView8, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Cached listener, created on the first rebind that has a non-null item and reused afterwards
     * by calling setValue with the current item.
     */
    private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;

    public FragmentCmdSosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the highest slot used, 19 for textView8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentCmdSosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; its single slot, id 0,
        // holds item.exchange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, leaving those view tags
        // unset.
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
        // Sets mDirtyFlags to 0x4, which falls inside both the 0x7 and 0x6 masks, so the first
        // executeBindings runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 marks a change of item.exchange, 0x2 a new item and 0x4 a full refresh. The lock
        // guards mDirtyFlags because setters and observer callbacks can run on a different thread
        // from the rebind.
        synchronized(this) {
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
        // Variable id 1 is the only one accepted, and it is the same id setItem reports through
        // notifyPropertyChanged; any other id returns false so the caller knows nothing was set.
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownSOSFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownSOSFragment Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding that item changed, before scheduling the rebind that
        // will pick up bit 0x2.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot registered with updateRegistration(0, ...) for item.exchange;
        // no other slot is used, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemExchange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemExchange(androidx.databinding.ObservableBoolean ItemExchange, int fieldId) {
        // fieldId 0 is the id an ObservableBoolean sends when its value is set; only then is bit
        // 0x1 raised and true returned so a rebind is scheduled.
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
        // Reads and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemExchangeGet = false;
        com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownSOSFragment item = mItem;
        boolean itemExchange = false;
        androidx.databinding.ObservableBoolean itemExchange1 = null;
        int androidxDatabindingAdaptersViewBindingAdapterBackgroundBtDeletenum = 0;
        int androidxDatabindingAdaptersViewBindingAdapterBackgroundBtSetting = 0;
        android.view.View.OnClickListener itemOnClickAndroidViewViewOnClickListener = null;

        // 0x7 matches any of the three reasons; the colors and layout values depend on
        // item.exchange, so a toggle alone (0x1) is enough to recompute them.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    // read item.exchange
                    itemExchange1 = item.exchange;
                }
                // Re-registers slot 0 on the current item.exchange. When the item or its field is
                // null this passes null, which drops the watch on the old observable, and
                // itemExchangeGet stays false.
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
        // The click listener depends only on the item, so it is rebuilt for a new item (0x2) or a
        // full refresh (0x4) but not for an exchange toggle alone.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item::onClick
                    itemOnClickAndroidViewViewOnClickListener = (((mItemOnClickAndroidViewViewOnClickListener == null) ? (mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnClickAndroidViewViewOnClickListener).setValue(item));
                }
        }

        // Worked case: with exchange true, btDeletenum gets white_p80, btSetting gets black_p10,
        // mboundView3 receives false and mboundView5 receives true. With exchange false, or with
        // no item, every value swaps.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btDeletenum, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingAdaptersViewBindingAdapterBackgroundBtDeletenum));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btSetting, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingAdaptersViewBindingAdapterBackgroundBtSetting));
            ViewBindingAdapter.setVisibility(this.mboundView3, itemExchange);
            ViewBindingAdapter.setVisibility(this.mboundView5, itemExchangeGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When item is null the listener variable stays null, so these calls remove any
            // earlier listener from all four buttons.
            this.btDeletenum.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            this.btSendDeleteCode.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            this.btSendSettingCode.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            this.btSetting.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownSOSFragment value;
        public OnClickListenerImpl setValue(com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownSOSFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the buttons end up with no listener rather than
            // one that would call onClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Every click from the four buttons arrives here, and the fragment receives the
            // clicked view as its argument.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

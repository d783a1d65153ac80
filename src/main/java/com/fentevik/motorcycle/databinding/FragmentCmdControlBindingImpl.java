/*
 * Keeps the control layout's four buttons and two panels in step with a CmdDownControlFragment.
 * setItem and changes to the item's exchange flag record bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, reads exchange once, and applies button
 * colours and panel visibility. When the item itself changed, it also installs one shared click
 * listener. That listener forwards every button click to the item's onClick, so the fragment tells
 * the four buttons apart only by the view it receives.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.fragment.cmd_down.common.CmdDownControlFragment;

/**
 * Binds fragment_cmd_control to a CmdDownControlFragment. A single observable, item.exchange,
 * decides the button colours and which of the two panels is shown.
 */
public class FragmentCmdControlBindingImpl extends FragmentCmdControlBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    private OnClickListenerImpl mItemOnClickAndroidViewViewOnClickListener;

    // dirty flags: 0x1 item.exchange, 0x2 item, 0x4 initial binding
        private long mDirtyFlags = -1L;

    public FragmentCmdControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, indices 0 to 6, from the layout's tagged views; with both
        // tables null, no view is collected by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCmdControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: index 0 is item.exchange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            );
        // The tags only served to place each view in its slot, so they are cleared once the array
        // is built.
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
        // Storing this binding on the root lets a later bind() on the same view return it instead
        // of building a second one.
        setRootTag(root);
        // Schedules the first full pass, so the views take their default colours and panel before
        // any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and 0x6 masks, so a full pass rebinds colours,
                // visibility and click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x4 of a first pass that has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "item" variable
        if (1 == variableId) {
            setItem((com.fentevik.motorcycle.view.fragment.cmd_down.common.CmdDownControlFragment) variable);
        }
        else {
            // Ids other than item return false, so the caller can tell this binding holds no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.fentevik.motorcycle.view.fragment.cmd_down.common.CmdDownControlFragment Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 rebinds everything that depends on the item, listeners included; for example, an
            // item whose exchange is true yields btDeletenum white_p80 and btSetting black_p10.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its bindable item changed, apart from the rebind of
        // the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other localFieldId reports no change.
                return onChangeItemExchange(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeItemExchange(androidx.databinding.ObservableBoolean ItemExchange, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableBoolean reports on set; returning
        // true makes the library request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Only 0x1 is set, which lies in 0x7 but not in 0x6: a toggle redraws colours
                    // and panels but leaves the listeners as they are.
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
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemExchangeBtDeletenumColor = 0;
        int itemExchangeBtSettingColor = 0;
        ObservableBoolean itemExchange = null;
        OnClickListenerImpl itemOnClickAndroidViewViewOnClickListener = null;
        // Read once, so the whole pass works on one item even if setItem runs meanwhile.
        CmdDownControlFragment item = mItem;
        boolean itemExchangeGet = false;
        boolean itemExchangeGetInverse = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.exchange
                    itemExchange = item.exchange;
                }
                // Moves the slot-0 observer to the current exchange; with a null item or exchange
                // it is unregistered, so an old item's flag stops causing rebinds.
                updateRegistration(0, itemExchange);

                if (itemExchange != null) {
                    // read item.exchange.get()
                    itemExchangeGet = itemExchange.get();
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
                // read item.exchange.get() ? @color/white_p80 : @color/black_p10
                itemExchangeBtDeletenumColor = ((itemExchangeGet) ? (getColorFromResource(btDeletenum, R.color.white_p80)) : (getColorFromResource(btDeletenum, R.color.black_p10)));
                // read !item.exchange.get()
                itemExchangeGetInverse = !itemExchangeGet;
                // read item.exchange.get() ? @color/black_p10 : @color/white_p80
                itemExchangeBtSettingColor = ((itemExchangeGet) ? (getColorFromResource(btSetting, R.color.black_p10)) : (getColorFromResource(btSetting, R.color.white_p80)));
                // An exchange toggle alone keeps the existing listener.
                if ((dirtyFlags & 0x6L) != 0 && item != null) {
                    // One listener object lasts for the binding's life and is only pointed at the
                    // new item.
                    if (mItemOnClickAndroidViewViewOnClickListener == null) {
                        mItemOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // read item::onClick
                    itemOnClickAndroidViewViewOnClickListener = mItemOnClickAndroidViewViewOnClickListener.setValue(item);
                }
        }
        // Also reached with a null item; the listener local is then still null, so all four
        // buttons lose their click listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btDeletenum.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            this.btSendDeleteCode.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            this.btSendSettingCode.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
            this.btSetting.setOnClickListener(itemOnClickAndroidViewViewOnClickListener);
        }
        // With a null item or a null exchange, btSetting gets white_p80, btDeletenum black_p10 and
        // the set panel (mboundView3) is shown.
        if ((dirtyFlags & 0x7L) != 0) {

            // Converters turns the colour int into a drawable for the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btDeletenum, androidx.databinding.adapters.Converters.convertColorToDrawable(itemExchangeBtDeletenumColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btSetting, androidx.databinding.adapters.Converters.convertColorToDrawable(itemExchangeBtSettingColor));
            ViewBindingAdapter.setVisibility(this.mboundView3, itemExchangeGetInverse);
            ViewBindingAdapter.setVisibility(this.mboundView5, itemExchangeGet);
        }
    }
    // Listener Stub Implementations
    public static class  OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment every click goes to; each setValue replaces it.
         */
        private CmdDownControlFragment value;
        public OnClickListenerImpl setValue(CmdDownControlFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the caller clear the listeners rather than
            // install this one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked button is passed on unchanged, so the fragment's onClick must branch on
            // it.
            this.value.onClick(arg0); 
        }
    }
}

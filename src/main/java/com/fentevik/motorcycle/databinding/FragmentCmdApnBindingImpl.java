/*
 * Connects the APN command fragment to its layout: two radio buttons, four buttons and two panels.
 * A CmdDownAPNFragment is set through setView. Its checkedId and exchange observables, and a
 * setView call, each set a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * those bits and refreshes only what depends on them. A change in the radio group runs the other
 * way: the inverse listener writes the checked id back into checkedId. Button clicks go through
 * one shared OnClickListenerImpl to the fragment's onClick.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownAPNFragment;

public class FragmentCmdApnBindingImpl extends FragmentCmdApnBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps these layout ids to slots 8 to 13 of the array that mapBindings fills; slots 0 to 7
        // are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view8, 8);
        sViewsWithIds.put(R.id.textView12, 9);
        sViewsWithIds.put(R.id.rb_on, 10);
        sViewsWithIds.put(R.id.rb_off, 11);
        sViewsWithIds.put(R.id.textView11, 12);
        sViewsWithIds.put(R.id.textView8, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3 of the bindings array; it gets the inverse of exchange, so its visibility is always
     * opposite to constraintLayout3's.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    // listeners
    private OnClickListenerImpl mViewOnClickAndroidViewViewOnClickListener;

    // Writes the checked radio button back into view.checkedId
    private androidx.databinding.InverseBindingListener radioGroupandroidCheckedButtonAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // RadioGroup reports -1 here when no button is checked, and that value is stored as it
            // is.
            int newCheckedIdValue = radioGroup.getCheckedRadioButtonId();
            // localize variables for thread safety
            com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownAPNFragment view = mView;
            // view != null
            boolean viewJavaLangObjectNull = false;
            // view.checkedId
            androidx.databinding.ObservableInt viewCheckedId = null;
            // view.checkedId != null
            boolean viewCheckedIdJavaLangObjectNull = false;

            viewJavaLangObjectNull = (view) != (null);
            // With no fragment or no checkedId field, the user's choice is dropped and nothing is
            // stored.
            if (viewJavaLangObjectNull) {

                viewCheckedId = view.checkedId;

                viewCheckedIdJavaLangObjectNull = (viewCheckedId) != (null);
                if (viewCheckedIdJavaLangObjectNull) {

                    // This set fires onFieldChange with local id 0, which marks 0x1 and rebinds to
                    // the id the group already holds; ObservableInt notifies only when the value
                    // differs, so the round trip stops there.
                    viewCheckedId.set(newCheckedIdValue);
                }
            }
        }
    };
    // dirty flags: 0x1 view.checkedId, 0x2 view.exchange, 0x4 view, 0x8 listener setup
    private long mDirtyFlags = -1L;

    public FragmentCmdApnBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns one slot per bound view, 14 here
        // (indexes 0 to 13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCmdApnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding tracks, checkedId and exchange,
        // which match local ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[8]
            );
        // Clears the tags mapBindings used to find slots 0 to 7.
        this.btDeletenum.setTag(null);
        this.btSendDeleteCode.setTag(null);
        this.btSendSettingCode.setTag(null);
        this.btSetting.setTag(null);
        this.constraintLayout3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.radioGroup.setTag(null);
        // Ties this binding to the root view, so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone gives a full pass, because every mask in executeBindings (0xd, 0xe,
                // 0xc, 0x8) includes it; it is also the only bit that installs the radio group's
                // inverse listener.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it now, so several changes made together
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set is a change that executeBindings has not yet taken.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For any id other than the view variable it returns false, which tells the caller this
        // layout has no such variable.
        boolean variableSet = true;
        // 2 is the id of the "view" variable
        if (2 == variableId) {
            setView((com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownAPNFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.fentevik.motorcycle.view.fragment.cmd_down.tg_m1.CmdDownAPNFragment view) {
        this.mView = view;
        synchronized(this) {
            // 0x4 falls inside the masks 0xd, 0xe and 0xc, so a new fragment rereads checkedId and
            // exchange and re-points the click listener; 0x8 is not set, so the inverse listener
            // is not installed again.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that the view property changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for checkedId, 1 for exchange.
        // It returns true only when a dirty bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewCheckedId(((androidx.databinding.ObservableInt) object), fieldId);
            case 1 :
                return onChangeViewExchange(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewCheckedId(androidx.databinding.ObservableInt ViewCheckedId, int fieldId) {
        // fieldId 0 is the whole-object id that ObservableInt and ObservableBoolean report from
        // set; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewExchange(androidx.databinding.ObservableBoolean ViewExchange, int fieldId) {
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
        // Flags are read and cleared under the lock. A change that arrives during the pass sets
        // fresh bits and asks for another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewCheckedIdGet = 0;
        int viewExchangeBtDeletenumColor = 0;
        int viewExchangeBtSettingColor = 0;
        boolean viewExchangeGet = false;
        boolean viewExchangeGetInverse = false;
        ObservableInt viewCheckedId = null;
        ObservableBoolean viewExchange = null;
        OnClickListenerImpl viewOnClickAndroidViewViewOnClickListener = null;
        CmdDownAPNFragment view = mView;

        // Example: if only checkedId changed, dirtyFlags is 0x1. 0x1 & 0xd is nonzero, so
        // checkedId is read and the radio group is updated. 0x1 & 0xe and 0x1 & 0xc are both 0, so
        // colors, visibility and listeners are left alone.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {

                        if (view != null) {
                            // read view.checkedId
                            viewCheckedId = view.checkedId;
                        }
                        // Moves the observer for local field 0 onto the current checkedId; with no
                        // fragment, null is passed and no field is watched.
                        updateRegistration(0, viewCheckedId);

                        // Without a fragment or field the id stays 0, and 0 is what gets passed to
                        // the radio group.
                        if (viewCheckedId != null) {
                            // read view.checkedId.get()
                            viewCheckedIdGet = viewCheckedId.get();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (view != null) {
                            // read view.exchange
                            viewExchange = view.exchange;
                        }
                        // Same registration for exchange under local id 1; without a fragment the
                        // flag stays false.
                        updateRegistration(1, viewExchange);

                        if (viewExchange != null) {
                            // read view.exchange.get()
                            viewExchangeGet = viewExchange.get();
                        }

                        if((dirtyFlags & 0xeL) != 0) {
                            if(viewExchangeGet) {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        // read view.exchange.get() ? @color/black_p10 : @color/white_p80
                        viewExchangeBtSettingColor = ((viewExchangeGet) ? (getColorFromResource(btSetting, R.color.black_p10)) : (getColorFromResource(btSetting, R.color.white_p80)));
                        // read !view.exchange.get()
                        viewExchangeGetInverse = !viewExchangeGet;
                        // read view.exchange.get() ? @color/white_p80 : @color/black_p10
                        viewExchangeBtDeletenumColor = ((viewExchangeGet) ? (getColorFromResource(btDeletenum, R.color.white_p80)) : (getColorFromResource(btDeletenum, R.color.black_p10)));
                }
                // Reuses one listener object and re-points it with setValue; with no fragment the
                // local listener stays null.
                if ((dirtyFlags & 0xcL) != 0 && view != null) {
                        if (mViewOnClickAndroidViewViewOnClickListener == null) {
                            mViewOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // read view::onClick
                        viewOnClickAndroidViewViewOnClickListener = mViewOnClickAndroidViewViewOnClickListener.setValue(view);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Worked case: exchange true gives btDeletenum white_p80, btSetting black_p10, true
            // for constraintLayout3 and false for mboundView3; exchange false swaps each of these.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btDeletenum, androidx.databinding.adapters.Converters.convertColorToDrawable(viewExchangeBtDeletenumColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btSetting, androidx.databinding.adapters.Converters.convertColorToDrawable(viewExchangeBtSettingColor));
            // ViewBindingAdapter.setVisibility gets the flag for constraintLayout3 and its inverse
            // for mboundView3, so the two always receive opposite values.
            ViewBindingAdapter.setVisibility(this.constraintLayout3, viewExchangeGet);
            ViewBindingAdapter.setVisibility(this.mboundView3, viewExchangeGetInverse);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All four buttons share the same listener; when there is no fragment it is null,
            // which removes their click handling.
            this.btDeletenum.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.btSendDeleteCode.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.btSendSettingCode.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
            this.btSetting.setOnClickListener(viewOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the change came from the inverse listener, this writes back the id the group
            // already shows.
            RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, viewCheckedIdGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // No app OnCheckedChangeListener is passed; only the inverse listener is attached, and
            // this happens once, on the initial pass.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.radioGroup, (android.widget.RadioGroup.OnCheckedChangeListener)null, radioGroupandroidCheckedButtonAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class  OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that receives clicks, shared by every button this instance is set on.
         */
        private CmdDownAPNFragment value;
        public OnClickListenerImpl setValue(CmdDownAPNFragment value) {
            this.value = value;
            // Returning null for a null fragment makes setOnClickListener clear the buttons
            // instead of keeping a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the fragment's onClick receives the exact button
            // that was pressed.
            this.value.onClick(arg0); 
        }
    }
}

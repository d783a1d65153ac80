/*
 * Binds a ChoiceParamVm to a single RadioGroup. setVm or invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings then reads the vm's orientation, horizontal flag and list,
 * sets the group's orientation, and passes the previous and new item layout and list to
 * ViewGroupBindingAdapter.setItems. No observable is registered, so changes inside the vm reach
 * the view only when setVm or invalidateAll is called again. Every read and write of the dirty
 * bits happens under a lock on the binding.
 */
package com.fentevik.motorcycle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.cmddown.cmd.ChoiceParamVm;
import com.fentevik.motorcycle.ui.setting.SelectionItemModel;

import java.util.List;

public class LayoutCmdDownRadioGroupBindingImpl extends LayoutCmdDownRadioGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // previously bound values
    private int mOldItemLayoutId;
    private List<SelectionItemModel<String>> mOldList;

    public LayoutCmdDownRadioGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 tells mapBindings how many views this layout binds. Index 0 is the RadioGroup,
        // which the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutCmdDownRadioGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which is why onFieldChange has nothing to handle and
        // returns false.
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[0]
            );
        // Clears the tag that let the binder find this view. The invalidateAll that follows makes
        // the first executeBindings run every binding.
        this.radioGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-bindings bit. Assigning it, rather than OR-ing, drops a pending
                // 0x1, and that is harmless because every check in executeBindings masks with 0x3.
                mDirtyFlags = 0x2L;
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
        // Only variable id 3 is accepted, the same id that setVm announces through
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        boolean variableSet = true;
        if (3 == variableId) {
            setVm((ChoiceParamVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ChoiceParamVm Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 marks vm as replaced. Views change only later, when the requested rebind runs
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int mVmOrientation = 0;
        boolean mVmHorizontal = false;
        List<SelectionItemModel<String>> mVmList = null;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setVm arriving during this pass
            // sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mVmItemLayoutId = 0;
        com.fentevik.motorcycle.ui.cmddown.cmd.ChoiceParamVm vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                // With vm null, horizontal stays false, orientation stays 0
                // (LinearLayout.HORIZONTAL) and the list stays null, and those defaults still go
                // to the RadioGroup and to setItems.
                if (vm != null) {
                    // read vm.horizontal
                    mVmHorizontal = vm.isHorizontal();
                    // read vm.orientation
                    mVmOrientation = vm.getOrientation();
                    // read vm.list
                    mVmList = vm.list;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mVmHorizontal) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // For example, horizontal true selects item_cmd_down_radio_horizontal, while
            // horizontal false or a null vm selects item_cmd_down_radio.
            if((dirtyFlags & 0x3L) != 0) {

                    // read vm.horizontal ? @layout/item_cmd_down_radio_horizontal : @layout/item_cmd_down_radio
                    mVmItemLayoutId = ((mVmHorizontal) ? (R.layout.item_cmd_down_radio_horizontal) : (R.layout.item_cmd_down_radio));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.radioGroup.setOrientation(mVmOrientation);
            ViewGroupBindingAdapter.setItems(this.radioGroup, mOldItemLayoutId, mOldList, mVmItemLayoutId, mVmList);
        }
        // Saved only after setItems has run, so that call still received the previous layout id
        // and list as its old values.
        if ((dirtyFlags & 0x3L) != 0) {
            mOldItemLayoutId = mVmItemLayoutId;
            mOldList = mVmList;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: vm
        0x2L: null
        0x4L: vm.horizontal is false
        0x8L: vm.horizontal is true
    flag mapping end*/
}

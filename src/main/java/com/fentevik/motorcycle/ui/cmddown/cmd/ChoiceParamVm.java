/*
 * Command parameter whose value comes from whichever option in a fixed set is selected, with a
 * layout orientation for showing the options.
 */
package com.fentevik.motorcycle.ui.cmddown.cmd;

import android.widget.LinearLayout;

import cn.selrora.common.util.ListUtil;

import com.fentevik.motorcycle.R;
import com.fentevik.motorcycle.ui.setting.SelectionItemModel;

import java.util.List;

public class ChoiceParamVm extends ParamVm {
    private int mOrientation;
    public final List<SelectionItemModel<String>> list;

    public ChoiceParamVm(List<SelectionItemModel<String>> list) {
        // Uses index 0, an empty title and a vertical layout.
        this(0, R.string.empty, LinearLayout.VERTICAL, list);
    }

    public ChoiceParamVm(int index, int title, List<SelectionItemModel<String>> list) {
        this(index, title, LinearLayout.VERTICAL, list);
    }

    public ChoiceParamVm(int index, int title, int orientation, List<SelectionItemModel<String>> list) {
        super(index, title);
        this.list = list;
        mOrientation = orientation;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public boolean isHorizontal() {
        return mOrientation == LinearLayout.HORIZONTAL;
    }

    /**
     * Searches the list with ListUtil.findItemBy, matching items whose select flag is true;
     * getValue returns that item's value as the parameter text.
     */
    public SelectionItemModel<String> getCheckedItem() {
        return ListUtil.findItemBy(list, input -> input.select.get(), true);
    }

    @Override
    public String getValue() {
        return getCheckedItem().getValue();
    }
}

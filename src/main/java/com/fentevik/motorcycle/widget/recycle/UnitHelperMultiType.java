/*
 * Shows one layout for all items and supplies a UnitHelper as an extra data-binding variable.
 */
package com.fentevik.motorcycle.widget.recycle;

import android.util.SparseArray;

import com.fentevik.motorcycle.util.UnitHelper;

public class UnitHelperMultiType<T> extends SimpleLayoutIdMultiType<T> {

    private SparseArray<Object> mExtraVariables;
    public UnitHelperMultiType(int layoutId, UnitHelper unitHelper) {
        super(layoutId);
        mExtraVariables = new SparseArray<Object>(1);
        // 14: DataBinding variable id for the UnitHelper
        mExtraVariables.put(14, unitHelper);
    }

    @Override
    public SparseArray<Object> getExtraVariables(int position) {
        // Returns the same one-entry SparseArray for every position, so all items share the
        // helper, and any change to the map reaches them all.
        return mExtraVariables;
    }
}

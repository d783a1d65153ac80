/*
 * Describes how an adapter maps each list position to an item type, and how that type maps to a
 * layout resource, a data binding variable id for the item and optional extra binding variables.
 * TypeInfo holds one such mapping as a value object.
 */
package com.fentevik.motorcycle.widget.recycle;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import cn.selrora.common.BR;

import java.util.List;

public interface MultiType<T> {
    int VAR_ID_NONE = -1;

    /**
     * @param data data
     * @param position position
     * @return item类型
     */
    int getItemType(List<T> data, int position);

    /**
     * @param itemType itemType
     * @return layout资源id
     */
    int getLayoutId(int itemType);
    /**
     * @param itemType itemType
     * @return 对应layout的xml中data变量需要用item数据替换的id(BR.id), 用于DataBinding
     */
    int getVariableId(int itemType);

    /**
     * @param itemType itemType
     * @return extra variable
     */
    SparseArray<Object> getExtraVariables(int itemType);

    class TypeInfo {
        public final int itemType;
        public final int layoutId;
        public final int variableId;
        /**
         * Not final because extra creates the array on first use.
         */
        public SparseArray<Object> extraVariables;

        /**
         * The layout id equals the item type, and the item binds to BR.item.
         */
        public TypeInfo(int itemType) {
            this(itemType, itemType, BR.item, null);
        }

        public TypeInfo(int itemType, int variableId) {
            this(itemType, itemType, variableId, null);
        }

        public TypeInfo(int itemType, int layoutId, int variableId, SparseArray<Object> extraVariables) {
            this.itemType = itemType;
            this.layoutId = layoutId;
            this.variableId = variableId;
            this.extraVariables = extraVariables;
        }

        /**
         * Creates the array on first use with room for one entry; a repeated id replaces the
         * earlier value. Returns this for chaining.
         */
        public TypeInfo  extra(int id, @Nullable Object extraVariable) {
            if (extraVariables == null) {
                extraVariables = new SparseArray<>(1);
            }
            extraVariables.put(id, extraVariable);
            return this;
        }
    }
}

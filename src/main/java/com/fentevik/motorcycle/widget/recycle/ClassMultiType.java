/*
 * Maps item classes to view types and per-type layout data for a MultiType adapter. Each map call
 * stores class to type and type to TypeInfo. getItemType looks up the exact runtime class of the
 * item at a position, and the other getters read the TypeInfo stored under the type it returned.
 */
package com.fentevik.motorcycle.widget.recycle;

import android.util.SparseArray;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 以class标识的复杂类型，类似下面这样：
 * </p>
 * {@code 
 * ClassMultiType<T> type = new ClassMultiTyep<>()
 * .map(MyItem1.class, R.layout.yyy_item_type_1)
 * .map(MyItem2.class, R.layout.yyy_item_type_2)
 * .map(MyItem3.class, R.layout.yyy_item_type_3)
 * .map(MyItem4.class, TypeInfo(R.layout.yyy_item_type_2, BR.viewModel, new SparseArray...))
 * .map(MyItem5.class, TypeInfo(R.layout.yyy_item_type_2, BR.viewModel))
 * }
 * </p>
 * or
 * </p>
 * {@code 
 * @LayoutId(R.layout.yyy_item_type_2)
 * public class MyItem4 {}
 * 
 * add->
 * ClassMultiType<T> type = new ClassMultiTyep<>().map(MyItem4.class)
 * }
 */
public class ClassMultiType<T> implements MultiType<T> {
    /**
     * Keyed by exact class, so a subclass of a mapped class is not found unless it is mapped
     * itself.
     */
    private Map<Class<? extends T>, Integer> mClass2Type = new HashMap<>(1);
    private SparseArray<TypeInfo> mType2TypeInfo = new SparseArray<>(1);

    public ClassMultiType<T> map(Class<? extends T> clazz) {
        // Works because LayoutId, declared below, has RUNTIME retention, which makes it visible
        // through reflection.
        LayoutId layoutIdAnno = clazz.getAnnotation(LayoutId.class);
        if (layoutIdAnno == null) {
            throw new IllegalArgumentException(clazz + "需要在类上指定LayoutId");
        }

        map(clazz, layoutIdAnno.value());
        return this;
    }

    public ClassMultiType<T> map(Class<? extends T> clazz, int layoutId) {
        return map(clazz, new TypeInfo(layoutId));
    }

    public ClassMultiType<T> map(Class<? extends T> clazz, TypeInfo info) {
        // Mapping the same class twice replaces its type; a TypeInfo whose itemType is already
        // stored replaces the earlier TypeInfo for every class mapped to that type.
        mClass2Type.put(clazz, info.itemType);
        mType2TypeInfo.put(info.itemType, info);
        return this;
    }

    @Override
    public int getItemType(List<T> datas, int position) {
        // getClass() gives the concrete class, so an unmapped class, including a subclass of a
        // mapped one, ends in the IllegalStateException below.
        Integer type = mClass2Type.get(datas.get(position).getClass());
        if (type == null) {
            throw new IllegalStateException("没有找到对应的type, item: " + datas.get(position));
        }
        return type;
    }

    @Override
    public int getLayoutId(int type) {
        // The type must have a stored TypeInfo; for any other type, get returns null and this
        // dereference throws NullPointerException.
        return mType2TypeInfo.get(type).layoutId;
    }

    @Override
    public int getVariableId(int type) {
        return mType2TypeInfo.get(type).variableId;
    }

    @Override
    public SparseArray<Object> getExtraVariables(int type) {
        return mType2TypeInfo.get(type).extraVariables;
    }

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.TYPE)
    public @interface LayoutId {
        /**
         * The layout resource id, passed on to map(clazz, int).
         */
        int value();
    }
}

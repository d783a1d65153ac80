/*
 * Read-only list view that applies the mapper to the backing list's element on every get, with no
 * caching; its size and contents follow later changes to the backing list.
 */
package cn.selrora.common.util;

import java.util.AbstractList;
import java.util.List;

import java8.util.function.Function;

/**
 * 用映射函数转换元素的只读列表视图<br/>
 */
public class MapperList<T, R> extends AbstractList<R> {
    private List<T> originalList;
    private Function<T, R> mapper;

    public MapperList(List<T> o,  Function<T, R> mapper) {
        originalList = o;
        this.mapper = mapper;
    }

    @Override
    public R get(int index) {
        T item = originalList.get(index);
        return mapper.apply(item);
    }

    @Override
    public int size() {
        return originalList.size();
    }
}

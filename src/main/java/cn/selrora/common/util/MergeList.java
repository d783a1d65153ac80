/*
 * Read-only view that concatenates several lists. The lists are held, not copied, so size and
 * contents follow their later changes.
 */
package cn.selrora.common.util;

import java.util.AbstractList;
import java.util.List;

/**
 * 合并链表，注意，当前不支持增加数目<br/>
 */
public class MergeList<T> extends AbstractList<T> {
    @SafeVarargs
    public MergeList(List<? extends T>... lists) {
        this.lists = lists;
    }

    private List<? extends T>[] lists;

    @Override
    public T get(int i) {
        int index = i;
        // Subtracts each list's size until the index fits; with sizes 2 and 3, i = 3 reads the
        // second list at index 1.
        for (List<? extends T> l : lists) {
            if (i < l.size())
                return l.get(i);
            i -= l.size();
        }
        throw new IndexOutOfBoundsException("index=" + index + ", size=" + size());
    }

    @Override
    public int size() {
        int size = 0;
        for (List<? extends T> l : lists)
            size += l.size();
        return size;
    }
}

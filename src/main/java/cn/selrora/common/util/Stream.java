/*
 * Wraps a list that each map or filter step processes at once into a fresh list, so every step
 * returns a new Stream and never alters the one it was called on.
 */
package cn.selrora.common.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import java8.util.function.BiFunction;
import java8.util.function.Function;
import java8.util.function.Predicate;

/**
 * 简单的链式集合操作: 每一步立即执行并生成新的列表<br/>
 * 可直接作为{@link Iterable}使用(如 TextUtils.join)
 */
public class Stream<T> implements Iterable<T> {

    /**
     * The items are copied, so later changes to the source don't show through.
     */
    public static <T> Stream<T> from(Iterable<T> iterable) {
        // Copying into a private list is what lets every step below index into the list and
        // iterate it freely.
        List<T> list = new ArrayList<>();
        for (T item : iterable) {
            list.add(item);
        }
        return new Stream<>(list);
    }

    private final List<T> mList;

    private Stream(List<T> list) {
        mList = list;
    }

    public <R> Stream<R> map(Function<? super T, ? extends R> mapper) {
        // The result has exactly one item per source item, so presizing avoids regrowth.
        List<R> result = new ArrayList<>(mList.size());
        for (T item : mList) {
            result.add(mapper.apply(item));
        }
        return new Stream<>(result);
    }

    /**
     * Also passes each item's index in this stream.
     */
    public <R> Stream<R> map(BiFunction<? super T, Integer, ? extends R> mapper) {
        List<R> result = new ArrayList<>(mList.size());
        // The index is the position in this stream, so after a filter it counts the kept items and
        // not the positions in the original source.
        for (int i = 0; i < mList.size(); i++) {
            result.add(mapper.apply(mList.get(i), i));
        }
        return new Stream<>(result);
    }

    public Stream<T> filter(Predicate<? super T> predicate) {
        // No presize, since the count kept is unknown; an empty stream or a predicate matching
        // nothing gives an empty stream.
        List<T> result = new ArrayList<>();
        for (T item : mList) {
            if (predicate.test(item)) {
                result.add(item);
            }
        }
        return new Stream<>(result);
    }

    /**
     * A new ArrayList of the items.
     */
    public List<T> toList() {
        return new ArrayList<>(mList);
    }

    @Override
    public Iterator<T> iterator() {
        // Iterates the internal list directly, without copying it first.
        return mList.iterator();
    }
}

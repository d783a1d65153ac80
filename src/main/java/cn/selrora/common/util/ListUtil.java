package cn.selrora.common.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import java8.util.function.Consumer;
import java8.util.function.Function;
import java8.util.function.ObjIntConsumer;
import java8.util.function.Predicate;

/**
 * List相关的方法<br/>
 */
public class ListUtil {

    /**
     * A new ArrayList of the mapped items, in order.
     */
    public static <T, R> List<R> map(Collection<T> list, Function<? super T, ? extends R> mapper) {
        List<R> result = new ArrayList<>(list.size());
        for (T item : list) {
            result.add(mapper.apply(item));
        }
        return result;
    }

    /**
     * A new ArrayList of the items that pass predicate, in order.
     */
    public static <T> List<T> filter(List<T> list, Predicate<? super T> predicate) {
        List<T> result = new ArrayList<>();
        for (T item : list) {
            if (predicate.test(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public static <T> void each(List<T> list, Consumer<? super T> consumer) {
        for (T item : list) {
            consumer.accept(item);
        }
    }

    /**
     * Also passes each item's index.
     */
    public static <T> void each(List<T> list, ObjIntConsumer<? super T> consumer) {
        for (int i = 0; i < list.size(); i++) {
            consumer.accept(list.get(i), i);
        }
    }

    /**
     * The index of the first item that passes predicate, or -1.
     */
    public static <T> int findIndexBy(List<T> list, Predicate<? super T> predicate) {
        for (int i = 0; i < list.size(); i++) {
            if (predicate.test(list.get(i))) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The first (fromStart) or last item that passes predicate, or null.
     */
    public static <T> T findItemBy(List<T> list, Predicate<? super T> predicate, boolean fromStart) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            T item = list.get(fromStart ? i : size - 1 - i);
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    /**
     * The item at index, or null when the list is null or the index is out of range.
     */
    public static <T> T getSafely(List<T> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /**
     * The index of the very same object (==, not equals), or -1.
     */
    public static <T> int indexOfByAddress(List<T> list, T item) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    /**
     * A new list of the items in [fromIndex, toIndex), with both ends clamped to the list.
     */
    public static <T> List<T> slice(List<T> list, int fromIndex, int toIndex) {
        int from = Math.max(0, Math.min(fromIndex, list.size()));
        int to = Math.max(from, Math.min(toIndex, list.size()));
        return new ArrayList<>(list.subList(from, to));
    }

    /**
     * The list itself when it already is an ArrayList, else a copy.
     */
    public static <T> ArrayList<T> toArrayList(Collection<T> collection) {
        return collection instanceof ArrayList ? (ArrayList<T>) collection : new ArrayList<>(collection);
    }
}

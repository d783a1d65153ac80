package com.fentevik.motorcycle.data.rx;

/**
 * Makes a new value each time it is asked, e.g. the error that {@code RxUtil.trueOrError} emits
 * for a false item.
 */
public interface Creator<T> {
    T create();
}

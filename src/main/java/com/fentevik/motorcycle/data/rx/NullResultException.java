package com.fentevik.motorcycle.data.rx;

/**
 * A source that must yield a value yielded null instead (Rx streams can't carry null).
 */
public class NullResultException extends Exception {

    public NullResultException() {
        super("result is null");
    }
}

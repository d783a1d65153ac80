package com.fentevik.motorcycle.util;

import io.reactivex.Single;
import io.reactivex.SingleTransformer;
import io.rx_cache2.RxCacheException;

/**
 * RxCache相关的方法
 */
public class RxCacheUtil {

    /**
     * Any error becomes an RxCacheException (the cause kept), which RxUtil.throwOrPrintException
     * treats as expected and does not report.
     */
    public static <T> SingleTransformer<T, T> errorWrapToRxCacheException() {
        return upstream -> upstream.onErrorResumeNext(e -> Single.error(
                e instanceof RxCacheException ? e : new RxCacheException(String.valueOf(e.getMessage()), e)));
    }
}

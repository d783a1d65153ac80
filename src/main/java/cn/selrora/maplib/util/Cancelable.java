/*
 * Lets a caller stop an asynchronous request before its result arrives.
 */
package cn.selrora.maplib.util;

/**
 * 可取消的异步请求.
 */
public interface Cancelable {
    /**
     * 取消请求; 取消后结果不再回调.
     */
    void cancel();

    boolean isCancelled();
}

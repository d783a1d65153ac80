// Stand-in for RxCache 2 (com.github.VictorAlbertos.RxCache:runtime, io.rx_cache2), written for
// this project because no reachable registry serves it.
package io.rx_cache2;

/**
 * The loader failed (or yielded nothing) and the cache had no record to give instead.
 */
public class RxCacheException extends RuntimeException {

    public RxCacheException(String message) {
        super(message);
    }

    public RxCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}

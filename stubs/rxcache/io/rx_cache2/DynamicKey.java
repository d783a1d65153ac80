// Stand-in for RxCache 2 (com.github.VictorAlbertos.RxCache:runtime, io.rx_cache2), written for
// this project because no reachable registry serves it.
package io.rx_cache2;

/**
 * Tells apart the records of one provider: each key has its own cached value.
 */
public class DynamicKey {
    private final Object dynamicKey;

    public DynamicKey(Object dynamicKey) {
        this.dynamicKey = dynamicKey;
    }

    public Object getDynamicKey() {
        return dynamicKey;
    }
}

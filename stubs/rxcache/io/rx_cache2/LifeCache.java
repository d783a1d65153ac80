// Stand-in for RxCache 2 (com.github.VictorAlbertos.RxCache:runtime, io.rx_cache2), written for
// this project because no reachable registry serves it.
package io.rx_cache2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

/**
 * How long a provider's records stay valid. A provider without it keeps them until evicted.
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface LifeCache {
    long duration();

    TimeUnit timeUnit();
}

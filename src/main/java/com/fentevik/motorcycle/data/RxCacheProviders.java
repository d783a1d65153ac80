package com.fentevik.motorcycle.data;

import io.reactivex.Single;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.LifeCache;

import java.util.concurrent.TimeUnit;

/**
 * RxCache providers (see AppModule.provideRxCacheProviders). Each gives the cached value for its
 * key, or runs the given loader and caches what it yields.
 */
public interface RxCacheProviders {

    /**
     * The address of a position from a map geocoder, keyed by geocoder, language and position.
     * Kept a week; after that the geocoder is asked again, and the old address is still given
     * when it fails.
     */
    @LifeCache(duration = 7, timeUnit = TimeUnit.DAYS)
    Single<CharSequence> getAddress(Single<CharSequence> address, DynamicKey key);
}

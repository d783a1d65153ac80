// Stand-in for RxCache 2 (com.github.VictorAlbertos.RxCache:runtime, io.rx_cache2), written for
// this project because no reachable registry serves it.
package io.rx_cache2.internal;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.LifeCache;
import io.rx_cache2.RxCacheException;
import io.victoralbertos.jolyglot.GsonSpeaker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Caches what the providers of an interface emit. A provider is a method taking the loader (an
 * Observable or Single of the data, of the method's return type) and optionally a
 * {@link DynamicKey}; calling it gives the cached value of that provider and key when there is a
 * valid one, else the loader's value, which is then cached. Records are kept in memory and as
 * JSON files in the persistence folder, so they outlive the process.
 */
public final class RxCache {
    private final Store store;
    private final boolean useExpiredDataIfLoaderNotAvailable;

    private RxCache(Builder builder, File cacheDirectory, GsonSpeaker jolyglot) {
        store = new Store(cacheDirectory, jolyglot, builder.maxMBPersistenceCache * 1024L * 1024L);
        useExpiredDataIfLoaderNotAvailable = builder.useExpiredDataIfLoaderNotAvailable;
    }

    @SuppressWarnings("unchecked")
    public <T> T using(final Class<T> classProviders) {
        return (T) Proxy.newProxyInstance(classProviders.getClassLoader(), new Class<?>[]{classProviders},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    return provide(method, args);
                });
    }

    @SuppressWarnings("unchecked")
    private Object provide(Method method, Object[] args) {
        Observable<Object> loader = null;
        String dynamicKey = "";
        for (Object arg : args) {
            if (arg instanceof DynamicKey) {
                dynamicKey = String.valueOf(((DynamicKey) arg).getDynamicKey());
            } else if (arg instanceof Single) {
                loader = ((Single<Object>) arg).toObservable();
            } else if (arg instanceof Observable) {
                loader = (Observable<Object>) arg;
            }
        }
        if (loader == null) {
            throw new IllegalArgumentException(method.getName() + " has no Observable or Single loader");
        }
        final Observable<Object> finalLoader = loader;
        final String providerKey = method.getName();
        final String key = providerKey + "$d$d$" + dynamicKey;
        final Type dataType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        LifeCache lifeCache = method.getAnnotation(LifeCache.class);
        final long lifeTimeMillis = lifeCache == null ? 0 : lifeCache.timeUnit().toMillis(lifeCache.duration());

        Observable<Object> result = Observable.defer(() -> {
            Record record = store.get(key, dataType);
            if (record != null && !record.isExpired()) {
                return Observable.just(record.data);
            }
            return finalLoader
                    .map(data -> {
                        store.put(key, data, lifeTimeMillis);
                        return data;
                    })
                    .onErrorResumeNext((Function<Throwable, ObservableSource<Object>>) e ->
                            record != null && useExpiredDataIfLoaderNotAvailable
                                    ? Observable.just(record.data)
                                    : Observable.error(new RxCacheException("The Loader provided did not return any data"
                                    + " and there is not data to load from the Cache " + providerKey, e)));
        });
        return Single.class.isAssignableFrom(method.getReturnType()) ? result.singleOrError() : result;
    }

    public static class Builder {
        private int maxMBPersistenceCache = 100;
        private boolean useExpiredDataIfLoaderNotAvailable;

        /**
         * When the folder grows past this size, the oldest records are dropped.
         */
        public Builder setMaxMBPersistenceCache(Integer maxMgPersistenceCache) {
            this.maxMBPersistenceCache = maxMgPersistenceCache;
            return this;
        }

        /**
         * Whether an expired record is given when the loader fails.
         */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }

        public RxCache persistence(File cacheDirectory, GsonSpeaker jolyglot) {
            if (!cacheDirectory.exists() && !cacheDirectory.mkdirs()) {
                throw new IllegalArgumentException("can't create " + cacheDirectory);
            }
            return new RxCache(this, cacheDirectory, jolyglot);
        }
    }

    /**
     * One cached value. On disk the value is JSON together with its class name, so a provider
     * declared with an interface type (e.g. CharSequence) reads it back as what was stored.
     */
    static final class Record {
        String key;
        String dataClassName;
        String json;
        long persistedAt;
        long lifeTimeMillis;
        transient Object data;

        boolean isExpired() {
            return lifeTimeMillis > 0 && System.currentTimeMillis() > persistedAt + lifeTimeMillis;
        }
    }

    /**
     * The records in memory and in files named by the SHA-1 of their key.
     */
    static final class Store {
        private final File dir;
        private final GsonSpeaker jolyglot;
        private final long maxBytes;
        private final Map<String, Record> memory = new HashMap<>();

        Store(File dir, GsonSpeaker jolyglot, long maxBytes) {
            this.dir = dir;
            this.jolyglot = jolyglot;
            this.maxBytes = maxBytes;
        }

        synchronized Record get(String key, Type declaredType) {
            String fileName = fileName(key);
            Record record = memory.get(fileName);
            if (record == null) {
                record = read(new File(dir, fileName), key, declaredType);
                if (record != null) {
                    memory.put(fileName, record);
                }
            }
            return record;
        }

        synchronized void put(String key, Object data, long lifeTimeMillis) throws IOException {
            Record record = new Record();
            record.key = key;
            record.dataClassName = data.getClass().getName();
            record.json = jolyglot.toJson(data);
            record.persistedAt = System.currentTimeMillis();
            record.lifeTimeMillis = lifeTimeMillis;
            record.data = data;
            String fileName = fileName(key);
            memory.put(fileName, record);
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(dir, fileName)), "UTF-8")) {
                writer.write(jolyglot.toJson(record));
            }
            evictOverSize();
        }

        /**
         * A file that can't be read back (another key with the same hash, or a class that is gone)
         * counts as no record; an unreadable one is deleted.
         */
        private Record read(File file, String key, Type declaredType) {
            if (!file.exists()) {
                return null;
            }
            try (Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
                Record record = jolyglot.fromJson(reader, Record.class);
                if (!key.equals(record.key)) {
                    return null;
                }
                record.data = jolyglot.fromJson(record.json, dataType(declaredType, record.dataClassName));
                return record;
            } catch (Exception e) {
                file.delete();
                return null;
            }
        }

        private static Type dataType(Type declaredType, String dataClassName) throws ClassNotFoundException {
            if (declaredType instanceof Class) {
                Class<?> declaredClass = (Class<?>) declaredType;
                if (declaredClass.isInterface() || Modifier.isAbstract(declaredClass.getModifiers())) {
                    return Class.forName(dataClassName, false, RxCache.class.getClassLoader());
                }
            }
            return declaredType;
        }

        /**
         * Past the size limit, drops the oldest records until the folder is at 70% of it.
         */
        private void evictOverSize() {
            File[] files = dir.listFiles();
            if (files == null) {
                return;
            }
            long total = 0;
            for (File f : files) {
                total += f.length();
            }
            if (total <= maxBytes) {
                return;
            }
            Arrays.sort(files, (a, b) -> Long.compare(a.lastModified(), b.lastModified()));
            for (File f : files) {
                if (total <= maxBytes * 0.7) {
                    break;
                }
                total -= f.length();
                memory.remove(f.getName());
                f.delete();
            }
        }

        private static String fileName(String key) {
            try {
                byte[] hash = MessageDigest.getInstance("SHA-1").digest(key.getBytes(Charset.forName("UTF-8")));
                StringBuilder sb = new StringBuilder();
                for (byte b : hash) {
                    sb.append(String.format("%02x", b));
                }
                return sb.toString();
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}

/*
 * Cache from a (model, first, second) triple to a value, keyed by pooled CacheKey objects so
 * lookups reuse key instances. The key's ownership moves in one direction: get borrows a key and
 * returns it to the pool at once, while put hands its key to the cache, and the eviction hook
 * returns it to the pool.
 */
package app;

import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import java.util.Queue;

public class ReceiverCache<A, B> {
    private final LruCache<CacheKey<A>, B> cache;

    public ReceiverCache() {
        // Default size limit of 250 for the underlying LruCache.
        this(250);
    }

    public ReceiverCache(final long maxSize) {
        // The argument is passed to LruCache unchanged.
        cache = new LruCache<CacheKey<A>, B>(maxSize) {
            @Override
            protected void onItemEvicted(final CacheKey<A> cacheKey, final B value) {
                cacheKey.release();
            }
        };
    }

    public B get(final A model, final int first, final int second) {
        // A temporary key built only to match stored keys by equals and hashCode.
        final CacheKey<A> key = CacheKey.obtain(model, first, second);
        final B result = cache.get(key);
        // Returned to the pool right after the lookup, since the cache keeps its own key for each
        // entry.
        key.release();
        return result;
    }

    public void put(final A model, final int first, final int second, final B value) {
        // The key is not released here; the cache holds it until onItemEvicted returns it to the
        // pool.
        cache.put(CacheKey.obtain(model, first, second), value);
    }

    static final class CacheKey<A> {
        // Released keys are kept here and reused by obtain().
        private static final Queue<CacheKey<?>> POOL;
        private int first;
        private int second;
        private A value;

        static {
            POOL = Util.createQueue(0);
        }

        private CacheKey() {
        }

        /**
         * Takes a key from the pool, or creates one if the pool is empty, then overwrites all
         * three fields. Only the poll needs the lock: once polled, the key belongs to the caller
         * alone.
         */
        static <A> CacheKey<A> obtain(final A model, final int first, final int second) {
            CacheKey<A> cacheKey;
            synchronized (CacheKey.POOL) {
                cacheKey = (CacheKey<A>) CacheKey.POOL.poll();
            }
            if (cacheKey == null) {
                cacheKey = new CacheKey<A>();
            }
            cacheKey.set(model, first, second);
            return cacheKey;
        }

        private void set(final A value, final int first, final int second) {
            this.value = value;
            this.first = first;
            this.second = second;
        }

        public void release() {
            synchronized (CacheKey.POOL) {
                CacheKey.POOL.offer(this);
            }
        }

        /**
         * Two keys are equal when both ints match and the values are equal by equals; any
         * non-CacheKey object is unequal.
         */
        @Override
        public boolean equals(final java.lang.Object o) {
            boolean equal = true;
            if (o instanceof CacheKey) {
                final CacheKey cacheKey = (CacheKey)o;
                if (this.first != cacheKey.first || this.second != cacheKey.second || !this.value.equals(cacheKey.value)) {
                    equal = false;
                }
                return equal;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes second, then first, then the value's hash; for example, second 2 and first 3
            // give (2 * 31 + 3) * 31 = 2015, plus the value's hash.
            return (this.second * 31 + this.first) * 31 + this.value.hashCode();
        }
    }
}

/*
 * Recycles Poolable objects: acquire reuses a queued one or builds one via create(), and release
 * keeps at most 20.
 */
package o;

import java.util.Queue;

abstract class ObjectPool<T extends Poolable> {

    private final Queue<T> pool = CollectionUtils.createQueue(20);

    T acquire() {
        T resource = pool.poll();
        return resource == null ? create() : resource;
    }

    public void release(T resource) {
        if (pool.size() < 20) {
            pool.offer(resource);
        }
    }

    abstract T create();
}

/*
 * Provides a bounded, stack-like object pool: released objects are pushed into a fixed array, and
 * acquire pops the one released most recently. Nothing is created on demand.
 */
package o;

final class ObjectPool {
    static class FixedSizePool<T> implements Pool<T> {
        private final java.lang.Object[] items;
        private int size;

        FixedSizePool(int maxPoolSize) {
            // A maximum of zero or less is rejected with IllegalArgumentException.
            if (maxPoolSize <= 0) {
                throw new IllegalArgumentException("The max pool size must be > 0");
            }
            this.items = new java.lang.Object[maxPoolSize];
        }

        @Override
        public T acquire() {
            // Returns null when the pool is empty, so callers must create their own instance in
            // that case.
            if (this.size > 0) {
                int index = this.size - 1;
                T item = (T) this.items[index];
                // Clearing the slot drops the pool's reference, so the returned object is held
                // only by the caller.
                this.items[index] = null;
                this.size--;
                return item;
            }
            return null;
        }

        @Override
        public boolean release(T instance) {
            // Once the pool is full, release returns false and the instance is not kept; the same
            // instance is not checked for duplicates.
            if (this.size < this.items.length) {
                this.items[this.size] = instance;
                this.size++;
                return true;
            }
            return false;
        }

        @Override
        public void releaseAll(T[] elements, int max) {
            // max is clamped to the array length, and elements past the free capacity are dropped
            // without notice. Example: with capacity 4, 3 held and max 3, only elements[0] is
            // kept.
            if (max > elements.length) {
                max = elements.length;
            }
            for (int i = 0; i < max; i++) {
                T element = elements[i];
                if (this.size < this.items.length) {
                    this.items[this.size] = element;
                    this.size++;
                }
            }
        }
    }

    interface Pool<T> {
        T acquire();

        boolean release(T instance);

        void releaseAll(T[] elements, int max);
    }
}

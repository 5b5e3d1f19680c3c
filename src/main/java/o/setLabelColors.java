/*
 * Stores bitmaps in a LinkedGroupMap and looks them up with keys taken from a KeyPool, so no new
 * key is allocated on each call. put and get build the key from the same three values, so get
 * matches only a bitmap of exactly that size and config. removeLast leaves the choice of bitmap to
 * the map.
 */
package o;

import android.graphics.Bitmap;

// Pools bitmaps keyed by width, height and config.
class setLabelColors implements BitmapStrategy {
    private final LinkedGroupMap<Key, Bitmap> groupedMap = new LinkedGroupMap<>();
    private final KeyPool keyPool = new KeyPool();

    /**
     * Mutable key that is reused through its pool; set must be called before it is used for a
     * lookup, and release returns it to the pool that created it.
     */
    static class Key implements PooledKey {
        private Bitmap.Config config;
        private int height;
        private final KeyPool keyPool;
        private int width;

        public Key(KeyPool keyPool) {
            this.keyPool = keyPool;
        }

        public void set(int width, int height, Bitmap.Config config) {
            this.width = width;
            this.height = height;
            this.config = config;
        }

        @Override
        public boolean equals(java.lang.Object obj) {
            boolean equal = false;
            if (!(obj instanceof Key)) {
                return false;
            }
            Key key = (Key) obj;
            // Config is compared by reference, which is enough for enum constants; a null config
            // matches only another null config.
            if (this.width == key.width && this.height == key.height && this.config == key.config) {
                equal = true;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            // E.g. width 2, height 3 and a null config give (2*31+3)*31 = 2015.
            return (((this.width * 31) + this.height) * 31) + (this.config != null ? this.config.hashCode() : 0);
        }

        @Override
        public String toString() {
            return setLabelColors.logBitmap(this.width, this.height, this.config);
        }

        @Override
        public void release() {
            this.keyPool.offer(this);
        }
    }

    static class KeyPool extends KeyPoolBase {
        KeyPool() {
        }

        @Override
        protected Key instantiate() {
            return create();
        }

        /**
         * Overwrites all three fields, so values left from the key's earlier use never leak into
         * the lookup.
         */
        Key get(int width, int height, Bitmap.Config config) {
            Key key = (Key) obtain();
            key.set(width, height, config);
            return key;
        }

        protected Key create() {
            return new Key(this);
        }
    }

    setLabelColors() {
    }

    @Override
    public void put(Bitmap bitmap) {
        Key key = this.keyPool.get(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        this.groupedMap.put(key, bitmap);
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        Key key = this.keyPool.get(width, height, config);
        return this.groupedMap.get(key);
    }

    @Override
    public Bitmap removeLast() {
        return this.groupedMap.removeLast();
    }

    @Override
    public String describe(Bitmap bitmap) {
        return logBitmap(bitmap);
    }

    @Override
    public String describe(int width, int height, Bitmap.Config config) {
        return logBitmap(width, height, config);
    }

    @Override
    public int getSize(Bitmap bitmap) {
        return BitmapSizes.getByteSize(bitmap);
    }

    @Override
    public String toString() {
        return "AttributeStrategy:\n  " + this.groupedMap;
    }

    private static String logBitmap(Bitmap bitmap) {
        return logBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    /**
     * E.g. 100, 50 and ARGB_8888 give "[100x50], ARGB_8888".
     */
    static String logBitmap(int width, int height, Bitmap.Config config) {
        return "[" + width + "x" + height + "], " + config;
    }
}

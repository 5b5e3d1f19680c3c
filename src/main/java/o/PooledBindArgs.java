package o;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class PooledBindArgs
implements BindableQuery,
StatementBinder {
    /**
     * Keyed by capacity, so at most one idle instance per capacity is kept. Releasing a second one
     * of equal capacity replaces the first.
     */
    static final TreeMap<Integer, PooledBindArgs> POOL = new TreeMap();
    final int capacity;
    private final int[] types;
    private volatile String sql;
    final double[] doubles;
    final long[] longs;
    int bindCount;
    final String[] strings;
    final byte[][] blobs;

    public static PooledBindArgs obtain(String string, int n) {
        TreeMap<Integer, PooledBindArgs> treeMap = POOL;
        synchronized (treeMap) {
            // Reuse the smallest pooled instance that is large enough.
            Map.Entry<Integer, PooledBindArgs> entry = POOL.ceilingEntry(n);
            if (entry != null) {
                // Removed while still under the lock, so the same instance is never handed to two
                // callers.
                POOL.remove(entry.getKey());
                PooledBindArgs pooledBindArgs = entry.getValue();
                pooledBindArgs.init(string, n);
                return pooledBindArgs;
            }
        }
        // Built outside the lock; a new instance joins the pool only once it is released.
        PooledBindArgs pooledBindArgs = new PooledBindArgs(n);
        pooledBindArgs.init(string, n);
        return pooledBindArgs;
    }

    private PooledBindArgs(int n) {
        this.capacity = n;
        // Bind indexes start at 1, so every array gets one extra slot and slot 0 stays unused.
        int n2 = n + 1;
        this.types = new int[n2];
        this.longs = new long[n2];
        this.doubles = new double[n2];
        this.strings = new String[n2];
        this.blobs = new byte[n2][];
    }

    void init(String string, int n) {
        this.sql = string;
        this.bindCount = n;
    }

    public void release() {
        TreeMap<Integer, PooledBindArgs> treeMap = POOL;
        synchronized (treeMap) {
            POOL.put(this.capacity, this);
            PooledBindArgs.trimPool();
            return;
        }
    }

    // Once the pool grows past 15 entries, drops the largest ones until 10 remain.
    private static void trimPool() {
        if (POOL.size() > 15) {
            // With 16 entries this is 6 removals, walking down from the largest capacity.
            int n = POOL.size() - 10;
            Iterator<Integer> iterator = POOL.descendingKeySet().iterator();
            while (n > 0) {
                iterator.next();
                iterator.remove();
                --n;
            }
        }
    }

    @Override
    public String getSql() {
        return this.sql;
    }

    @Override
    public void bindTo(StatementBinder binder) {
        int n = 1;
        // Indexes above bindCount are skipped, and a type of 0 binds nothing.
        while (n <= this.bindCount) {
            switch (this.types[n]) {
                case 5: {
                    binder.bindBlob(n, this.blobs[n]);
                    break;
                }
                case 4: {
                    binder.bindString(n, this.strings[n]);
                    break;
                }
                case 3: {
                    binder.bindDouble(n, this.doubles[n]);
                    break;
                }
                case 2: {
                    binder.bindLong(n, this.longs[n]);
                    break;
                }
                case 1: {
                    binder.bindNull(n);
                    break;
                }
            }
            ++n;
        }
        return;
    }

    @Override
    public void bindNull(int n) {
        this.types[n] = 1;
    }

    @Override
    public void bindLong(int n, long l) {
        this.types[n] = 2;
        this.longs[n] = l;
    }

    @Override
    public void bindDouble(int n, double d) {
        this.types[n] = 3;
        this.doubles[n] = d;
    }

    @Override
    public void bindString(int n, String string) {
        this.types[n] = 4;
        this.strings[n] = string;
    }

    @Override
    public void bindBlob(int n, byte[] arrby) {
        this.types[n] = 5;
        this.blobs[n] = arrby;
    }

    @Override
    public void close() {
    }
}

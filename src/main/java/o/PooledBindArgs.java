/*
 * Records SQL bind arguments in per-index typed arrays and later replays them onto another
 * StatementBinder through bindTo. Instances are pooled in a static TreeMap keyed by capacity:
 * obtain takes the smallest pooled instance large enough, or allocates one, and sets the query and
 * argument count. Callers then bind values, pass the object on as a BindableQuery, and call
 * release to return it to the pool. Indices start at 1, as in SQLite, so slot 0 of each array
 * stays unused.
 */
package o;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class PooledBindArgs
implements BindableQuery,
StatementBinder {
    /**
     * Shared by all threads and guarded by synchronizing on the map itself; put replaces an entry
     * of equal capacity, so at most one instance per capacity is kept.
     */
    static final TreeMap<Integer, PooledBindArgs> POOL = new TreeMap();
    final int capacity;
    private final int[] types;
    private volatile String sql;
    final double[] doubles;
    final long[] longs;
    /**
     * Can be smaller than capacity when a larger instance is reused; bindTo replays only indices 1
     * through this count.
     */
    int bindCount;
    final String[] strings;
    final byte[][] blobs;

    public static PooledBindArgs obtain(String query, int argumentCount) {
        synchronized (POOL) {
            // Reuse the smallest pooled instance that is large enough.
            Map.Entry<Integer, PooledBindArgs> entry = POOL.ceilingEntry(argumentCount);
            if (entry != null) {
                POOL.remove(entry.getKey());
                PooledBindArgs pooledBindArgs = entry.getValue();
                pooledBindArgs.init(query, argumentCount);
                return pooledBindArgs;
            }
        }
        // Allocated outside the lock, with capacity equal to the exact argument count.
        PooledBindArgs pooledBindArgs = new PooledBindArgs(argumentCount);
        pooledBindArgs.init(query, argumentCount);
        return pooledBindArgs;
    }

    private PooledBindArgs(int capacity) {
        this.capacity = capacity;
        // One extra slot lets SQL's 1-based index be used directly, so capacity 3 gives arrays of
        // length 4.
        int arraySize = capacity + 1;
        this.types = new int[arraySize];
        this.longs = new long[arraySize];
        this.doubles = new double[arraySize];
        this.strings = new String[arraySize];
        this.blobs = new byte[arraySize][];
    }

    void init(String query, int argumentCount) {
        this.sql = query;
        this.bindCount = argumentCount;
    }

    public void release() {
        synchronized (POOL) {
            POOL.put(this.capacity, this);
            PooledBindArgs.trimPool();
            return;
        }
    }

    // Once the pool grows past 15 entries, drops the largest ones until 10 remain.
    private static void trimPool() {
        if (POOL.size() > 15) {
            // With 16 pooled entries, the 6 largest capacities are removed, leaving the 10
            // smallest.
            int toRemove = POOL.size() - 10;
            Iterator<Integer> iterator = POOL.descendingKeySet().iterator();
            while (toRemove > 0) {
                iterator.next();
                iterator.remove();
                --toRemove;
            }
        }
    }

    @Override
    public String getSql() {
        return this.sql;
    }

    @Override
    public void bindTo(StatementBinder binder) {
        int index = 1;
        while (index <= this.bindCount) {
            // Type codes are 1 null, 2 long, 3 double, 4 string and 5 blob, as set by the bind
            // methods; an index whose code is 0 is skipped.
            switch (this.types[index]) {
                case 5: {
                    binder.bindBlob(index, this.blobs[index]);
                    break;
                }
                case 4: {
                    binder.bindString(index, this.strings[index]);
                    break;
                }
                case 3: {
                    binder.bindDouble(index, this.doubles[index]);
                    break;
                }
                case 2: {
                    binder.bindLong(index, this.longs[index]);
                    break;
                }
                case 1: {
                    binder.bindNull(index);
                    break;
                }
            }
            ++index;
        }
        return;
    }

    @Override
    public void bindNull(int index) {
        this.types[index] = 1;
    }

    @Override
    public void bindLong(int index, long value) {
        this.types[index] = 2;
        this.longs[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        this.types[index] = 3;
        this.doubles[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        this.types[index] = 4;
        this.strings[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        this.types[index] = 5;
        this.blobs[index] = value;
    }

    @Override
    public void close() {
    }
}

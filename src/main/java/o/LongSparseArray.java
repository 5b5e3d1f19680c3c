/*
 * Maps long keys to objects using two parallel arrays kept sorted by key, so lookups run
 * ArrayHelpers.binarySearch over the first size slots. Deletion is lazy: delete and removeAt mark
 * a slot with the DELETED sentinel and set garbage, and compact later slides the live entries
 * forward. size and every index-based accessor compact first, so the positions they see count live
 * entries only, while put and append compact only when the arrays are full. Growth reallocates
 * both arrays to ArrayHelpers.capacityFor the needed length.
 */
package o;

public class LongSparseArray<E> implements Cloneable {
    // Marks a slot whose entry was removed but not yet compacted away.
    private static final java.lang.Object DELETED = new java.lang.Object();
    /**
     * Set whenever a slot is marked DELETED; cleared only by compact and clear.
     */
    private boolean garbage = false;
    /**
     * Only the first size entries are meaningful, and they stay in ascending order so binary
     * search is valid on them; slots past size are spare capacity.
     */
    private long[] keys;
    /**
     * Counts used slots, including DELETED ones, until compact runs.
     */
    private int size;
    private java.lang.Object[] values;

    @Override
    public java.lang.Object clone() {
        return copy();
    }

    public LongSparseArray(int initialCapacity) {
        // A request of zero shares the empty arrays instead of allocating; the first put then sees
        // size 0 >= length 0 and grows them.
        if (initialCapacity == 0) {
            this.keys = ArrayHelpers.EMPTY_LONGS;
            this.values = ArrayHelpers.EMPTY_OBJECTS;
            return;
        }
        initialCapacity = ArrayHelpers.capacityFor(initialCapacity);
        this.keys = new long[initialCapacity];
        this.values = new java.lang.Object[initialCapacity];
    }

    public LongSparseArray() {
        this(10);
    }

    public LongSparseArray<E> copy() {
        try {
            LongSparseArray<E> longSparseArray = (LongSparseArray<E>) super.clone();
            // Both arrays are cloned so the copy and the original can change independently; the
            // stored values themselves are shared, since array clone is shallow.
            longSparseArray.keys = (long[]) this.keys.clone();
            longSparseArray.values = (java.lang.Object[]) this.values.clone();
            return longSparseArray;
        } catch (CloneNotSupportedException e) {
            // Cannot happen because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    public E get(long key) {
        return get(key, null);
    }

    public E get(long key, E defaultValue) {
        int index = ArrayHelpers.binarySearch(this.keys, this.size, key);
        // A deleted slot still holds its key, so it must be treated as absent here.
        return (index < 0 || this.values[index] == DELETED) ? defaultValue : (E) this.values[index];
    }

    @Deprecated
    public void remove(long key) {
        delete(key);
    }

    public void delete(long key) {
        int index = ArrayHelpers.binarySearch(this.keys, this.size, key);
        // Deleting only marks the slot; keys keep their positions until compact, so later searches
        // stay correct.
        if (index >= 0 && this.values[index] != DELETED) {
            this.values[index] = DELETED;
            this.garbage = true;
        }
    }

    public void removeAt(int index) {
        if (this.values[index] != DELETED) {
            this.values[index] = DELETED;
            this.garbage = true;
        }
    }

    // Moves the live entries to the front, dropping the deleted slots.
    private void compact() {
        int oldSize = this.size;
        long[] keyArray = this.keys;
        java.lang.Object[] valueArray = this.values;
        int target = 0;
        int source = target;
        while (source < oldSize) {
            java.lang.Object value = valueArray[source];
            if (value != DELETED) {
                // Copying only when source has moved ahead of target skips self-copies in the
                // leading live run, and the vacated value slot is nulled to drop the reference.
                // With values [a, DELETED, b], a stays at 0, b moves to 1, slot 2 becomes null and
                // size becomes 2.
                if (source != target) {
                    keyArray[target] = keyArray[source];
                    valueArray[target] = value;
                    valueArray[source] = null;
                }
                target++;
            }
            source++;
        }
        this.garbage = false;
        this.size = target;
    }

    public void put(long key, E value) {
        int index = ArrayHelpers.binarySearch(this.keys, this.size, key);
        // An exact match, even one marked DELETED, is overwritten in place, which also revives
        // that key.
        if (index >= 0) {
            this.values[index] = value;
        } else {
            java.lang.Object[] newValues;
            // Turns the negative search result into the insertion point; for example, -3 becomes
            // 2.
            index ^= -1;
            // A deleted slot at the insertion point can take the new key without shifting, because
            // it sits between the same neighbours the key belongs between.
            if (index < this.size && this.values[index] == DELETED) {
                this.keys[index] = key;
                this.values[index] = value;
                return;
            }
            // Compacting moves entries, so the insertion point has to be searched for again
            // afterward.
            if (this.garbage && this.size >= this.keys.length) {
                compact();
                index = ArrayHelpers.binarySearch(this.keys, this.size, key) ^ -1;
            }
            if (this.size >= this.keys.length) {
                int newCapacity = ArrayHelpers.capacityFor(this.size + 1);
                long[] newKeys = new long[newCapacity];
                newValues = new java.lang.Object[newCapacity];
                java.lang.System.arraycopy(this.keys, 0, newKeys, 0, this.keys.length);
                java.lang.System.arraycopy(this.values, 0, newValues, 0, this.values.length);
                this.keys = newKeys;
                this.values = newValues;
            }
            // Shifts the tail one slot right to open index; with keys [3, 5, 9] and key 7, index
            // is 2 and only 9 moves.
            if (this.size - index != 0) {
                java.lang.System.arraycopy(this.keys, index, this.keys, index + 1, this.size - index);
                java.lang.System.arraycopy(this.values, index, this.values, index + 1, this.size - index);
            }
            this.keys[index] = key;
            this.values[index] = value;
            this.size++;
        }
    }

    public int size() {
        // Compacting first makes the count exclude deleted slots.
        if (this.garbage) {
            compact();
        }
        return this.size;
    }

    public long keyAt(int index) {
        // Indexes refer to the compacted order, so callers iterate from 0 to size() - 1.
        if (this.garbage) {
            compact();
        }
        return this.keys[index];
    }

    public E valueAt(int index) {
        if (this.garbage) {
            compact();
        }
        return (E) this.values[index];
    }

    public int indexOfKey(long key) {
        if (this.garbage) {
            compact();
        }
        return ArrayHelpers.binarySearch(this.keys, this.size, key);
    }

    public void clear() {
        int oldSize = this.size;
        java.lang.Object[] valueArray = this.values;
        // Only values are nulled, to drop references; the old keys stay behind but lie past size,
        // so searches ignore them.
        for (int i = 0; i < oldSize; i++) {
            valueArray[i] = null;
        }
        this.size = 0;
        this.garbage = false;
    }

    // Fast path for keys larger than every key already stored.
    public void append(long key, E value) {
        int count = this.size;
        // A key not strictly above the last stored key would break the ordering, so it goes
        // through put instead.
        if (count != 0 && key <= this.keys[count - 1]) {
            put(key, value);
            return;
        } else if (this.garbage && this.size >= this.keys.length) {
            compact();
        }
        count = this.size;
        if (count >= this.keys.length) {
            int newCapacity = ArrayHelpers.capacityFor(count + 1);
            long[] newKeys = new long[newCapacity];
            java.lang.Object[] newValues = new java.lang.Object[newCapacity];
            java.lang.System.arraycopy(this.keys, 0, newKeys, 0, this.keys.length);
            java.lang.System.arraycopy(this.values, 0, newValues, 0, this.values.length);
            this.keys = newKeys;
            this.values = newValues;
        }
        this.keys[count] = key;
        this.values[count] = value;
        this.size = count + 1;
    }

    @Override
    public String toString() {
        // size() compacts here, so the keyAt and valueAt calls below see no DELETED slots.
        if (size() <= 0) {
            return "{}";
        }
        // This is only a capacity guess; the builder grows if entries turn out longer.
        StringBuilder stringBuilder = new StringBuilder(this.size * 28);
        stringBuilder.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(keyAt(i));
            stringBuilder.append('=');
            java.lang.Object value = valueAt(i);
            // Printing the map inside itself would recurse without end, so a placeholder is
            // written instead.
            if (value != this) {
                stringBuilder.append(value);
            } else {
                stringBuilder.append("(this Map)");
            }
        }
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}

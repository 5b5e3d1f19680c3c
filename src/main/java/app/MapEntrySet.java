/*
 * Presents a SortedKeyMap's entries as a Set whose size, membership, add, remove and clear all act
 * on the map, with iteration delegated to EntryIterator. contains compares the entry's value with
 * the map's value for its key. add and remove call contains first, so add inserts only a pairing
 * that is missing, and remove deletes the key only when the value matches.
 */
package app;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * Entry set view that writes through to the backing map.
 */
class MapEntrySet extends AbstractSet {
   private final SortedKeyMap map;

    MapEntrySet(final SortedKeyMap map) {
        this.map = map;
    }

    @Override
    public Iterator iterator() {
        return new EntryIterator(map);
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean contains(final java.lang.Object o) {
        final Map.Entry entry = (Map.Entry) o;
        final java.lang.Object key = entry.getKey();

        final java.lang.Object val = map.get(key);
        final java.lang.Object entryValue = entry.getValue();
        // A null map value can mean a missing key or a key mapped to null, so the keys are
        // scanned; (k, null) counts as contained only if k is present.
        if ((val == null) && (entryValue == null)) {
            for (final Iterator it = iterator(); it.hasNext();) {
                final java.lang.Object k = ((Map.Entry) it.next()).getKey();
                if ((k == key) || ((k != null) && k.equals(key))) {
                    return true;
                }
            }
            return false;
        }
        if ((val == entryValue) || ((val != null) && (val.equals(entryValue)))) {
            return true;
        }
        return false;
    }

    @Override
    public boolean remove(final java.lang.Object o) {
        final Map.Entry entry = (Map.Entry) o;
        if (contains(entry)) {
            map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean add(final java.lang.Object o) {
        final Map.Entry entry = (Map.Entry) o;
        if (!this.contains(entry)) {
            // Keys must be Comparable; any other key throws ClassCastException at this cast.
            map.put((Comparable) entry.getKey(), entry.getValue());
            return true;
        }
        return false;
    }
}

package o;

import java.util.HashMap;
import java.util.Map;

/**
 * Map that also indexes its nodes by key in a HashMap.
 */
public class TrackedCache<K, V> extends SafeIterableMap<K, V> {

    /**
     * Mirrors the keys of the parent map. Every add and remove must update both, or find and
     * contains disagree with the stored entries.
     */
    private HashMap<K, SafeIterableMap.Node<K, V>> entries = new HashMap<>();

    @Override
    protected SafeIterableMap.Node<K, V> find(K key) {
        return entries.get(key);
    }

    /**
     * Adds the value if the key is not present yet.
     *
     * @return the value already stored under the key, otherwise null.
     */
    @Override
    public V put(K key, V value) {
        SafeIterableMap.Node<K, V> entry = find(key);
        if (entry != null) {
            return entry.value;
        }
        // The node from appendNode is indexed here. An existing key returns its value untouched
        // above, so a duplicate never overwrites.
        entries.put(key, appendNode(key, value));
        return null;
    }

    @Override
    public V remove(K key) {
        V removed = super.remove(key);
        entries.remove(key);
        return removed;
    }

    public boolean contains(K key) {
        return entries.containsKey(key);
    }

    /**
     * Returns the entry linked from the key's node, or null when the key is absent.
     */
    public Map.Entry<K, V> findEntry(K key) {
        Map.Entry<K, V> entry = null;
        if(contains(key)) {
            entry = entries.get(key).prev;
        }
        return entry;
    }
}

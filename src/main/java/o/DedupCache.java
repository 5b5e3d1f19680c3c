package o;

import java.util.HashMap;
import java.util.Iterator;

public class DedupCache {
    private HashMap<Integer, CacheItem> byId = new HashMap<>();
    private HashMap<String, HashMap<Integer, CacheItem>> byKey = new HashMap<>();

    /**
     * Items with group id -1 bypass the cache and come back unchanged. The lock covers both maps,
     * so lookup and store happen together.
     */
    public CacheItem deduplicate(CacheItem item) {
        synchronized (this) {
            if (item.getGroupId() != -1) {
                item = find(item);
            }
        }
        return item;
    }

    // Update items push their data onto the cached matches and yield null;
    // other items take data from the matches, are cached and returned.
    private CacheItem find(CacheItem item) {
        CacheItem found = null;
        boolean newItem = false;
        // The key joins the name, a colon and the group id as strings: name "ab" with group 12
        // gives "ab:12".
        HashMap<Integer, CacheItem> matches = this.byKey.get(keyOf(item));
        if (matches != null) {
            Iterator it = matches.values().iterator();
            while (it.hasNext()) {
                CacheItem item2 = (CacheItem) it.next();
                if (item.isUpdate()) {
                    item2.setValue(item.getValue());
                    item2.setExtra(item.getExtra());
                } else {
                    // With several matches, the extra from the last one iterated wins.
                    item.setExtra(item2.getCurrentExtra());
                    found = item;
                }
            }
        }
        if (!item.isUpdate()) {
            store(item, matches);
        }
        if (found != null) {
            newItem = true;
        }
        if (newItem || item.isUpdate()) {
            return found;
        }
        return item;
    }

    /**
     * Creates and registers the per-key map the first time a key is seen. Entries are keyed by
     * hashCode(), so a later item with an equal hash replaces the earlier one in both maps.
     */
    private void store(CacheItem item, HashMap<Integer, CacheItem> matches) {
        if (matches == null) {
            matches = new HashMap<>();
            this.byKey.put(keyOf(item), matches);
        }
        this.byId.put(Integer.valueOf(item.hashCode()), item);
        matches.put(Integer.valueOf(item.hashCode()), item);
    }

    private String keyOf(CacheItem item) {
        return item.getName() + ":" + item.getGroupId();
    }
}

/*
 * Holds a copied list of LayerItem entries, an int and a boolean, so the list and the boolean
 * together can act as a key in hashed collections. The int is stored and returned, but it plays no
 * part in equality or hashing.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class CacheKey {
    private final boolean flag;
    private final List<LayerItem> items;
    private final int index;

    CacheKey(List<LayerItem> list, int i, boolean z) {
        // The list is copied, so later changes to the caller's list do not change this key or its
        // hash.
        this.items = new ArrayList<>(list);
        this.index = i;
        this.flag = z;
    }

    List<LayerItem> getItems() {
        return this.items;
    }

    int getIndex() {
        return this.index;
    }

    boolean hasSameItems(List<LayerItem> list) {
        return this.items.equals(list);
    }

    @Override
    public String toString() {
        return "{ " + this.items + " }";
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        // index is not compared, so two keys that differ only in index are equal, and hashCode
        // agrees with that.
        if (this.items.equals(cacheKey.getItems()) && this.flag == cacheKey.flag) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(this.flag).hashCode();
    }
}

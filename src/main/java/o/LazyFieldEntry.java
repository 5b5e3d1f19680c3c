/*
 * Adapts a map entry whose values are beforeTextChanged holders into an entry of plain objects.
 * The key passes through unchanged, reads go through the holder's read method, and writes go
 * through its IconCompatParcelizer method. getLazyField exposes the holder itself.
 */
package o;

import java.util.Map;

final class LazyFieldEntry<K> implements Map.Entry<K, Object>
{
    private Map.Entry<K, beforeTextChanged> entry;
    
    LazyFieldEntry(final Map.Entry<K, beforeTextChanged> entry) {
        this.entry = entry;
    }
    
    @Override
    public final K getKey() {
        return this.entry.getKey();
    }
    
    @Override
    public final Object getValue() {
        // A null holder reads as null. Otherwise the value comes from this entry's own holder.
        if (this.entry.getValue() == null) {
            return null;
        }
        return this.entry.getValue().read();
    }
    
    public final beforeTextChanged getLazyField() {
        return this.entry.getValue();
    }
    
    @Override
    public final Object setValue(final Object o) {
        // Only newTimeoutException values are accepted; anything else, including null, throws
        // IllegalArgumentException before the holder is touched.
        if (!(o instanceof newTimeoutException)) {
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
        return this.entry.getValue().IconCompatParcelizer((newTimeoutException) o);
    }
}

/*
 * Map entry held by a SortedEntryMap and ordered by its Comparable key. The key is fixed, while
 * the value can change through setValue, which first calls the owner's checkMutable. equals and
 * hashCode follow the Map.Entry rules, so an EntryPair equals any entry with an equal key and
 * value.
 */
package o;

import java.util.Map;

final class EntryPair implements Comparable, Map.Entry {
    private final SortedEntryMap owner;
    private final Comparable key;
    private java.lang.Object value;

    /**
     * The copied entry's key must be Comparable, or this cast throws ClassCastException.
     */
    EntryPair(SortedEntryMap owner, Map.Entry entry) {
        this(owner, (Comparable) entry.getKey(), entry.getValue());
    }

    EntryPair(SortedEntryMap owner, Comparable key, java.lang.Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final java.lang.Object getValue() {
        return this.value;
    }

    @Override
    public final java.lang.Object getKey() {
        return this.key;
    }

    @Override
    public final java.lang.Object setValue(java.lang.Object newValue) {
        // Runs before the value is touched, so if checkMutable throws, the value stays unchanged.
        this.owner.checkMutable();
        java.lang.Object oldValue = this.value;
        this.value = newValue;
        return oldValue;
    }

    @Override
    public final int compareTo(java.lang.Object other) {
        // Compares keys only; other must be an EntryPair, and a null key throws
        // NullPointerException.
        return ((Comparable) getKey()).compareTo((Comparable) ((EntryPair) other).getKey());
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) other;
            if (equalsNullable(this.key, entry.getKey()) && equalsNullable(this.value, entry.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null key or value counts as 0 in the XOR, matching equalsNullable's treatment of
        // nulls.
        return (this.key == null ? 0 : this.key.hashCode()) ^ (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public final String toString() {
        String keyText = String.valueOf(this.key);
        String valueText = String.valueOf(this.value);
        // The capacity is both text lengths plus one for "="; for example, key "a" and value "10"
        // give 4.
        return new StringBuilder((String.valueOf(keyText).length() + 1) + String.valueOf(valueText).length()).append(keyText).append("=").append(valueText).toString();
    }

    private static boolean equalsNullable(java.lang.Object first, java.lang.Object second) {
        if (first == null) {
            return second == null;
        } else {
            return first.equals(second);
        }
    }
}

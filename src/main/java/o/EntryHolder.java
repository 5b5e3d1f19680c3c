/*
 * Keeps the given list of Entry objects by reference, without copying it.
 */
package o;

import java.util.List;

class EntryHolder {
    final List<Entry> entries;

    public EntryHolder(List<Entry> entries) {
        this.entries = entries;
    }
}

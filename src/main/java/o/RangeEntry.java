/*
 * Self-typed comparable contract, so entries compare only against their own type, plus accessors
 * and combine/merge hooks.
 */
package o;

public interface RangeEntry<T extends RangeEntry<T>> extends Comparable<T> {
    EntryRule getRule();

    boolean isClosed();

    boolean isValid();

    EntryVersion getVersion();

    EntryBound combine(EntryBound first, EntryBound second);

    EntryAccumulator merge(EntryAccumulator accumulator, MergeOptions options);

    int size();
}

/*
 * Immutable record of an entry kind, a size and a method reference, exposed as public fields.
 */
package app;

public final class MethodEntry {
    public final EntryKind type;
    public final int size;
    public final MethodRef<?> method;

    public MethodEntry(EntryKind type, int size, MethodRef<?> method) {
        this.type = type;
        this.size = size;
        this.method = method;
    }
}

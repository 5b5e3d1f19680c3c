package o;

/** An entry under a 64-bit id with an int value (CompositeKey packs two ints into the id). */
public class KeyedEntry {
    private final long id;
    private final int value;

    public KeyedEntry(long id, int value) {
        this.id = id;
        this.value = value;
    }
}

/*
 * Hash key pairing a Descriptor with its options, built through of() for value-equal keys or
 * unique() for keys that match no other key. The hash is computed once in the constructor and
 * stored in a final field. Value keys hash and compare through RequestLine, while unique keys use
 * identity. getKey exposes the descriptor's name.
 */
package o;

public final class LengthKey<O extends Descriptor.Options> {
    private final boolean isUnique;
    private final Descriptor<O> lengths;
    private final O value;
    private final int hash;
    private LengthKey(Descriptor<O> descriptor, O options) {
        isUnique = false;
        lengths = descriptor;
        value = options;
        hash = RequestLine.hash(descriptor, options);
    }
    // A unique key is only ever equal to itself.
    private LengthKey(Descriptor<O> descriptor) {
        isUnique = true;
        lengths = descriptor;
        value = null;
        // The identity hash stays consistent with equals, which matches a unique key only through
        // the reference check.
        hash = java.lang.System.identityHashCode(this);
    }
    public static <O extends Descriptor.Options> LengthKey<O> of(Descriptor<O> descriptor, O options) {
        return new LengthKey<>(descriptor, options);
    }
    public static <O extends Descriptor.Options> LengthKey<O> unique(Descriptor<O> descriptor) {
        return new LengthKey<>(descriptor);
    }
    public final String getKey() {
        return lengths.getName();
    }
    @Override
    public final int hashCode() {
        return hash;
    }
    @Override
    public final boolean equals(java.lang.Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LengthKey)) {
            return false;
        }
        LengthKey lengthKey = (LengthKey) other;
        // Past the reference check, a unique key on either side yields false; two value keys must
        // agree on both descriptor and options.
        return !isUnique && !lengthKey.isUnique && RequestLine.equal(lengths, lengthKey.lengths) && RequestLine.equal(value, lengthKey.value);
    }
}

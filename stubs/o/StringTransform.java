package o;

/**
 * Stand-in (see o.DecoderStandIn): scratch state of the obfuscator's string decoder, under its
 * callers' name.
 */
public final class StringTransform {
    public static final Object object = new Object();
    public static int position;
    public static int previous;

    public static char[] transform(long key, char[] data, int seed) {
        throw DecoderStandIn.absent();
    }
}

package o;

/**
 * Stand-in (see o.DecoderStandIn): scratch state of the obfuscator's string decoder, under its
 * callers' name.
 */
public final class GroupNameDecoder {
    public static int index;
    public static final Object lock = new Object();
    public static int prev;

    public static char[] prepare(long key, char[] data, int seed) {
        throw DecoderStandIn.absent();
    }
}

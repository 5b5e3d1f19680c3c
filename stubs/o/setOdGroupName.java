package o;

/**
 * Stand-in (see o.DecoderStandIn): scratch state of the obfuscator's string decoder, under its
 * callers' name.
 */
public final class setOdGroupName {
    public static int IconCompatParcelizer;
    public static int RemoteActionCompatParcelizer;
    public static final Object write = new Object();

    public static char[] write(long key, char[] data, int seed) {
        throw DecoderStandIn.absent();
    }
}

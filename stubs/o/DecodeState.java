package o;

/**
 * Stand-in (see o.DecoderStandIn): scratch state of the obfuscator's string decoder, under its
 * callers' name.
 */
public final class DecodeState {
    public static char current;
    public static int index;
    public static int length;
    public static final Object lock = new Object();
    public static final Object object = new Object();
}

package o;

/**
 * Stand-in (see o.DecoderStandIn): scratch state of the obfuscator's string decoder, under its
 * callers' name.
 */
public final class StringCipherState {
    public static int index;
    public static int key;
    public static final Object object = new Object();
}

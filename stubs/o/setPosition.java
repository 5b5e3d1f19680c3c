package o;

/**
 * Stand-in (see o.DecoderStandIn): scratch state of the obfuscator's string decoder, under its
 * callers' name.
 */
public final class setPosition {
    public static int IconCompatParcelizer;
    public static int read;
    public static final Object write = new Object();
}

package o;

/**
 * Stand-in (see o.DecoderStandIn): scratch state of the obfuscator's string decoder, under its
 * callers' name.
 */
public final class setMenuId {
    public static int RemoteActionCompatParcelizer;
    public static final Object read = new Object();
}

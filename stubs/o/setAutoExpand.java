package o;

/**
 * Stand-in (see o.DecoderStandIn): scratch state of the obfuscator's string decoder, under its
 * callers' name.
 */
public final class setAutoExpand {
    public static int MediaBrowserCompat$CustomActionResultReceiver;
    public static char read;
    public static final Object write = new Object();
}

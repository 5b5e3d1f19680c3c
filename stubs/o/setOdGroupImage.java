package o;

/**
 * Stand-in (see o.DecoderStandIn): scratch state of the obfuscator's string decoder, under its
 * callers' name.
 */
public final class setOdGroupImage {
    public static int IconCompatParcelizer;
    public static int MediaBrowserCompat$CustomActionResultReceiver;
    public static int RemoteActionCompatParcelizer;
    public static final Object write = new Object();
}

package o;

/**
 * Stand-in (see o.DecoderStandIn): scratch state of the obfuscator's string decoder, under its
 * callers' name.
 */
public final class isEnabled {
    public static final Object MediaBrowserCompat$CustomActionResultReceiver = new Object();
    public static int RemoteActionCompatParcelizer;
    public static int read;
}

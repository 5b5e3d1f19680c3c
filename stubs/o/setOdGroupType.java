package o;

/**
 * Stand-in (see o.DecoderStandIn): scratch state of the obfuscator's string decoder, under its
 * callers' name.
 */
public final class setOdGroupType {
    public static char IconCompatParcelizer;
    public static char MediaBrowserCompat$CustomActionResultReceiver;
    public static final Object RemoteActionCompatParcelizer = new Object();
    public static int read;
    public static int write;
}

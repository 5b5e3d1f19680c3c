package o;

/**
 * Stand-in (see o.DecoderStandIn): scratch state of the obfuscator's string decoder, under its
 * callers' name.
 */
public final class setOdId {
    public static int IconCompatParcelizer;
    public static int MediaBrowserCompat$CustomActionResultReceiver;
    public static final Object RemoteActionCompatParcelizer = new Object();
    public static int read;

    public static void IconCompatParcelizer(int[] keys) {
        throw DecoderStandIn.absent();
    }

    public static int MediaBrowserCompat$CustomActionResultReceiver(int half) {
        throw DecoderStandIn.absent();
    }
}

package o;

/**
 * Stand-in (see o.DecoderStandIn): scratch state of the obfuscator's string decoder, under its
 * callers' name.
 */
public final class isAutoExpand {
    public static int IconCompatParcelizer;
    public static int MediaBrowserCompat$CustomActionResultReceiver;
    public static int MediaBrowserCompat$MediaItem;
    public static int MediaBrowserCompat$SearchResultReceiver;
    public static final Object MediaDescriptionCompat = new Object();
    public static int RemoteActionCompatParcelizer;
    public static int read;
    public static int write;
}

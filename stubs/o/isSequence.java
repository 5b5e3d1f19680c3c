package o;

/**
 * Stand-in (see o.DecoderStandIn): scratch state of the obfuscator's string decoder, under its
 * callers' name.
 */
public final class isSequence {
    public static int IconCompatParcelizer;
    public static final Object write = new Object();
}

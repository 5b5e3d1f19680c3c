package com.radiusnetworks.flybuy.sdk.data.common;

import o.DecoderStandIn;

/**
 * Stand-in (see o.DecoderStandIn): scratch state of the obfuscator's string decoder, under its
 * callers' name.
 */
public final class StringDecoder {
    public static final Object lock = new Object();
    public static int position;
}

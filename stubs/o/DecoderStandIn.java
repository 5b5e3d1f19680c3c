package o;

/**
 * Stand-in for the obfuscator's string decoder. Library copies and DAO classes in the tree decode
 * their hidden strings with loops of their own over shared scratch state (the small holders in
 * stubs/ that name this class hold that state as plain fields). A few of them hand the key step
 * to the decoder itself, which is not part of this project and is not written: that step fails
 * with the exception made here, and no hidden string is decoded.
 */
public final class DecoderStandIn {
    private DecoderStandIn() {
    }

    public static IllegalStateException absent() {
        return new IllegalStateException("the obfuscator's string decoder is not part of this project");
    }
}

/*
 * Builds a HeaderBlockSource whose HeaderBlockReader is created from the same Http2Draft it
 * receives.
 */
package o;

public final class HeaderBlockSender extends HeaderBlockSource<HeaderBlockEntry> {
    public HeaderBlockSender(Http2Draft http2Draft) {
        super(http2Draft, new HeaderBlockReader(http2Draft));
    }
}

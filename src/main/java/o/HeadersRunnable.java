/*
 * Packages a call to HeaderProcessor.access$2800 with the stored processor and callbacks as a
 * Runnable, executed whenever run is invoked.
 */
package o;

final class HeadersRunnable implements Runnable {
    private final HeaderProcessor headers;
    private final HeaderCallbacks callbacks;

    HeadersRunnable(HeaderProcessor headers, HeaderCallbacks callbacks) {
        this.headers = headers;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        HeaderProcessor.access$2800(this.headers, this.callbacks);
    }
}

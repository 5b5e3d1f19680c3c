/*
 * Wraps a StatusCallback as a StatusTask bound to a host, and execute just invokes that callback.
 */
package o;

final class CallbackStatus extends StatusTask {
    private final StatusCallback callback;

    CallbackStatus(StatusCallback statusCallback, StatusHost statusHost) {
        super(statusHost);
        this.callback = statusCallback;
    }

    @Override
    public final void execute() {
        this.callback.call();
    }
}

/*
 * Adapts Callbacks.Lifecycle to Transfer.TimeoutListener by passing each timeout unchanged to the
 * lifecycle object given at construction.
 */
package o;

final class TimeoutForwarder implements Transfer.TimeoutListener
{
    private final Callbacks.Lifecycle lifecycle;
    
    TimeoutForwarder(final Callbacks.Lifecycle lifecycle) {
        super();
        this.lifecycle = lifecycle;
    }
    
    @Override
    public final void onTimeout(final Timeout timeout) {
        this.lifecycle.onTimeout(timeout);
    }
}

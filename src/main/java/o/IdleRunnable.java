/*
 * When run, looks up the task that the shared idle registry holds under the wrapped closer's key
 * and executes it.
 */
package o;

final class IdleRunnable
implements Runnable {
    private final IdleCloser idle;

    IdleRunnable(IdleCloser idleCloser) {
        this.idle = idleCloser;
    }

    @Override
    public final void run() {
        IdleTaskRegistry.INSTANCE.lookup(this.idle.key).execute();
    }
}

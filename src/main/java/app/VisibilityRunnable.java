/*
 * Runnable that calls a static accessor on TransitionHost with the transition's host and null,
 * then has that host update its visibility, in that order.
 */
package app;

final class VisibilityRunnable implements Runnable {
    private final TransitionCallback transition;

    VisibilityRunnable(final TransitionCallback transition) {
        this.transition = transition;
    }

    @Override
    public final void run() {
        TransitionHost.access$2800(this.transition.host, null);
        this.transition.host.updateVisibility();
    }
}

/*
 * Runnable that flushes the scheduler's handler first, then dispatches the request if its result
 * is still unset, or enqueues it once a result exists.
 */
package o;

final class RequestRunnable implements Runnable {
    private final RequestScheduler manager;
    private final PendingRequest request;

    RequestRunnable(RequestScheduler manager, PendingRequest request) {
        this.manager = manager;
        this.request = request;
    }

    @Override
    public final void run() {
        RequestScheduler.getHandler(manager).flush();
        if (request.result.get() == null) {
            RequestScheduler.getHandler(manager).dispatch(request);
        } else {
            RequestScheduler.getHandler(manager).enqueue(request);
        }
    }
}

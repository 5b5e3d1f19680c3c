/*
 * Runs one payload through a Dispatcher on whatever thread executes it, then flushes the
 * dispatcher's worker before handing that worker the processed result and the same Callbacks.
 */
package o;

final class DispatchPayloadRunnable implements Runnable {

    private final Dispatcher callback;

    private final Payload controller;

    private final Callbacks job;

    DispatchPayloadRunnable(Dispatcher dispatcher, Payload payload, Callbacks callbacks) {
        callback = dispatcher;
        controller = payload;
        job = callbacks;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        Payload result = callback.process(controller, job);
        Dispatcher.worker(callback).flush();
        Dispatcher.worker(callback).dispatch(result, job);
    }
}

package o;

/**
 * This class is responsible for sending {@link PendingTask} to the queue
 */
final class TaskRunnable implements Runnable {
    private final Dispatcher dispatcher;
    private final PendingTask task;

    TaskRunnable(Dispatcher dispatcher, PendingTask task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        // Only puts the task on the dispatcher's queue; it does not run it.
        dispatcher.queue.enqueue(task);
    }
}

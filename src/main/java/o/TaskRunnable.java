/*
 * Wraps an action so the worker state's hooks run around it, in order: beforeRun, runTask,
 * afterRun.
 */
package o;

final class TaskRunnable implements Runnable {
    private final WorkerState handler;
    private final Runnable action;

    TaskRunnable(TaskScheduler scheduler, WorkerState handler, Runnable action) {
        this.handler = handler;
        this.action = action;
    }

    @Override
    public final void run() {
        this.handler.beforeRun();
        // If runTask throws, afterRun is not reached.
        this.handler.runTask(this.action);
        this.handler.afterRun();
    }
}

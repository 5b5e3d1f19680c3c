/*
 * A prioritized Task whose execute passes its source's queue and its timeout to
 * TaskDispatcher.dispatch.
 */
package o;

final class ScheduledTask extends Task {
    private final Timeout timeout;

    private final TaskSource source;

    ScheduledTask(TaskSource source, TaskPriority priority, Timeout timeout) {
        super(priority);
        this.source = source;
        this.timeout = timeout;
    }

    @Override public final void execute() {
        TaskDispatcher.dispatch(source.queue, timeout);
    }
}

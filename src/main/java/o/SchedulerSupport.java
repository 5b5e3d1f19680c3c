package o;

import java.util.concurrent.ScheduledExecutorService;

/** Holder of ExecutorFactory, which SingleThreadSchedulerFactory implements. */
final class SchedulerSupport {
    private SchedulerSupport() {
    }

    /** Makes the executor that a scheduler runs on. */
    interface ExecutorFactory {
        ScheduledExecutorService createExecutor();
    }
}

/*
 * Executor factory for SchedulerSupport that returns a scheduled executor running every task on
 * one thread.
 */
package o;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

final class SingleThreadSchedulerFactory implements SchedulerSupport.ExecutorFactory {
    @Override
    public final ScheduledExecutorService createExecutor() {
        return Executors.newSingleThreadScheduledExecutor();
    }
}

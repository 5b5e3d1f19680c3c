/*
 * Runs submitted work one task after another on a given executor by keeping the tail of a task
 * chain in a field and attaching each new callable to it under a lock. Each submission returns its
 * own task, and the tail then becomes a continuation that drops that task's result, so the next
 * callable waits behind it. A thread-local flag, set by a task sent at construction, lets callers
 * check they are on the thread that ran that task.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

class Debug {
    private final ExecutorService executor;
    private final Object lock;
    private getPackageResourcePath<Void> pending;
    private ThreadLocal<Boolean> backgroundThread;

    private boolean isBackgroundThread() {
        return Boolean.TRUE.equals(this.backgroundThread.get());
    }

    public Debug(ExecutorService executorService) {
        this.pending = deleteFile.read(null);
        this.lock = new Object();
        this.backgroundThread = new ThreadLocal<>();
        this.executor = executorService;
        executorService.submit(new Runnable() {
            @Override
            public void run() {
                Debug.this.backgroundThread.set(true);
            }
        });
    }

    public Executor getExecutor() {
        return this.executor;
    }

    /**
     * Passes only on the thread that ran the constructor's marking task; on any other thread the
     * thread-local value is unset and this throws.
     */
    public void assertOnBackgroundThread() {
        if (!isBackgroundThread()) {
            throw new IllegalStateException("Not running on background worker thread as intended.");
        }
    }

    getPackageResourcePath<Void> submitRunnable(final Runnable runnable) {
        return submit(new Callable<Void>() {
            @Override
            public Void call() {
                return runTask();
            }

            public Void runTask() {
                runnable.run();
                return null;
            }
        });
    }

    /**
     * Adapts a plain callable to a continuation that ignores the preceding task, so earlier
     * results never reach later callables.
     */
    private <T> getOpPackageName<Void, T> wrap(final Callable<T> callable) {
        return new getOpPackageName<Void, T>() {
            @Override
            public T IconCompatParcelizer(getPackageResourcePath<Void> task) throws Exception {
                return callable.call();
            }
        };
    }

    // Continues the given task with a result-discarding step so later submissions queue behind it.
    private <T> getPackageResourcePath<Void> chain(getPackageResourcePath<T> task) {
        return task.RemoteActionCompatParcelizer(this.executor, new getOpPackageName<T, Void>() {
            @Override
            public Void IconCompatParcelizer(getPackageResourcePath<T> previous) {
                return discard(previous);
            }

            public Void discard(getPackageResourcePath<T> previous) {
                return null;
            }
        });
    }

    public <T> getPackageResourcePath<T> submit(Callable<T> callable) {
        getPackageResourcePath<T> readDaemon;
        // Holding the lock makes reading and replacing the tail one step, so two callers cannot
        // attach to the same tail and lose their ordering.
        synchronized (this.lock) {
            readDaemon = this.pending.RemoteActionCompatParcelizer(this.executor, wrap(callable));
            this.pending = chain(readDaemon);
        }
        return readDaemon;
    }

    /**
     * Like submit, but uses the other continuation method, for callables that themselves produce a
     * task.
     */
    public <T> getPackageResourcePath<T> submitNested(Callable<getPackageResourcePath<T>> callable) {
        getPackageResourcePath<T> task;
        synchronized (this.lock) {
            task = this.pending.MediaBrowserCompat$CustomActionResultReceiver(this.executor, wrap(callable));
            this.pending = chain(task);
        }
        return task;
    }
}

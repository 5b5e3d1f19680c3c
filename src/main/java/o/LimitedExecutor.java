/*
 * Runs submitted Runnables on a backing Executor with at most maxConcurrent running at once.
 * Pending and running tasks sit in two circular doubly linked rings guarded by one lock. After
 * every submission and every completion, processQueue moves at most one pending task into the
 * running ring and hands it to the executor if a slot is free. The no-argument constructor uses a
 * limit of 8.
 */
package o;

import java.util.concurrent.Executor;

public class LimitedExecutor {
    private final java.lang.Object lock = new java.lang.Object();
    /**
     * Points into the ring of running tasks; null when none run.
     */
    private Task head = null;
    /**
     * Points at the pending task to start next; null when nothing is pending.
     */
    private Task tail;
    private int runningCount = 0;
    private final int maxConcurrent;
    private final Executor executor;

    public LimitedExecutor(int maxConcurrent, Executor executor) {
        this.maxConcurrent = maxConcurrent;
        this.executor = executor;
    }

    public LimitedExecutor() {
        this(8);
    }

    public LimitedExecutor(int maxConcurrent) {
        this(maxConcurrent, ExecutorProvider.defaultExecutor());
    }

    public Handle enqueue(Runnable runnable) {
        return schedule(runnable, true);
    }

    // When even is true the task becomes the head of the pending queue and is started before older ones.
    public Handle schedule(Runnable runnable, boolean even) {
        Task task = new Task(runnable);
        synchronized (lock) {
            tail = task.insert(tail, even);
        }
        // Called outside the lock; it starts at most one task per call.
        startNext();
        return task;
    }

    public interface Handle {}

    private void startNext() {
        processQueue(null);
    }

    private void processQueue(Task completedTask) {
        Task task = null;

        synchronized (lock) {
            if (completedTask != null) {
                // The finished task leaves the running ring and frees its slot before a pending
                // task is considered.
                head = completedTask.remove(head);
                runningCount--;
            }
            if (runningCount < maxConcurrent) {
                task = tail;
                if(task != null) {
                    tail = task.remove(tail);
                    head = task.insert(head, false);
                    runningCount++;
                    task.setStarted(true);
                }
            }
        }
        // The executor is called outside the lock, so an executor that runs tasks inline cannot
        // re-enter processQueue while the lock is held.
        if(task != null) {
            runTask(task);
        }
    }

    private void runTask(final Task task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.getRunnable().run();
                } finally {
                    // The slot is released and the next task started even if the runnable throws;
                    // the exception still propagates on the executor's thread.
                    processQueue(task);
                }
            }
        });

    }

    class Task implements Handle {
        private final Runnable runnable;
        private boolean started;

        private Task next;

        private Task prev;

        Task(Runnable runnable) {
            this.runnable = runnable;
        }

        Runnable getRunnable() {
            return runnable;
        }

        void setStarted(boolean started) {
            this.started = started;
        }

        /**
         * Links this task into the ring right after target, or makes it a one-node ring when
         * target is null.
         */
        Task insert(Task target, boolean evenOdd) {

            if (target == null) {
                target = next = prev = this;
            } else {
                next = target.next;
                target.next = this;
                prev = target;
                next.prev = this;
            }

            // Returning this moves the caller's pointer to the new node so it starts next;
            // otherwise the pointer stays on target.
            return evenOdd ? this : target;
        }

        /**
         * Unlinks this task and returns the ring pointer to use: its prev if this was the pointed
         * node, null if it was the only node, else target unchanged.
         */
        Task remove(Task target) {
            if (target == this) {
                target = prev;
                if (target == this) {
                    target = null;
                }
            }
            prev.next = next;
            next.prev = prev;
            prev = next = null;
            return target;
        }
    }
}

/*
 * Wraps a Runnable so the thread that runs it first switches to the given priority; that priority
 * is not restored after the delegate returns.
 */
package o;

import android.os.Process;

public final class ThreadPriorityRunnable implements Runnable {
    private final Runnable delegate;
    private final int priority;

    public ThreadPriorityRunnable(Runnable runnable, int priority) {
        this.delegate = runnable;
        this.priority = priority;
    }

    @Override
    public final void run() {
        Process.setThreadPriority(this.priority);
        this.delegate.run();
    }
}

/*
 * Shared executors for task callbacks. MAIN_THREAD posts each runnable to a Handler on the main
 * Looper, so it runs later on the main thread, and DIRECT_EXECUTOR runs it at once on the caller's
 * thread.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {

    public static final Executor MAIN_THREAD = new MainThreadExecutor();
    static final Executor DIRECT_EXECUTOR = new DirectExecutor();

    static final class MainThreadExecutor implements Executor {

        private final Handler handler;

        public MainThreadExecutor() {
            // Looper.getMainLooper can be called from any thread, so this executor can be built
            // off the main thread.
            this.handler = new Handler(Looper.getMainLooper());
        }

        @Override
        public final void execute(Runnable runnable) {
            this.handler.post(runnable);
        }

    }

}

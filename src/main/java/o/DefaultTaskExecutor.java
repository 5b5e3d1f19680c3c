/*
 * Task executor that runs main-thread work by posting to a Handler on the main looper, and
 * background work through a SerialExecutorImpl that wraps the supplied executor.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutorImpl;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;

public class DefaultTaskExecutor implements TaskExecutor {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor mainThreadExecutor;
    private final SerialExecutorImpl backgroundExecutor;

    public DefaultTaskExecutor(Executor executor) {
        // Adapts postToMain to the Executor interface, so callers of getMainThreadExecutor post
        // onto the main looper.
        this.mainThreadExecutor = new Executor() {
            @Override
            public void execute(Runnable command) {
                postToMain(command);
            }
        };
        // executeOnTaskThread and getSerialTaskExecutor share this single serial wrapper.
        this.backgroundExecutor = new SerialExecutorImpl(executor);
    }

    public void postToMain(Runnable runnable) {
        this.mainHandler.post(runnable);
    }

    @Override
    public Executor getMainThreadExecutor() {
        return this.mainThreadExecutor;
    }

    @Override
    public void executeOnTaskThread(Runnable runnable) {
        this.backgroundExecutor.execute(runnable);
    }

    @Override
    public SerialExecutorImpl getSerialTaskExecutor() {
        return this.backgroundExecutor;
    }
}

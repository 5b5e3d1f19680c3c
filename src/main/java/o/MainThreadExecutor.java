package o;

// Runs a task right away when on the main thread, otherwise posts it there
public abstract class MainThreadExecutor {
    public abstract boolean isMainThread();

    public abstract void postToMain(Runnable runnable);

    public abstract void runAsync(Runnable runnable);

    /**
     * An inline task finishes before this returns. A posted one runs later.
     */
    public void runOnMainThread(Runnable runnable) {
        if (isMainThread()) {
            runnable.run();
        } else {
            postToMain(runnable);
        }
    }
}

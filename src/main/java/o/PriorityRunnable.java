package o;

public abstract class PriorityRunnable implements Runnable {
    @Override
    public final void run() {
        // Sets the background level on the calling thread. It stays set after execute returns.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        this.execute();
    }

    protected abstract void execute();
}

package o;

public abstract class PriorityRunnable implements Runnable {
    @Override
    public final void run() {
        // Sets 10, the background level, on the calling thread. It stays set after execute
        // returns.
        android.os.Process.setThreadPriority(10);
        this.execute();
    }

    protected abstract void execute();
}

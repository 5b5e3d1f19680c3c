/*
 * Tracks resume and pause of an activity by passing each event, with its time, to the lifecycle,
 * pause and resume tasks. Both handlers run after a thread check and create the main-thread
 * handler on first use. A resume records the current wall-clock time and clears the backgrounded
 * preference, but only while the instance is enabled. A pause sets that preference whenever
 * background tracking is on.
 */
package app;

import android.os.Handler;
import android.os.Looper;

public final class ResumedPausedAwareActivity extends BackgroundComponent
{
    Handler handler;
    private LifecycleTask lifecycleTask;
    protected PauseTask pauseTask;
    protected ResumeTask resumeTask;
    
    ResumedPausedAwareActivity(final ComponentHost host) {
        super(host);
        this.resumeTask = new ResumeTask(this);
        this.pauseTask = new PauseTask(this);
        this.lifecycleTask = new LifecycleTask(this);
    }
    
    /**
     * The time is read here, when the method is called, not later when the worker runs the task.
     */
    protected final void schedulePaused() {
        final long time = this.clock().elapsedRealtime();
        this.scheduler().runOnWorker(new TimedTask(this, time));
    }
    
    /**
     * Creates the handler once, on the main looper; it is built lazily on the checked thread
     * rather than in the constructor.
     */
    final void ensureHandler() {
        this.checkThread();
        if (this.handler == null) {
            this.handler = new MainThreadHandler(Looper.getMainLooper());
        }
    }
    
    final void onResumed(final long n) {
        this.checkThread();
        this.ensureHandler();
        this.logger().verbose().log("Activity resumed, time", n);
        this.lifecycleTask.onResumed();
        this.pauseTask.onResumed(n);
        final ResumeTask task = this.resumeTask;
        task.owner.checkThread();
        // When the instance is disabled, nothing is recorded and the backgrounded preference is
        // left unchanged.
        if (task.owner.instance.isEnabled()) {
            if (task.owner.config().isEnabled(ConfigFlags.TRACK_BACKGROUND)) {
                task.owner.prefs().backgrounded.set(false);
            }
            task.record(task.owner.clock().currentTimeMillis(), false);
        }
    }
    
    private final void onPaused(final long n) {
        this.checkThread();
        this.ensureHandler();
        this.logger().verbose().log("Activity paused, time", n);
        this.lifecycleTask.onPaused();
        this.pauseTask.onPaused(n);
        final ResumeTask task = this.resumeTask;
        // Unlike resume, this runs without checking that the instance is enabled.
        if (task.owner.config().isEnabled(ConfigFlags.TRACK_BACKGROUND)) {
            task.owner.prefs().backgrounded.set(true);
        }
    }
    
    public final boolean handleResult(final boolean b, final boolean b2) {
        return this.pauseTask.handleResult(b, b2);
    }
    
    // Lets other classes of the package run the private pause handling.
    static void dispatchPaused(final ResumedPausedAwareActivity activity, final long time) {
        activity.onPaused(time);
    }
    
    @Override
    protected final boolean initializeComponent() {
        return false;
    }
}

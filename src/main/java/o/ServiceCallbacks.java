package o;

import android.app.job.JobParameters;

/**
 * What a polling service gives its ServiceHelper to report back: a finished start, a finished job.
 */
public interface ServiceCallbacks {
    boolean onStopSelf(int startId);

    void onJobDone(JobParameters params, boolean shouldReschedule);
}

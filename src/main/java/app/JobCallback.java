/*
 * Callbacks a job runner invokes to handle an Intent, test a result and finish a job, rescheduling
 * it if needed.
 */
package app;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallback {
    void handleIntent(Intent intent);

    boolean check(int result);

    void finish(JobParameters params, boolean needsReschedule);
}

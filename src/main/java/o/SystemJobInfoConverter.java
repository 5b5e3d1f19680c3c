/*
 * Builds a platform JobInfo from a WorkSpec so the work can be scheduled with JobScheduler and run
 * by SystemJobService. toJobInfo reads the spec's constraints, maps its network requirement
 * through toNetworkType and each content URI trigger through toTriggerContentUri. It also stores
 * the spec id and the periodic flag as extras. Options the running API level lacks either fall
 * back to another value or are left out.
 */
package o;

import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.Iterator;

class SystemJobInfoConverter {
    private static final String TAG;
    private final ComponentName componentName;

    static {
	TAG = Logger.createTag("SystemJobInfoConverter");
    }

    /**
     * Uses the application context, so the component targets SystemJobService in this app's
     * package without keeping the passed context.
     */
    SystemJobInfoConverter(Context context) {
	context = context.getApplicationContext();
	this.componentName = new ComponentName(context, SystemJobService.class);
    }

    private static JobInfo.TriggerContentUri toTriggerContentUri(final ContentUriTriggers.Trigger trigger) {
	int flags;
	// 1 is JobInfo.TriggerContentUri.FLAG_NOTIFY_FOR_DESCENDANTS.
	if (trigger.shouldTriggerForDescendants()) {
	    flags = 1;
	}
	else {
	    flags = 0;
	}
	return new JobInfo.TriggerContentUri(trigger.getUri(), flags);
    }

    /**
     * Returns JobInfo NETWORK_TYPE values: 0 for none, 1 for any, 2 for unmetered, 3 for not
     * roaming and 4 for cellular. Types the API level cannot express fall back to 1.
     */
    static int toNetworkType(final NetworkType networkType) {
	int n;
	switch (networkType) {
	    default: {
		n = 1;
		Logger.get();
		break;
	    }
	    case UNMETERED: {
		n = 2;
		break;
	    }
	    case CONNECTED: {
		n = 1;
		break;
	    }
	    case NOT_REQUIRED: {
		n = 0;
		break;
	    }
	    case NOT_ROAMING: {
		if (Build.VERSION.SDK_INT >= 24) {
		    n = 3;
		    break;
		}
		n = 1;
		Logger.get();
		break;
	    }
	    case METERED: {
		if (Build.VERSION.SDK_INT >= 26) {
		    n = 4;
		    break;
		}
		n = 1;
		Logger.get();
		break;
	    }
	}
	return n;
    }

    JobInfo toJobInfo(final WorkSpec workSpec, final int jobId) {
	final Constraints constraints = workSpec.constraints;
	final int networkType = toNetworkType(constraints.getRequiredNetworkType());
	final PersistableBundle persistableBundle = new PersistableBundle();
	persistableBundle.putString("EXTRA_WORK_SPEC_ID", workSpec.id);
	persistableBundle.putBoolean("EXTRA_IS_PERIODIC", workSpec.isPeriodic());
	final JobInfo.Builder builder = new JobInfo.Builder(jobId, this.componentName).setRequiredNetworkType(networkType).setRequiresCharging(constraints.requiresCharging()).setRequiresDeviceIdle(constraints.requiresDeviceIdle()).setExtras(persistableBundle);
	// Backoff is skipped for idle jobs because JobInfo.Builder.build rejects an idle job that has
	// a backoff policy. 0 and 1 are the linear and exponential policies.
	if (!constraints.requiresDeviceIdle()) {
	    int backoffPolicy;
	    if (workSpec.backoffPolicy == BackoffPolicy.LINEAR) {
		backoffPolicy = 0;
	    }
	    else {
		backoffPolicy = 1;
	    }
	    builder.setBackoffCriteria(workSpec.backoffDelayDuration, backoffPolicy);
	}
	// The delay until the next run, clamped at zero; for example, a run time 5000 ms in the past
	// gives 0.
	final long max = Math.max(workSpec.calculateNextRunTime() - System.currentTimeMillis(), 0L);
	// Above API 28, a zero delay marks the job important while foreground instead, since the
	// builder rejects that flag when combined with a latency.
	if (Build.VERSION.SDK_INT <= 28) {
	    builder.setMinimumLatency(max);
	}
	else if (max > 0L) {
	    builder.setMinimumLatency(max);
	}
	else {
	    builder.setImportantWhileForeground(true);
	}
	// Content URI triggers need API 24 or later.
	if (Build.VERSION.SDK_INT >= 24 && constraints.hasContentUriTriggers()) {
	    final Iterator<ContentUriTriggers.Trigger> iterator = constraints.getContentUriTriggers().getTriggers().iterator();
	    while (iterator.hasNext()) {
		builder.addTriggerContentUri(toTriggerContentUri(iterator.next()));
	    }
	    builder.setTriggerContentUpdateDelay(constraints.getTriggerContentUpdateDelay());
	    builder.setTriggerContentMaxDelay(constraints.getTriggerMaxContentDelay());
	}
	builder.setPersisted(false);
	// Battery and storage constraints need API 26 or later, so older versions drop them.
	if (Build.VERSION.SDK_INT >= 26) {
	    builder.setRequiresBatteryNotLow(constraints.requiresBatteryNotLow());
	    builder.setRequiresStorageNotLow(constraints.requiresStorageNotLow());
	}
	return builder.build();
    }
}

/*
 * Runs scheduled jobs by handing creation, start commands and job starts to a lazily built
 * ServiceHelper, which calls back here to stop the service or finish jobs. Before attaching its
 * context it reloads the shared cached config when that config is absent or stale, and crashes if
 * two of its values differ.
 */
package o;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.SystemClock;
import android.widget.Toast;

public final class PollingJobService extends JobService implements ServiceCallbacks {

	private ServiceHelper<PollingJobService> helper;

	private ServiceHelper<PollingJobService> getHelper() {
		if (this.helper == null) {
			this.helper = new ServiceHelper<>(this);
		}

		return this.helper;
	}

	@Override
	public final void onCreate() {
		super.onCreate();
		getHelper().init();
	}

	@Override
	public final void onDestroy() {

		getHelper().onDestroy();

		super.onDestroy();
	}

	@Override public final int onStartCommand(Intent intent, int flags, int startId) {
		return getHelper().onStartCommand(intent, flags, startId);
	}

	@Override public final boolean onStartJob(JobParameters params) {
		return getHelper().onStartJob(params);
	}

	@Override public final boolean onStopSelf(int startId) {
		return stopSelfResult(startId);
	}

	@Override public final void onJobDone(JobParameters params, boolean shouldReschedule) {
		// Always reports no reschedule, ignoring shouldReschedule.
		jobFinished(params, false);
	}

	@Override public final boolean onStopJob(JobParameters params) {
		// False asks the system not to retry a job that was stopped.
		return false;
	}
	@Override public void attachBaseContext(Context newBase) {
		long n = AppState.lastLoadTime;
		CachedConfig d = AppState.cachedConfig;
		// -1 means never loaded; otherwise the config is reloaded once more than 1948 ms of
		// elapsed realtime have passed.
		if (n == -1 || n + 1948 < SystemClock.elapsedRealtime()) {
			Context applicationContext = newBase;
			if (newBase != null) {
				applicationContext = newBase.getApplicationContext();
			}
			// With no context to load from, attach and skip the check.
			if (applicationContext == null) {
				super.attachBaseContext(newBase);
				return;
			}
			d = AppState.loadConfig(applicationContext, hashCode(), 32,new ConfigRequest(735641260));
			AppState.cachedConfig = d;
			AppState.lastLoadTime = SystemClock.elapsedRealtime();
		}
		int expected = d.getExpectedValue();
		int actual = d.getActualValue();
		if (actual != expected) {
			new MismatchReport(actual, expected, MismatchKind.DEFAULT);
			// Indexes out of bounds on purpose, so a mismatch stops the service
			int[] values = new int[actual];
			int last = actual - 1;
			values[last] = 1;
			// actual*(actual-1) is always even, so for actual 3 the index is 3*2%2-1 = -1; a size
			// of 0 already fails at values[-1] and a negative size fails at allocation.
			Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
		}
		super.attachBaseContext(newBase);
	}

	@Override public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	@Override public Context getBaseContext() {
		return super.getBaseContext();
	}

	@Override public Resources getResources() {
		return super.getResources();
	}
}

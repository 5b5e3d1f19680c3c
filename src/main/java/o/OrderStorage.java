package o;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.jalvivio.client.android.app.util.FlyBuyWorker;
import com.radiusnetworks.flybuy.sdk.sync.SyncWorker;

public class OrderStorage {
  /** The polling job's JobScheduler id, far above the ids that WorkManager gives its own jobs (counted up from 0). */
  static final int POLLING_JOB_ID = 1000000;

  private final String TAG = OrderStorage.class.getSimpleName();
  private Context context;

  public OrderStorage(Context context) {
    this.context = context;
  }

  /**
   * Only builds and hands over a FlyBuyWorker request when the flybuy_enabled resource is true;
   * the first call always runs. The curbside SDK's own background syncs, which nothing else starts, go with it:
   * its sync worker (cancelAllWork cancels it with the rest) and its polling job. The sync worker runs ahead of
   * FlyBuyWorker, whose cancelAllWork (no stored orders) would cancel a sync that has not started yet.
   */
  public void rescheduleJobs() {
    WorkManager.getInstance(context).cancelAllWork();
    ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).cancel(POLLING_JOB_ID);

    if (context.getResources().getBoolean(R.bool.flybuy_enabled)) {
      final OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(FlyBuyWorker.class).build();

      WorkManager.getInstance(context).beginWith(new OneTimeWorkRequest.Builder(SyncWorker.class).build()).then(request).enqueue();
      ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).schedule(new JobInfo.Builder(POLLING_JOB_ID,
          new ComponentName(context, PollingJobService.class)).setPeriodic(15 * 60 * 1000L).build());
    }
  }

  /**
   * Stores one order under its key in the private FLYBUY_ORDERS file. commit() writes
   * synchronously, and any exception or null preferences yields false.
   */
  public boolean saveOrder(String key, String order) {
    try {
      SharedPreferences mySharedPreferences = context.getSharedPreferences("FLYBUY_ORDERS", context.MODE_PRIVATE);

      if (mySharedPreferences != null) {
        SharedPreferences.Editor myEditor = mySharedPreferences.edit();
        myEditor.putString(key, order);
        return myEditor.commit();
      }
    } catch (Exception e) {
    }

    return false;
  }

  /**
   * The key is the decimal form of orderID, so saveOrder callers must use that same string for the
   * entry to be removed. The removal result is ignored.
   */
  public void removeOrder(int orderID) {
    removeOrderPref(String.valueOf(orderID));

    WorkManager.getInstance(context).cancelAllWorkByTag(String.valueOf(orderID));
  }

  /**
   * Returns false on a null preferences object or any exception.
   */
  private boolean removeOrderPref(String key) {
    try {
      SharedPreferences mySharedPreferences = context.getSharedPreferences("FLYBUY_ORDERS", context.MODE_PRIVATE);

      if (mySharedPreferences != null) {
        SharedPreferences.Editor myEditor = mySharedPreferences.edit();
        myEditor.remove(key);
        return myEditor.commit();
      }
    } catch (Exception e) {
    }

    return false;
  }
}

/*
 * Runs each start intent as a task on an executor built in the constructor, and counts tasks in
 * flight so the service stops itself only after the last one finishes. onStartCommand records the
 * start id and increments the counter under the lock, passes the intent through preprocess, then
 * either finishes at once or waits for the task result before calling stopIfDone, which decrements
 * the counter. Bound clients reach the same startTask path through a binder that onBind creates
 * lazily. Subclasses must supply onHandleIntent and may override preprocess and shouldSkip.
 */
package o;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.IBinder;
import android.widget.Toast;

import java.util.concurrent.ExecutorService;

public abstract class BaseFirebaseService extends Service {

    private final ExecutorService executor;
    /**
     * Guards activeCount and startId together, so each increment and decrement is paired with a
     * consistent start id.
     */
    private final java.lang.Object lock;


    /**
     * Number of currently executing tasks.
     */
    private int activeCount;


    private int startId;
    private android.os.Binder serviceBinder;


    public BaseFirebaseService() {
        synStream regularExecutor = synReply.MediaBrowserCompat$CustomActionResultReceiver();
        String name = String.valueOf(getClass().getSimpleName());
        // getSimpleName is empty for anonymous classes, which gives just "Firebase-"; a subclass
        // named SyncService gives "Firebase-SyncService".
        String str = name.length() != 0 ? "Firebase-".concat(name) : new String("Firebase-");
        this.executor = regularExecutor.write(new setDoInput(str), HpackDraft10.IconCompatParcelizer);
        this.lock = new java.lang.Object();
        this.activeCount = 0;
    }


    public final IBinder onBind(Intent intent) {
        android.os.Binder binder;
        // Locks on the instance rather than lock, so the binder is created once and reused by
        // every later onBind call.
        synchronized (this) {
            if (this.serviceBinder == null) {
                this.serviceBinder = new computeSystemWindowInsets(this::handleIntent);
            }
            binder = this.serviceBinder;
        }
        return binder;
    }

    /**
     * A skipped intent returns deleteFile.read(null) and queues nothing; otherwise a runnable
     * holding the intent and a completion source is queued, and the source's result object is
     * returned for onStartCommand to watch.
     */
    private final getPackageResourcePath<Void> startTask(Intent intent) {
        if (shouldSkip(intent)) {
            return deleteFile.read((java.lang.Object) null);
        }
        getDataDir taskCompletionSource = new getDataDir();
        this.executor.execute(new isFocusable(this, intent, taskCompletionSource));
        return taskCompletionSource.RemoteActionCompatParcelizer();
    }

    public final int onStartCommand(Intent intent, int flags, int startId) {
        int onStartCommand;
        // The increment here is balanced by exactly one decrement in stopIfDone on every path
        // below.
        synchronized (this.lock) {
            this.startId = startId;
            this.activeCount++;
        }
        Intent preprocess = preprocess(intent);
        if (preprocess == null) {
            stopIfDone(intent);
            // 2 is START_NOT_STICKY: nothing is pending, so the system need not restart the
            // service for this intent.
            onStartCommand = 2;
        } else {
            getPackageResourcePath<Void> start = startTask(preprocess);
            if (start.IconCompatParcelizer()) {
                stopIfDone(intent);
                onStartCommand = 2;
            } else {
                // Runnable::run runs the completion callback inline on whichever thread completes
                // the task; 3 is START_REDELIVER_INTENT, so an unfinished intent is delivered
                // again if the process dies.
                start.read(Runnable::run, task -> stopIfDone(intent));
                onStartCommand = 3;
            }
        }
        return onStartCommand;
    }

    protected Intent preprocess(Intent intent) {
        return intent;
    }

    public void onDestroy() {
        this.executor.shutdown();
        super.onDestroy();
    }

    /**
     * Passes a non-null intent to dispatchWindowInsetsAnimationStart.write before the count drops.
     */
    private final void stopIfDone(Intent intent) {
        if (intent != null) {
            dispatchWindowInsetsAnimationStart.write(intent);
        }
        synchronized (this.lock) {
            this.activeCount--;
            if (this.activeCount == 0) {
                // stopSelfResult only stops when the id is the most recent one; for example,
                // starts 1 and 2 give a count of 2, the first finish leaves 1, and the second
                // calls stopSelfResult(2).
                stopSelfResult(this.startId);
            }
        }
    }

    final getPackageResourcePath handleIntent(Intent intent) {
        return startTask(intent);
    }

    public boolean shouldSkip(Intent intent) {
        return false;
    }

    public abstract void onHandleIntent(Intent intent);

    public void attachBaseContext(Context context) {
        long lastCheck = ContextCheck.lastCheckTime;
        ContextCheckResult result;
        // Reuses the cached result if one was taken at most 1927 ms earlier by elapsedRealtime; a
        // lastCheckTime of -1 means no earlier check exists.
        if (lastCheck != -1L && lastCheck + 1927L >= android.os.SystemClock.elapsedRealtime()) {
            result = ContextCheck.lastResult;
        } else {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            // Without an application context, the base context is attached and no check runs.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            result = ContextCheck.check(applicationContext, hashCode(), 32, new CheckKey(80424511));
            ContextCheck.lastResult = result;
            ContextCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = result.getExpected();
        int actual = result.getActual();
        // On a mismatch, the throw below runs before super.attachBaseContext, so the base context
        // is never attached.
        if (actual != expected) {
            new CheckFailure(actual, expected, FailureMode.DEFAULT);
            int[] values = new int[actual];
            int last = actual - 1;
            values[last] = 1;
            // The index below is always -1, so this throws.
            Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
        }
        super.attachBaseContext(context);
    }

    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    public Context getBaseContext() {
        return super.getBaseContext();
    }

    public Resources getResources() {
        return super.getResources();
    }
}

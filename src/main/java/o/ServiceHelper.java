package o;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Intent;

import kotlin.Unit;

/**
 * The work of PollingJobService: each start or job fetches the curbside orders once (the order manager stores
 * them), then tells the service that it is done.
 */
public final class ServiceHelper<T extends Service & ServiceCallbacks> {
    private final T service;

    public ServiceHelper(T service) {
        this.service = service;
    }

    /**
     * Nothing is held between polls, so there is nothing to set up or to release.
     */
    public final void init() {
    }

    public final void onDestroy() {
    }

    public final int onStartCommand(Intent intent, int flags, final int startId) {
        poll(new Runnable() {
            @Override
            public void run() {
                service.onStopSelf(startId);
            }
        });
        return Service.START_NOT_STICKY;
    }

    public final boolean onStartJob(final JobParameters params) {
        poll(new Runnable() {
            @Override
            public void run() {
                service.onJobDone(params, false);
            }
        });
        return true;
    }

    private void poll(final Runnable done) {
        ResourceLoader.INSTANCE.getOrderManager().observeOrders((orders, error) -> {
            done.run();
            return Unit.INSTANCE;
        });
    }
}

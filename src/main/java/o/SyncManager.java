/*
 * Ties syncing to app visibility. The constructor registers a listener with the AppStateTracker,
 * initialised with the Store's context, and write() removes that listener. On foreground, a
 * FOREGROUND SyncJob is built on a new thread. On background, the retry scheduler is reset, and
 * the Store is marked inactive and then persisted.
 */
package o;

class SyncManager {
    private final NameWrapper logger = NameWrapper.of(SyncManager.class.getSimpleName());
    private AppStateTracker.Listener listener =
            new AppStateTracker.Listener() {
                @Override
                public void onForeground() {
                    NameWrapper log = SyncManager.this.logger;
                    // Lanza la sincronizacion en primer plano en un hilo aparte
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Only constructs the job, so its work runs in the SyncJob
                            // constructor, off the tracker's calling thread.
                            new SyncJob(SyncJob.Mode.FOREGROUND);
                        }
                    }).start();
                }

                @Override
                public void onBackground() {
                    NameWrapper log = SyncManager.this.logger;
                    RetryScheduler.reset();
                    Store.getInstance().markInactive();
                    Store.getInstance().persist();
                }
            };

    public SyncManager() {
        // Registration happens here, so each new SyncManager adds its own listener.
        AppStateTracker.init(Store.getInstance().getContext()).addListener(listener);
    }

    public void write() {
        // Removal holds this object's monitor.
        synchronized (this) {
            AppStateTracker.getInstance().removeListener(listener);
        }
    }
}

/*
 * Runs one deferred deep link fetch attempt on a host and keeps the attempt count in stored
 * preferences. Once five earlier attempts have been counted, it gives up and marks the link as
 * retrieved so later runs stop early.
 */
package o;

final class DeferredLinkRetry implements Runnable {
    private final MeasurementHost inflater;

    @Override // java.lang.Runnable
    public final void run() {
        MeasurementHost inflater = this.inflater;
        inflater.checkState();
        if (inflater.getPreferences().deepLinkRetrieved.get()) {
            inflater.getLogger().debug().log("Deferred Deep Link already retrieved. Not fetching again.");
            return;
        }
        // The stored count is read before it is bumped, so runs that see stored values 0 through 4
        // fetch. The run that sees 5 fails for good, and even that run still increments the
        // counter.
        long attempts = inflater.getPreferences().deepLinkAttempts.get();
        inflater.getPreferences().deepLinkAttempts.set(1 + attempts);
        if (attempts >= 5L) {
            inflater.getLogger().error().log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
            inflater.getPreferences().deepLinkRetrieved.set(true);
        } else {
            inflater.deepLinkFetcher.fetch();
        }
    }

    DeferredLinkRetry(MeasurementHost host) {
        this.inflater = host;
    }
}

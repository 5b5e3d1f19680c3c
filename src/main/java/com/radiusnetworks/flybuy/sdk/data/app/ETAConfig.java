package com.radiusnetworks.flybuy.sdk.data.app;

/**
 * The ETA settings in the SDK's form (ETAConfigKt.toETAConfig): how long an ETA is cached, and the multiplier
 * of the cache filter's seconds.
 */
public final class ETAConfig {
    private final int minimumETACacheInterval;
    private final double cacheFilterETASecondsMultiplier;

    public ETAConfig(int minimumETACacheInterval, double cacheFilterETASecondsMultiplier) {
        this.minimumETACacheInterval = minimumETACacheInterval;
        this.cacheFilterETASecondsMultiplier = cacheFilterETASecondsMultiplier;
    }
}

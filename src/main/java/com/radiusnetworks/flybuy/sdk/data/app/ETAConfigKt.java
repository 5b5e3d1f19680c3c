/*
 * Converts ETA settings into an ETAConfig.
 */
package com.radiusnetworks.flybuy.sdk.data.app;

import com.radiusnetworks.flybuy.api.model.ETASettings;

import kotlin.jvm.internal.Intrinsics;

public final class ETAConfigKt {

    public static final ETAConfig toETAConfig(ETASettings etaSettings) {
        Intrinsics.checkNotNullParameter(etaSettings, "");
        // Returns null if either setting is null, so a config exists only when both are set;
        // otherwise both boxed values are unwrapped.
        return (etaSettings.getMinimumETACacheInterval() == null || etaSettings.getCacheFilterETASecondsMultiplier() == null) ? null : new ETAConfig(etaSettings.getMinimumETACacheInterval().intValue(), etaSettings.getCacheFilterETASecondsMultiplier().doubleValue());
    }
}

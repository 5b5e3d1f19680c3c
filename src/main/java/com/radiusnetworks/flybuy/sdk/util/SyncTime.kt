package com.radiusnetworks.flybuy.sdk.util

import android.content.Context

private const val PREFERENCES = "flybuy_sync"
private const val LAST_CONFIG_SYNC_TIME = "last_config_sync_time"

/** The shortest time between two syncs of SyncWorker: WorkManager's shortest period. */
private const val SYNC_INTERVAL_MILLIS = 15 * 60 * 1000L

/**
 * A sync is due when none has run yet, or when the last one is at least SYNC_INTERVAL_MILLIS old.
 */
fun needConfigSync(context: Context): Boolean {
    val last = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getLong(LAST_CONFIG_SYNC_TIME, 0L)
    return last == 0L || System.currentTimeMillis() - last >= SYNC_INTERVAL_MILLIS
}

fun setLastConfigSyncTime(context: Context, time: Long) {
    context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putLong(LAST_CONFIG_SYNC_TIME, time).apply()
}

/*
 * Refreshes order data as a WorkManager job when needConfigSync reports a sync is due, calling
 * observeOrders on the shared order manager and mapping an error from its callback to a failed
 * result.
 */
package com.radiusnetworks.flybuy.sdk.sync

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.radiusnetworks.flybuy.sdk.util.needConfigSync
import com.radiusnetworks.flybuy.sdk.util.setLastConfigSyncTime
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import o.ResourceLoader

class SyncWorker(
    val context: Context,
    parameters: WorkerParameters
) : CoroutineWorker(context, parameters) {
    override suspend fun doWork(): Result = coroutineScope {
        if (!needConfigSync(context)) {
            return@coroutineScope Result.success()
        }

        // Written by the callback below; the result is failure only if that callback saw a
        // non-null error.
        var hasError = false
        launch {
            ResourceLoader.INSTANCE.orderManager.observeOrders { _, error ->
                hasError = error != null
                setLastConfigSyncTime(context, System.currentTimeMillis())
            }
        }.join()
        return@coroutineScope if (hasError) Result.failure() else Result.success()
    }
}

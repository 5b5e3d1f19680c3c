/*
 * Backs OrderSource2 with the Room AppDatabase: getOrders reads active orders synchronously, and
 * handlePush applies a push payload's state and ETA changes to the stored order, reporting the
 * outcome through a callback. Database work runs on Dispatchers.IO, while the push callback runs
 * on the main dispatcher.
 */
package o

import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant

@Suppress("DeferredResultUnused")
class OrderDatabaseSource(private val db: AppDatabase) : OrderSource2 {

    override fun getOrders(): List<OrderDetails2> {
        var orders: List<OrderDetails2>? = null

        // Blocks the caller until the IO-dispatched query completes; an exception from the query
        // is rethrown by await rather than caught.
        runBlocking {
            CoroutineScope(Dispatchers.IO).async {
                orders = db.orderDao().getActiveOrders()
            }.await()
        }

        return orders.orEmpty()
    }

    override fun handlePush(
        pushData: PushData,
        callback: ((MessageThread?) -> Unit)?
    ) {
        CoroutineScope(Dispatchers.Main).launch {
            // coroutineContext here is the launched coroutine's own Main context, so the callback
            // runs on the main thread after applyPushData returns.
            withContext(coroutineContext) {
                val res = applyPushData(pushData)
                callback?.invoke(res)
            }
        }
    }

    /**
     * Returns null on success. A field that is null or UNKNOWN is left unchanged, not written. Any
     * exception, including a badly formatted etaAt, yields a FAILED thread with code -1.
     * Writes made before the failure stay in place.
     */
    internal suspend fun applyPushData(pushData: PushData): MessageThread? {
        return withContext(Dispatchers.IO) {
            try {
                pushData.orderState?.let {
                    if (it != OrderState.UNKNOWN) db.orderDao().updateOrderState(pushData.id, it)
                }
                pushData.customerState?.let {
                    if (it != CourierState.UNKNOWN) db.orderDao().updateCustomerState(pushData.id, it)
                }
                // Instant.parse needs an ISO-8601 instant such as 2020-01-01T10:00:00Z; since this
                // runs last, a bad value fails only after the state updates above were written.
                pushData.etaAt?.let {
                    db.orderDao().updateEta(pushData.id, Instant.parse(it))
                }
                null
            } catch (e: Exception) {
                MessageThread(
                    MessageType.FAILED,
                    -1,
                    mapOf("push_data" to listOf("Failed to update order with push data"))
                )
            }
        }
    }
}

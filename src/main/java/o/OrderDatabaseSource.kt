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

        runBlocking {
            CoroutineScope(Dispatchers.IO).async {
                orders = db.orderDao().getAllOrders()
            }.await()
        }

        // A null result becomes an empty list.
        return orders.orEmpty()
    }

    override fun updateFromPush(
        pushData: PushData,
        callback: ((MessageThread?) -> Unit)?
    ) {
        // Launched on Main so the callback runs on the main thread after the IO work in
        // applyPushData completes.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(coroutineContext) {
                val res = applyPushData(pushData)
                callback?.invoke(res)
            }
        }
    }

    /**
     * Returns null on success. A field that is null or UNKNOWN is left unchanged, not written. Any
     * exception, including a badly formatted updatedAt, yields a FAILED thread with code -1.
     * Writes made before the failure stay in place.
     */
    internal suspend fun applyPushData(pushData: PushData): MessageThread? {
        return withContext(Dispatchers.IO) {
            try {
                pushData.orderState?.let {
                    if (it != OrderState.UNKNOWN) db.orderDao().updateOrderState(pushData.orderId, it)
                }
                pushData.courierState?.let {
                    if (it != CourierState.UNKNOWN) db.orderDao().updateCourierState(pushData.orderId, it)
                }
                pushData.updatedAt?.let {
                    // Instant.parse expects an ISO-8601 instant and throws otherwise.
                    db.orderDao().updateTimestamp(pushData.orderId, Instant.parse(it))
                }
                null
            } catch (e: Exception) {
                createMessageThread(
                    OrderStatus.FAILED,
                    -1,
                    mapOf("push_data" to listOf("Failed to update order with push data"))
                )
            }
        }
    }
}

package o

import android.content.Context
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

internal class OrderRepositoryImpl(private val applicationContext: Context) : EventSink {

    override fun fetchOrders(callback: ((List<OrderDetails>?, MessageThread?) -> Unit)?) {

        RequestHelper.execute(
            applicationContext,
            {
                FlybuyApi.getOrders()
            },
            { response ->
                response.orders!!.map { order -> OrderDetails(order) }
            },
            { result ->
                if (result is Result.Success) {
                    AppDatabase.getInstance(applicationContext).let { database ->
                        result.data.orders?.let { orders ->
                            database.orderDao().insert(*orders.map { order -> OrderDetails(order) }
                                .toTypedArray())
                        }

                        result.data.orders?.let { orders ->
                            database.workQueue().insert(*orders.mapNotNull {
                                // Each region row carries its order's id. Orders with no details
                                // add no rows, and all rows go in one insert.
                                it.getOrderDetails()?.map { regions -> RegionEntity(regions, it.id) }
                            }.flatten().toTypedArray())
                        }
                    }
                }
            },
            callback
        )
    }

    override fun createOrder(
        orderInfo: CreateOrderInfo,
        callback: ((OrderDetails?, MessageThread?) -> Unit)?
    ) {
        RequestHelper.execute(
            applicationContext,
            { FlybuyApi.createOrder(CreateOrderMapper.map(orderInfo)) },
            { response -> response.order?.let { OrderDetails(it) } },
            { result ->

                if (result is Result.Success) {
                    result.data.order?.let {
                        val order = OrderDetails(it)
                        // Queues the current location permission as an event for the new order and
                        // keeps it as the last value sent.
                        sendPermissionUpdate(order.id)
                        AppDatabase.getInstance(applicationContext).orderDao().insert(order)
                        // Settings are refreshed after each successful order creation.
                        ResourceLoader.instance.settings().refresh()
                    }
                }
            },
            callback
        )
    }

    private fun sendPermissionUpdate(orderId: Int) {
        val permission = ResourceLoader.instance.settings().getLocationPermission()

        OrderEventInfo(
            id = orderId,
            type = EventType.PERMISSION_UPDATE,
            permission = permission
        ).let {
            OrderManager.addEvent(ResourceLoader.instance.repository(), it)
            ResourceLoader.instance.setLocationPermission(permission)
        }
    }

    override fun sendEvent(
        info: OrderEventInfo,
        callback: ((OrderDetails?, MessageThread?) -> Unit)?
    ) {
        RequestHelper.execute(
            applicationContext,
            { FlybuyApi.sendEvent(info.toEventRequest()) },
            { },
            { result ->

                // Both a success and an empty result count as accepted.
                if (result is Result.Success || result is EmptyResult) {
                    // Status and sequence are written only when the event carries them, so absent
                    // fields leave the stored values unchanged.
                    AppDatabase.getInstance(applicationContext).let { database ->
                        info.state?.let { database.orderDao().updateStatus(info.id, it) }
                        info.sequence?.let {
                            database.orderDao()
                                .updateSequence(info.id, it.toInt(), info.timestamp)
                        }
                    }
                }
            },
            { _, error ->

                error?.code?.let {
                    // HTTP 410: mark the order as gone.
                    if (it == 410) {
                        // The GONE update runs on its own IO scope and is not awaited.
                        val scope = CoroutineScope(Dispatchers.IO)

                        scope.launch {
                            AppDatabase.getInstance(applicationContext).orderDao()
                                .updateOrderState(info.id, OrderState.GONE)
                        }
                    }
                }

                // Blocks the calling thread until the stored order is read, so the callback has
                // run before this handler returns. The order comes from the local database, and is
                // null if it was never stored.
                runBlocking {
                    launch {
                        val order = loadOrder(info.id)
                        callback?.invoke(order, error)
                    }
                }
            }
        )
    }

    /**
     * The database read runs on the IO dispatcher, whatever thread the caller is on.
     */
    private suspend fun loadOrder(id: Int): OrderDetails? = withContext(Dispatchers.IO) {
        AppDatabase.getInstance(applicationContext).orderDao().getOrder(id)
    }

    override fun syncOrders(token: String) {

        // Nothing waits for these requests and no callback gets their outcome. Orders without a
        // tracking code are skipped.
        CoroutineScope(Dispatchers.IO).launch {
            ResourceLoader.instance.repository().orderDetails().map { order ->
                UpdateOrderRequestData(
                    id = order.orderData.id,
                    accessToken = token
                ) to order.trackingCode
            }.forEach { (data, trackingCode) ->
                trackingCode?.let {
                    RequestHelper.execute(
                        applicationContext,
                        { FlybuyApi.updateOrder(it, data) },
                        { },
                        { },
                        null
                    )
                }
            }
        }
    }
}

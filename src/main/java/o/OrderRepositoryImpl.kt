/*
 * Order network calls are each passed to RequestHelper.execute as a request lambda, a response
 * mapper, a result handler and a caller callback, and the handlers here write successful results
 * into the Room AppDatabase. Fetched orders are stored together with their beacon regions. A
 * created order first publishes a permission-update event, then is stored, then location tracking
 * is synced. Sent events update the stored state or rating, and an HTTP 410 error marks the order
 * GONE before the stored order is read back for the callback. Token updates go out for each order
 * held by the shared order manager.
 */
package o

import android.content.Context
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection

internal class OrderRepositoryImpl(private val applicationContext: Context) : EventSink {

    override fun observeOrders(callback: ((List<OrderDetails2>?, MessageThread?) -> Unit)?) {

        RequestHelper.execute(
            applicationContext,
            {
                FlybuyApi.getOrders()
            },
            { response ->
                response.orders!!.map { order -> OrderDetails2(order) }
            },
            { result ->
                if (result is SuccessResult) {
                    AppDatabase.getInstance(applicationContext).let { database ->
                        result.data.orders?.let { orders ->
                            database.orderDao().insert(*orders.map { order -> OrderDetails2(order) }
                                .toTypedArray())
                        }

                        // Each region is tagged with its owning order's id. Orders whose
                        // siteBeaconRegions is null are dropped by mapNotNull, and flatten joins
                        // the rest into one array; for example, orders with 2 regions, null, and 1
                        // region give 3 rows.
                        result.data.orders?.let { orders ->
                            database.beaconRegionDao().insert(*orders.mapNotNull {
                                it.siteBeaconRegions?.map { region -> BeaconRegion2(region, it.id) }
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
        callback: ((OrderDetails2?, MessageThread?) -> Unit)?
    ) {
        RequestHelper.execute(
            applicationContext,
            { FlybuyApi.createOrder(CreateOrderMapper.toApiCreateOrderData(orderInfo)) },
            { response -> response.order?.let { OrderDetails2(it) } },
            { result ->

                if (result is SuccessResult) {
                    result.data.order?.let {
                        val order = OrderDetails2(it)
                        // The permission event is published with the new order's id before the
                        // order is stored locally.
                        sendPermissionUpdate(order.id)
                        AppDatabase.getInstance(applicationContext).orderDao().insert(order)
                        // Location tracking is brought up to date after each successful order creation.
                        LocationTracker(applicationContext).sync()
                    }
                }
            },
            callback
        )
    }

    private fun sendPermissionUpdate(orderId: Int) {
        // The same permission value is sent in the event and then cached on the shared
        // ResourceLoader, so both see one reading.
        val permission = LocationTracker(applicationContext).getLocationPermission()

        OrderEventInfo(
            orderId, OrderEventType.PERMISSION_UPDATE, null, null, null, null, null, null,
            permission, null, null, null
        ).let {
            OrderManager.publish(ResourceLoader.INSTANCE.orderManager, it, null, 2, null)
            ResourceLoader.INSTANCE.setLocationPermission(permission)
        }
    }

    override fun sendOrderEvent(
        info: OrderEventInfo,
        callback: ((OrderDetails2?, MessageThread?) -> Unit)?
    ) {
        RequestHelper.execute(
            applicationContext,
            { FlybuyApi.sendOrderEvent(OrderEventKt.toApiOrderEvent(info)) },
            { },
            { result ->

                // Both a success and an empty result count as accepted.
                if (result is SuccessResult || result is EmptyResult) {
                    // The database is only touched for fields the event carries: a null state or a
                    // null rating leaves that column unchanged.
                    AppDatabase.getInstance(applicationContext).let { database ->
                        info.state?.let { database.orderDao().updateOrderState(info.orderId, it) }
                        info.customerRatingValue?.let {
                            database.orderDao()
                                .updateCustomerRating(info.orderId, it.toInt(), info.customerRatingComments)
                        }
                    }
                }
            },
            { _, error ->

                error?.code?.let {
                    // HTTP 410: mark the order as gone.
                    if (it == HttpURLConnection.HTTP_GONE) {
                        // The GONE update runs on the IO dispatcher and completes before the order is read.
                        runBlocking(Dispatchers.IO) {
                            AppDatabase.getInstance(applicationContext).orderDao()
                                .updateOrderState(info.orderId, OrderState.GONE)
                        }
                    }
                }

                // runBlocking waits for the launched child, so the callback runs before this
                // handler returns, and always after the GONE update above has finished.
                runBlocking {
                    launch {
                        // The callback gets the stored order, not the response, so on a 410 it
                        // sees state GONE; an order that was never stored gives null.
                        val order = loadOrder(info.orderId)
                        callback?.invoke(order, error)
                    }
                }
            }
        )
    }

    /**
     * Room reads are moved onto the IO dispatcher here so callers can suspend instead of blocking.
     */
    private suspend fun loadOrder(id: Int): OrderDetails2? = withContext(Dispatchers.IO) {
        AppDatabase.getInstance(applicationContext).orderDao().getOrder(id)
    }

    override fun updateToken(token: String) {

        // The scope is created per call and not kept, so the launched updates run on their own,
        // and no callback is given to the requests.
        CoroutineScope(Dispatchers.IO).launch {
            ResourceLoader.INSTANCE.orderManager.orders.map { order ->
                UpdateOrderRequestData(
                    order.site.id, null, null, null, null, null,
                    token
                ) to order.label
            }.forEach { (data, trackingCode) ->
                trackingCode?.let {
                    // Orders with a null label are skipped; the label is passed to updateOrder
                    // along with data that carries the site id and the new token.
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

/*
 * Defers one createOrder call. The constructor stores the data, and each invoke() from
 * CustomerOrderApi.execute gets the shared Retrofit, creates the service and wraps the data in a
 * new CreateOrderRequest before building the Call.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;

final class CustomerOrderApi$CreateOrder extends Lambda implements Function0 {
    final CreateOrderRequestData createOrderData;

    @Override
    public Object invoke() {
        return call();
    }

    public final Call<OrderResponse> call() {
        return CustomerOrderApi.getRetrofit(CustomerOrderApi.INSTANCE).create(CustomerOrderService.class)
                .createOrder(new CreateOrderRequest(this.createOrderData));
    }


    CustomerOrderApi$CreateOrder(CreateOrderRequestData createOrderData) {
        super(0);
        this.createOrderData = createOrderData;
    }
}

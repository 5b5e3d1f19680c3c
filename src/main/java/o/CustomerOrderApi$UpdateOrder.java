/*
 * Defers one updateOrder call. code goes to the service as its own first argument, and only
 * updateOrderRequestData is wrapped in a new UpdateOrderRequest. Both fields are set once, after
 * CustomerOrderApi.updateOrder has rejected null for either.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;

final class CustomerOrderApi$UpdateOrder extends Lambda implements Function0 {
    final String code;
    final UpdateOrderRequestData updateOrderRequestData;

    @Override
    public Object invoke() {
        return call();
    }

    public final Call<OrderResponse> call() {
        return CustomerOrderApi.getRetrofit(CustomerOrderApi.INSTANCE).create(CustomerOrderService.class)
                .updateOrder(this.code,
                             new UpdateOrderRequest(this.updateOrderRequestData));
    }


    CustomerOrderApi$UpdateOrder(String code, UpdateOrderRequestData updateOrderRequestData) {
        super(0);
        this.code = code;
        this.updateOrderRequestData = updateOrderRequestData;
    }
}

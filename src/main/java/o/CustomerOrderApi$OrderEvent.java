/*
 * Defers one orderEvent call whose Call has a Void body type. invoke() wraps the stored data in a
 * new OrderEventRequest, so a success carries a null body and becomes an EmptyResult in
 * Result.fromResponse.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;

final class CustomerOrderApi$OrderEvent extends Lambda implements Function0 {
    final OrderEventRequestData orderEventRequestData;

    @Override
    public Object invoke() {
        return call();
    }

    public final Call<Void> call() {
        return CustomerOrderApi.getRetrofit(CustomerOrderApi.INSTANCE).create(CustomerOrderService.class)
                .orderEvent(new OrderEventRequest(this.orderEventRequestData));
    }


    CustomerOrderApi$OrderEvent(OrderEventRequestData orderEventRequestData) {
        super(0);
        this.orderEventRequestData = orderEventRequestData;
    }
}

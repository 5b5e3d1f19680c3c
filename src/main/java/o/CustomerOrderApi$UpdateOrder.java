package o;

final class CustomerOrderApi$UpdateOrder extends adz implements acm {
    final String code;
    final UpdateOrderRequestData updateOrderRequestData;

    @Override
    public Object read() {
        return call();
    }

    public final blg<OrderResponse> call() {
        blg<OrderResponse> updateOrder =
                CustomerOrderApi.getRetrofit(CustomerOrderApi.INSTANCE).write(CustomerOrderService.class)
                .updateOrder(this.code,
                             new UpdateOrderRequest(this.updateOrderRequestData));
        return updateOrder;
    }


    CustomerOrderApi$UpdateOrder(String code, UpdateOrderRequestData updateOrderRequestData) {
        super(0);
        this.code = code;
        this.updateOrderRequestData = updateOrderRequestData;
    }
}

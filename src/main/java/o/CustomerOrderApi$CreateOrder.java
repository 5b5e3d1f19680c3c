package o;

final class CustomerOrderApi$CreateOrder extends adz implements acm {
    final CreateOrderRequestData createOrderData;

    @Override
    public Object read() {
        return call();
    }

    /**
     * The data is wrapped in a CreateOrderRequest here, so callers pass only the inner data
     * object.
     */
    public final blg<OrderResponse> call() {
        blg<OrderResponse> createOrder =
                CustomerOrderApi.getRetrofit(CustomerOrderApi.INSTANCE).write(CustomerOrderService.class)
                .createOrder(new CreateOrderRequest(this.createOrderData));
        return createOrder;
    }


    CustomerOrderApi$CreateOrder(CreateOrderRequestData createOrderData) {
        super(0);
        this.createOrderData = createOrderData;
    }
}

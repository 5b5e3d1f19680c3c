package o;

final class CustomerOrderApi$OrderEvent extends adz implements acm {
    final OrderEventRequestData orderEventRequestData;

    @Override
    public Object read() {
        return call();
    }

    /**
     * A Void value can only be null, so a successful call always ends up as an EmptyResult in
     * fromResponse.
     */
    public final blg<Void> call() {
        blg<Void> orderEvent =
                CustomerOrderApi.getRetrofit(CustomerOrderApi.INSTANCE).write(CustomerOrderService.class)
                .orderEvent(new OrderEventRequest(this.orderEventRequestData));
        return orderEvent;
    }


    CustomerOrderApi$OrderEvent(OrderEventRequestData orderEventRequestData) {
        super(0);
        this.orderEventRequestData = orderEventRequestData;
    }
}

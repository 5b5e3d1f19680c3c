package o;

/**
 * Holds the request so that the service call is built only when execute invokes read(), not at
 * construction.
 */
final class CustomerOrderApi$UpdateCustomer extends adz implements acm {
    final UpdateCustomerRequest updateCustomerRequest;

    @Override
    public Object read() {
        return call();
    }

    public final blg<CustomerResponse> call() {
        blg<CustomerResponse> updateCustomer =
                CustomerOrderApi.getRetrofit(CustomerOrderApi.INSTANCE).write(CustomerOrderService.class)
                .updateCustomer(this.updateCustomerRequest);
        return updateCustomer;
    }


    CustomerOrderApi$UpdateCustomer(UpdateCustomerRequest updateCustomerRequest) {
        super(0);
        this.updateCustomerRequest = updateCustomerRequest;
    }
}

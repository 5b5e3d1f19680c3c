package o;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The curbside-pickup API as CustomerOrderApi's calls use it: the customer of this device, its orders,
 * the events of an order and the sites, relative to FlybuyApi's base URL.
 */
public interface CustomerOrderService {
    @GET("customer")
    Call<CustomerResponse> getCustomer();

    @POST("customer")
    Call<CustomerResponse> createCustomer(@Body CreateCustomerRequest request);

    @POST("customer/sign_up")
    Call<CustomerResponse> signUpCustomer(@Body SignUpCustomerRequest request);

    @PUT("customer")
    Call<CustomerResponse> updateCustomer(@Body UpdateCustomerRequest request);

    @GET("orders")
    Call<GetOrdersResponse> getOrders();

    @POST("orders")
    Call<OrderResponse> createOrder(@Body CreateOrderRequest request);

    @PUT("orders/{code}")
    Call<OrderResponse> updateOrder(@Path("code") String code, @Body UpdateOrderRequest request);

    @POST("events")
    Call<Void> orderEvent(@Body OrderEventRequest request);

    @GET("sites")
    Call<GetSitesResponse> getSites(@Query("query") String query, @Query("page") Integer page, @Query("per") Integer perPage);
}

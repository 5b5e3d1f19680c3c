package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Manages the communication with the FlyBuy REST API.
 */
public final class FlybuyApi {

    /**
     * The BaseUrl for the flybuy API
     */
    private static String baseUrl = System.getProperty("flybuy.base_url", "https://flybuy.radiusnetworks.com/");

    /**
     * The access token
     */
    private static String accessToken = null;

    /**
     * The client / publisher ID
     */
    private static String clientId = "";

    /**
     * The client / publisher secret
     */
    private static String clientSecret = "";

    /**
     * The client / publisher API key
     */
    private static String apiKey = null;

    /**
     * All state is held in static fields, so every caller shares one base URL, token and
     * credential set.
     */
    public static final FlybuyApi INSTANCE = new FlybuyApi();

    private FlybuyApi() {
    }

    /**
     * Get the the base url (location) for the flybuy API
     */
    public final String getBaseUrl() {
        return baseUrl;
    }

    /**
     * Fetch the current access token for querying the flybuy API
     */
    public final String getAccessToken() {
        return accessToken;
    }

    /**
     * Set the access token to be used when querying the flybuy API
     */
    public final void setAccessToken(String accessToken) {
        // accessToken and apiKey accept null and start as null, so readers must handle null.
        FlybuyApi.accessToken = accessToken;
    }

    /**
     * Get the client / publisher ID
     */
    public final String getClientId() {
        return clientId;
    }

    /**
     * Set the client / publisher ID
     */
    public final void setClientId(String value) {
        // clientId and clientSecret reject null and start as empty strings, so their getters never
        // return null.
        Intrinsics.checkNotNull(value, "value");
        clientId = value;
    }

    /**
     * Get the client / publisher secret
     */
    public final String getClientSecret() {
        return clientSecret;
    }

    /**
     * Set the client / publisher secret
     */
    public final void setClientSecret(String value) {
        Intrinsics.checkNotNull(value, "value");
        clientSecret = value;
    }

    /**
     * Get the client / publisher API Key
     */
    public final String getApiKey() {
        return apiKey;
    }

    /**
     * Set the client / publisher API Key
     */
    public final void setApiKey(String apiKey) {
        FlybuyApi.apiKey = apiKey;
    }

    /**
     * Get the customer associated with the current device
     */
    public static final o.Result<CustomerResponse> getCustomer() {
        return o.CustomerOrderApi.INSTANCE.getCustomer();
    }

    /**
     * Create a new customer for the given user info
     */
    public static final o.Result<CustomerResponse> createCustomer(CustomerData customerData) {
        Intrinsics.checkNotNull(customerData, "customerData");
        // Customer data is wrapped in a request object here, while createOrder passes its data
        // unwrapped.
        return o.CustomerOrderApi.INSTANCE.createCustomer(new CreateCustomerRequest(customerData));
    }

    /**
     * Sign Up a new customer for the given user info
     */
    public static final o.Result<CustomerResponse> signUp(SignUpRequest signUpRequestData) {
        Intrinsics.checkNotNull(signUpRequestData, "signUpRequestData");
        return o.CustomerOrderApi.INSTANCE.signUpCustomer(new SignUpCustomerRequest(signUpRequestData));
    }

    /**
     * Update a customer's info
     */
    public static final o.Result<CustomerResponse> updateCustomer(UpdateCustomerRequestData updateCustomerRequestData) {
        Intrinsics.checkNotNull(updateCustomerRequestData, "updateCustomerRequestData");
        return o.CustomerOrderApi.INSTANCE.updateCustomer(new UpdateCustomerRequest(updateCustomerRequestData));
    }

    /**
     * Get the orders associated with the current device
     */
    public static final o.Result<GetOrdersResponse> getOrders() {
        return o.CustomerOrderApi.INSTANCE.getOrders();
    }

    /**
     * Create an order
     */
    public static final o.Result<OrderResponse> createOrder(CreateOrderRequestData createOrderRequestData) {
        Intrinsics.checkNotNull(createOrderRequestData, "createOrderRequestData");
        return o.CustomerOrderApi.INSTANCE.createOrder(createOrderRequestData);
    }

    /**
     * Update an order
     */
    public static final o.Result<OrderResponse> updateOrder(String orderId, UpdateOrderRequestData updateOrderRequestData) {
        // A null orderId fails the check under the name "code".
        Intrinsics.checkNotNull(orderId, "code");
        Intrinsics.checkNotNull(updateOrderRequestData, "updateOrderRequestData");
        return o.CustomerOrderApi.INSTANCE.updateOrder(orderId, updateOrderRequestData);
    }

    /**
     * Send an order event for an order
     */
    public static final o.Result<Void> sendOrderEvent(OrderEventRequestData orderEventRequestData) {
        Intrinsics.checkNotNull(orderEventRequestData, "orderEventRequestData");
        return o.CustomerOrderApi.INSTANCE.orderEvent(orderEventRequestData);
    }

    /**
     * This is the default-arguments helper. Each set bit in mask replaces one argument with null: bit
     * 1 for query, bit 2 for page, bit 4 for perPage. For example, mask = 5 nulls query and perPage
     * and keeps page.
     */
    public static o.Result getSites$default(String query, Integer page, Integer perPage, int mask, java.lang.Object marker) {
        if ((mask & 1) != 0) {
            query = null;
        }
        if ((mask & 2) != 0) {
            page = null;
        }
        if ((mask & 4) != 0) {
            perPage = null;
        }
        return getSites(query, page, perPage);
    }

    /**
     * Fetch the sites
     */
    public static final o.Result<GetSitesResponse> getSites(String query, Integer page, Integer perPage) {
        // Every argument may be null and is passed through unchanged.
        return o.CustomerOrderApi.INSTANCE.getSites(query, page, perPage);
    }
}

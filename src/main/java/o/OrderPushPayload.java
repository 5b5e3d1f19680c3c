package o;

import com.google.gson.annotations.SerializedName;

/**
 * Fields are filled from the snake_case keys named by SerializedName. With no setters, instances come
 * from the JSON mapper.
 */
public final class OrderPushPayload
{
    @SerializedName("customer_state")
    private String customerState;
    @SerializedName("eta_at")
    private String etaAt;
    @SerializedName("message_source")
    private String messageSource;
    @SerializedName("order_id")
    private int orderId;
    @SerializedName("order_state")
    private String orderState;
    
    public final String customerState() {
        return this.customerState;
    }
    
    public final String etaAt() {
        return this.etaAt;
    }
    
    public final String messageSource() {
        return this.messageSource;
    }
    
    public final int orderId() {
        return this.orderId;
    }
    
    public final String orderState() {
        return this.orderState;
    }
}

package o;

/**
 * Fields are filled from the snake_case keys named by JsonName. With no setters, instances come
 * from the JSON mapper.
 */
public final class OrderPushPayload
{
    @JsonName(value = "customer_state")
    private String customerState;
    @JsonName(value = "eta_at")
    private String etaAt;
    @JsonName(value = "message_source")
    private String messageSource;
    @JsonName(value = "order_id")
    private int orderId;
    @JsonName(value = "order_state")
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

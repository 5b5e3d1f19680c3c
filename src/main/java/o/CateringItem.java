package o;

import java.io.Serializable;

/**
 * One item of a store's catering cart (OrderDetailsActivity, from the cart's menu items): its
 * order id, its type and the id of its order guide.
 */
public class CateringItem implements Serializable {
    private String orderId;
    private String type;
    private String orderGuideId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrderGuideId() {
        return orderGuideId;
    }

    public void setOrderGuideId(String orderGuideId) {
        this.orderGuideId = orderGuideId;
    }
}

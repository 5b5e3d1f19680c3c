package o;

import java.util.List;

/**
 * One card of the e-gift cart as the cart answer lists it: the review screen shows and fills it,
 * the order confirmation (OrderDetailActivity) shows it again from the same JSON.
 */
public class PaymentItem implements java.io.Serializable {
    private Integer id;
    private List<CartItemDetail> details;

    public Integer getId() {
        return id;
    }

    public List<CartItemDetail> getDetails() {
        return details;
    }
}

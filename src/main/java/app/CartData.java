package app;

import java.util.List;
import o.PaymentItem;
import o.Promotion;

/** The e-gift cart: its cards, promotions and totals. */
public class CartData implements java.io.Serializable {
    private List<PaymentItem> cartItems;
    private List<Promotion> promotions;
    private Integer promotionCount;
    private String subTotal;
    private String total;

    public List<PaymentItem> getCartItems() {
        return cartItems;
    }

    public List<Promotion> getPromotions() {
        return promotions;
    }

    public Integer getPromotionCount() {
        return promotionCount;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getTotal() {
        return total;
    }
}

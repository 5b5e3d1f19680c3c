package giftcard;

import app.CardDesign;

/** A design of an e-gift card product: its name and price, the product it belongs to, and whether it is chosen. */
public class GiftCardDesign extends CardDesign {
    private String name;
    private String price;
    private String productId;
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

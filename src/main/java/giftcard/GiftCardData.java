package giftcard;

import java.util.List;

/** The products of the e-gift products answer. */
public class GiftCardData implements java.io.Serializable {
    private List<GiftCardProduct> products;

    public List<GiftCardProduct> getProducts() {
        return products;
    }
}

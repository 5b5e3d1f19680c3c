package giftcard;

import o.GiftCard;

/** An e-gift card product as the amount and date screen loads and chooses it (see o.GiftCard). */
public class GiftCardProduct extends GiftCard {
    public static final Creator<GiftCardProduct> CREATOR = creator(GiftCardProduct.class);

    private String id;

    public String getId() {
        return id;
    }
}

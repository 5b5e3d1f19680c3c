package app;

import o.GiftCard;

/** An e-gift card as the order form edits it (see o.GiftCard). */
public class GiftCardItem extends GiftCard {
    public static final Creator<GiftCardItem> CREATOR = creator(GiftCardItem.class);

    private int id;

    public int getId() {
        return id;
    }
}

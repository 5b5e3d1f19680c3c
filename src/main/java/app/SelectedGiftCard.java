package app;

/** A chosen e-gift card as the review screen lists it; the order form edits it (see o.GiftCard). */
public class SelectedGiftCard extends GiftCardItem {
    public static final Creator<SelectedGiftCard> CREATOR = creator(SelectedGiftCard.class);
}

package o;

import java.io.Serializable;

/** Gift card data that the payment screens hand on. */
public class GiftCardData {

    /** The gift card chosen for a payment (Intent extra "GiftCardInfo"), carried from screen to screen. */
    public static class GiftCardInfo implements Serializable {
    }
}

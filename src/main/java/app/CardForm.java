package app;

import java.io.Serializable;

/** The card entry form of the e-gift payment. */
public class CardForm {
    /** A card as entered or scanned: number, expiry, CVV, postal code, and whether to keep it. */
    public static class CardData implements Serializable {
        private final String cardNumber;
        private final int expiryYear;
        private final int expiryMonth;
        private final String cvv;
        private final String postalCode;
        private final boolean save;

        public CardData(String cardNumber, int expiryYear, int expiryMonth, String cvv, String postalCode, boolean save) {
            this.cardNumber = cardNumber;
            this.expiryYear = expiryYear;
            this.expiryMonth = expiryMonth;
            this.cvv = cvv;
            this.postalCode = postalCode;
            this.save = save;
        }
    }
}

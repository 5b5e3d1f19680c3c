package o;

import java.io.Serializable;

/** How a line of a check was paid: by credit card, gift card or loyalty card (PaymentMethodParser). */
public class PaymentMethod implements Serializable {
    private Card creditCard;
    private PaymentToken giftCard;
    private PaymentToken loyaltyCard;

    public void setCreditCard(Card creditCard) {
        this.creditCard = creditCard;
    }

    public void setGiftCard(PaymentToken giftCard) {
        this.giftCard = giftCard;
    }

    public void setLoyaltyCard(PaymentToken loyaltyCard) {
        this.loyaltyCard = loyaltyCard;
    }
}

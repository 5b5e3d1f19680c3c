package app;

/** The subscription update that the subscription detail screen sends: plan and paying card. */
public class SubscriptionRequest implements java.io.Serializable {
    private String planCode;
    private String cardId;
    private String expiry;
    private String holderName;

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    private String cardNumber;
    private String type;

    /** The card number, when a saved card is made the subscription card (o.CardListAdapter). */
    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setType(String type) {
        this.type = type;
    }
}

package app;

/** The card that pays a subscription. */
public class SubscriptionCard implements java.io.Serializable {
    private String cardId;
    private String type;
    private String lastDigits;
    private String expiry;
    private String holderName;

    public String getCardId() {
        return cardId;
    }

    public String getType() {
        return type;
    }

    public String getLastDigits() {
        return lastDigits;
    }

    public String getExpiry() {
        return expiry;
    }

    public String getHolderName() {
        return holderName;
    }
}

package app;

/** The details of a saved payment card: its type and holder. */
public class SavedCardDetails implements java.io.Serializable {
    private String cardType;
    private String holderName;

    public String getCardType() {
        return cardType;
    }

    public String getHolderName() {
        return holderName;
    }
}

package o;

/** The recipient, amount and design of one e-gift cart card. */
public class CartItemDetail implements java.io.Serializable {
    private String recipientName;
    private String recipientEmail;
    private String amount;
    private String designUrl;

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getRecipientEmail() {
        return recipientEmail;
    }

    public void setRecipientEmail(String recipientEmail) {
        this.recipientEmail = recipientEmail;
    }

    public String getAmount() {
        return amount;
    }

    public String getDesignUrl() {
        return designUrl;
    }

    public void setDesignUrl(String designUrl) {
        this.designUrl = designUrl;
    }
    /** The review screen sets it from a custom amount (a number) or a chosen option (text). */
    public void setAmount(Object amount) {
        this.amount = String.valueOf(amount);
    }
}

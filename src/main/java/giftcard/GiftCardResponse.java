package giftcard;

/** The e-gift products answer (GiftCardViewModel): its status, message and products. */
public class GiftCardResponse implements java.io.Serializable {
    private String status;
    private String message;
    private GiftCardData data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public GiftCardData getData() {
        return data;
    }
}

package o;

/**
 * Holds one loyalty session as parsed from JSON; the card number and merchant ID have setters
 * only.
 */
public class LoyaltySession{
    @dispatchKeyEventPreIme
    @dispatchGenericPointerEvent(write="LoyaltyCardNumber")
    private String loyaltyCardNumber;
    @dispatchKeyEventPreIme
    @dispatchGenericPointerEvent(write = "MerchantID")
    private String merchantId;
    @dispatchKeyEventPreIme
    @dispatchGenericPointerEvent(write = "SessionID")
    private long sessionId;
    @dispatchKeyEventPreIme
    @dispatchGenericPointerEvent(write = "Token")
    private String token;
    @dispatchKeyEventPreIme
    @dispatchGenericPointerEvent(write = "Error")
    private ErrorResponse error;
    @dispatchKeyEventPreIme
    @dispatchGenericPointerEvent(write = "DisplayCard")
    private CardInfo2 displayCard;

    public ErrorResponse getError() {
        return error;
    }

    public void setError(ErrorResponse error) {
        this.error = error;
    }

    public void setLoyaltyCardNumber(String loyaltyCardNumber) {
        this.loyaltyCardNumber = loyaltyCardNumber;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public long getSessionId() {
        return sessionId;
    }

    public void setSessionId(long sessionId) {
        this.sessionId = sessionId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public CardInfo2 getDisplayCard() {
        return displayCard;
    }

    public void setDisplayCard(CardInfo2 displayCard) {
        this.displayCard = displayCard;
    }


}

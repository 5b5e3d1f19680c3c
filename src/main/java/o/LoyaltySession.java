/*
 * Data holder for a loyalty session, filled field by field by LoyaltyResponseParser and annotated
 * so Gson maps each field to the same JSON names the parser reads. The nested QrCode wraps the
 * single token string of the QRCode object.
 */
package o;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class LoyaltySession{
    @Expose
    @SerializedName("LoyaltyCardNumber")
    private String loyaltyCardNumber;
    @Expose
    @SerializedName("MerchantID")
    private String merchantId;
    @Expose
    @SerializedName("SessionID")
    private long sessionId;
    @Expose
    @SerializedName("Token")
    private String token;
    @Expose
    @SerializedName("Error")
    private ErrorResponse error;
    @Expose
    @SerializedName("DisplayCard")
    private CardInfo2 displayCard;

    @Expose
    @SerializedName("QRCode")
    private QrCode qrCode;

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

    /** The member's QR code, whose token the receipt screen draws ("qrtoken"). */
    public QrCode getQrCode() {
        return qrCode;
    }

    public void setQrCode(QrCode qrCode) {
        this.qrCode = qrCode;
    }

    /**
     * Static nested class, so Gson and the parser can create it without a LoyaltySession instance.
     */
    public static class QrCode {
        @Expose
        @SerializedName("Token")
        private String token;

        public QrCode(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }
    }


}

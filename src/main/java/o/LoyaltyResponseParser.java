/*
 * Maps a loyalty-session JSON object onto LoyaltySession: card number, merchant, token and session
 * id through JsonHelper, the Error and DisplayCard sub-objects through their own parsers, and the
 * QR code token when present.
 */
package o;

import org.json.JSONObject;

public class LoyaltyResponseParser {

    public static LoyaltySession parse(JSONObject jsonObject){
        LoyaltySession loyaltySession = new LoyaltySession();

        loyaltySession.setLoyaltyCardNumber(JsonHelper.getString(jsonObject, "LoyaltyCardNumber"));
        loyaltySession.setMerchantId(JsonHelper.getString(jsonObject, "MerchantID"));
        loyaltySession.setSessionId(JsonHelper.getLong(jsonObject, "SessionID"));
        loyaltySession.setToken(JsonHelper.getString(jsonObject, "Token"));
        loyaltySession.setError(ErrorInfo.parse(jsonObject.optJSONObject("Error")));

        loyaltySession.setDisplayCard(DisplayCardParser.parse(jsonObject.optJSONObject("DisplayCard")));
        // optJSONObject yields null when QRCode is absent or not an object, in which case the
        // session's QR code stays null.
        JSONObject qrCode = jsonObject.optJSONObject("QRCode");
        if (qrCode != null) {
            loyaltySession.setQrCode(new LoyaltySession.QrCode(JsonHelper.getString(qrCode, "Token")));
        }

        return loyaltySession;
    }
}

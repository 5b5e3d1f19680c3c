package o;

import org.json.JSONObject;

public class LoyaltyResponseParser {

    /**
     * optJSONObject gives null for a missing Error or DisplayCard, and that null goes straight
     * into their parsers.
     */
    public static LoyaltySession parse(JSONObject jsonObject){
        LoyaltySession loyaltySession = new LoyaltySession();

        loyaltySession.setLoyaltyCardNumber(JsonFields.getString(jsonObject, "LoyaltyCardNumber"));
        loyaltySession.setMerchantId(JsonFields.getString(jsonObject, "MerchantID"));
        loyaltySession.setSessionId(JsonFields.getLong(jsonObject, "SessionID"));
        loyaltySession.setToken(JsonFields.getString(jsonObject, "Token"));
        loyaltySession.setError(ErrorInfo.parse(jsonObject.optJSONObject("Error")));

        loyaltySession.setDisplayCard(DisplayCardParser.parse(jsonObject.optJSONObject("DisplayCard")));

        return loyaltySession;
    }
}

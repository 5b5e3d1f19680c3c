/*
 * Fills a SavedCard from JSON: holder name, card type, last four digits, numeric expiry month and
 * year, saved card code, two default flags, an address parsed by AddressJson, and a nickname.
 */
package o;

import org.json.JSONObject;

public class SavedCardParser {
    public static SavedCard parse(JSONObject jSONObject) {
        SavedCard savedCard = new SavedCard();
        // optString gives an empty string for a missing key, so these text fields come out as ""
        // rather than null.
        savedCard.setCardholderName(jSONObject.optString("cardholderName"));
        savedCard.setCardType(jSONObject.optString("cardType"));
        savedCard.setLastFour(jSONObject.optString("lastFour"));
        // The isEmpty test is what skips an absent month; a value like "07" is parsed to 7, and a
        // non-numeric month throws NumberFormatException.
        if (!(jSONObject.optString("expirationMonth") == null || jSONObject.optString("expirationMonth").isEmpty())) {
            savedCard.setExpirationMonth(Long.valueOf(Long.parseLong(jSONObject.optString("expirationMonth"))));
        }
        // The year is guarded the same way; a non-numeric year throws
        // NumberFormatException.
        if (!(jSONObject.optString("expirationYear") == null || jSONObject.optString("expirationYear").isEmpty())) {
            savedCard.setExpirationYear(Long.valueOf(Long.parseLong(jSONObject.optString("expirationYear"))));
        }
        savedCard.setSavedCardCode(jSONObject.optString("savedCardCode"));
        // Boolean.parseBoolean yields true only for "true" in any case, so a missing flag or any
        // other text becomes false.
        if (jSONObject.optString("isAutoRechargeDefault") != null) {
            savedCard.setAutoRechargeDefault(Boolean.valueOf(Boolean.parseBoolean(jSONObject.optString("isAutoRechargeDefault"))));
        }
        if (jSONObject.optString("isPayByMobileDefault") != null) {
            savedCard.setPayByMobileDefault(Boolean.valueOf(Boolean.parseBoolean(jSONObject.optString("isPayByMobileDefault"))));
        }
        if (jSONObject.optString("address") != null) {
            // The address is read with optJSONObject, which gives null when "address" is missing
            // or not an object.
            savedCard.setAddress(AddressJson.parse(jSONObject.optJSONObject("address")));
        }
        if (jSONObject.optString("nickname") != null) {
            savedCard.setNickname(jSONObject.optString("nickname"));
        }
        return savedCard;
    }
}

/*
 * Builds a PaymentCard from a JSON object and returns null for null input. Every field is read
 * with an opt getter, so a missing key becomes an empty string or 0 instead of raising an
 * exception.
 */
package model;

import org.json.JSONObject;

public class PaymentCardParser {

    public static PaymentCard parse(JSONObject object){

        // A null object gives null rather than an empty card, so callers must check the result.
        if(object == null) {
            return null;
        }

        PaymentCard paymentCard = new PaymentCard();



        // any non-empty list of default usages marks the card as a default one
        if(object.optString("defaultUsages").isEmpty() || object.optString("defaultUsages").equalsIgnoreCase("[]"))
        {
            // A missing key gives "" and an empty JSON array prints as "[]", so both lead here,
            // while a list such as ["BILLING"] leads to true.
            paymentCard.setHasDefaultUsages(false);
        }else {
            paymentCard.setHasDefaultUsages(true);
        }
       // A missing type, card type or other text field becomes an empty string, not null.
       paymentCard.setType(object.optString("type"));
       paymentCard.setCardType(object.optString("cardType"));
       // A missing or non-numeric expiration month or year becomes 0.
       paymentCard.setExpirationMonth(object.optInt("expirationMonth"));
       paymentCard.setExpirationYear(object.optInt("expirationYear"));
       paymentCard.setLastFour(object.optString("lastFour"));
       paymentCard.setNickname(object.optString("nickname"));
       paymentCard.setPaymentTokenType(object.optString("paymentTokenType"));
       paymentCard.setSavedCardCode(object.optString("savedCardCode"));
       paymentCard.setTokenLastFour(object.optString("tokenLastFour"));

       return paymentCard;
    }
}

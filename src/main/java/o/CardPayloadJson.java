/*
 * Serializes a CardPayload into a flat JSONObject holding one key for each of its eight getters.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class CardPayloadJson {

    public static JSONObject toJson(CardPayload cardPayload) throws JSONException {

        JSONObject json = new JSONObject();

        // JSONObject.put removes the key for a null value, so a getter returning null leaves that
        // key out rather than writing JSON null.
        json.put("paymentMethodType", cardPayload.getPaymentMethodType());
        json.put("cardType", cardPayload.getCardType());
        json.put("cardholderName", cardPayload.getCardholderName());
        json.put("cardNumber", cardPayload.getCardNumber());
        json.put("expirationMonth", cardPayload.getExpirationMonth());
        json.put("expirationYear", cardPayload.getExpirationYear());
        json.put("cardSecurityCode", cardPayload.getCardSecurityCode());
        json.put("saveCard", cardPayload.getSaveCard());

        return json;

    }

}

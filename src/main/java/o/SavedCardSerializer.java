/*
 * Writes a saved-card payment as JSON with its payment method type, saved card code and last four
 * digits.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class SavedCardSerializer {
    public static JSONObject serialize(SavedCardPayment payment) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // put with a null value removes the key, so a null field is left out of the output.
        jSONObject.put("paymentMethodType", payment.getPaymentMethodType());
        jSONObject.put("savedCardCode", payment.getSavedCardCode());
        jSONObject.put("lastFour", payment.getLastFour());
        return jSONObject;
    }
}

/*
 * Writes a BasicPaymentMethod as JSON holding only its paymentMethodType, which put removes when
 * the value is null.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentTypeSerializer {
    public static JSONObject serialize(BasicPaymentMethod paymentMethod) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("paymentMethodType", paymentMethod.getPaymentMethodType());
        return jSONObject;
    }
}

/*
 * Writes a TypedPaymentMethod as JSON holding only its paymentMethodType, which put removes when
 * the value is null.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class TypedPaymentSerializer {
    public static JSONObject serialize(TypedPaymentMethod paymentMethod) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("paymentMethodType", paymentMethod.getPaymentMethodType());
        return jSONObject;
    }
}

/*
 * Chooses a serializer by the runtime type of a payment method and returns that serializer's JSON.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodSerializer {
    public static JSONObject serialize(PaymentMethod paymentMethod) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        // The instanceof checks run in order and the first match wins, so a class matching several
        // types is serialized as the earliest one.
        if (paymentMethod instanceof TypedPaymentMethod) {
            return TypedPaymentSerializer.serialize((TypedPaymentMethod) paymentMethod);
        }
        // Each "? 1 : null" expression is non-null exactly when the instanceof test holds.
        if ((paymentMethod instanceof CardPayload ? 1 : null) != null) {
            return CardPayloadJson.serialize((CardPayload) paymentMethod);
        }
        if ((paymentMethod instanceof SavedCardPayment ? 1 : null) != null) {
            return SavedCardSerializer.serialize((SavedCardPayment) paymentMethod);
        }
        // A null or unrecognised payment method gives an empty JSONObject.
        return (paymentMethod instanceof BasicPaymentMethod ? 1 : null) != null ? PaymentTypeSerializer.serialize((BasicPaymentMethod) paymentMethod) : jSONObject;
    }
}

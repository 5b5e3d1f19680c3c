package o;

import org.json.JSONObject;

public class GroupIndicatorParser {
    /**
     * No null guard. Reads the same code/label keys as CodeLabelParser plus "price".
     */
    public static PricedPaymentMethodType parse(JSONObject jSONObject) {
        PricedPaymentMethodType type = new PricedPaymentMethodType();
        type.setCode(JsonHelper.getString(jSONObject, "code"));
        type.setLabel(JsonHelper.getString(jSONObject, "label"));
        type.setPrice(JsonHelper.getString(jSONObject, "price"));
        return type;
    }
}

/*
 * Reads code, label and price strings into a PricedPaymentMethodType; ProgramParser applies it to
 * the same entries it also parses as CodeLabel.
 */
package o;

import org.json.JSONObject;

public class GroupIndicatorParser {
    public static PricedPaymentMethodType parse(JSONObject json) {
        PricedPaymentMethodType type = new PricedPaymentMethodType();
        type.setCode(JsonHelper.getString(json, "code"));
        type.setLabel(JsonHelper.getString(json, "label"));
        type.setPrice(JsonHelper.getString(json, "price"));
        return type;
    }
}

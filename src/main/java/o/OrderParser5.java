/*
 * Assembles an OrderCheck from JSON: a header decoded by CashierJson, line items parsed one by one
 * by LineItemParser, and totals parsed by CheckTotalsParser.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderParser5 {
    public static OrderCheck parse(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        OrderCheck order = new OrderCheck();
        // optJSONObject gives null for a missing "header" or "totals", and that null is passed on
        // to the sub-parser.
        order.setHeader(CashierJson.fromJson(json.optJSONObject("header")));
        JSONArray array = json.optJSONArray("items");
        // Items stay unset when the array is missing.
        if (array != null) {
            List items = new ArrayList();
            for (int i = 0; i < array.length(); i++) {
                items.add(LineItemParser.parse(array.optJSONObject(i)));
            }
            order.setItems(items);
        }
        order.setTotals(CheckTotalsParser.parse(json.optJSONObject("totals")));
        return order;
    }
}

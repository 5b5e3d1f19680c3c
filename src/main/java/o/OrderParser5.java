package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderParser5 {
    /**
     * Null input gives null. A missing "header" or "totals" passes null on to its parser.
     */
    public static OrderCheck parse(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            return null;
        }
        OrderCheck order = new OrderCheck();
        order.setHeader(CashierJson.fromJson(jSONObject.optJSONObject("header")));
        // Items stay unset when the array is absent, and are an empty list when it is empty.
        JSONArray optJSONArray = jSONObject.optJSONArray("items");
        if (optJSONArray != null) {
            List arrayList = new ArrayList();
            for (int i = 0; i < optJSONArray.length(); i++) {
                arrayList.add(LineItemParser.parse(optJSONArray.optJSONObject(i)));
            }
            order.setItems(arrayList);
        }
        order.setTotals(CheckTotalsParser.parse(jSONObject.optJSONObject("totals")));
        return order;
    }
}

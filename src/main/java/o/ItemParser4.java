package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** Reads the user's checks from the orders answer (OrdersActivity): its "completed" list. */
public class ItemParser4 {

    /** One order per entry of "completed", with its date and mobile payment code. */
    public static List<OrderItem> parseOrders(JSONObject response) {
        List<OrderItem> orders = new ArrayList<>();
        JSONArray completed = response.optJSONArray("completed");
        if (completed != null) {
            for (int i = 0; i < completed.length(); i++) {
                JSONObject entry = completed.optJSONObject(i);
                OrderItem order = new OrderItem();
                order.setDate(entry.optString("date"));
                order.setMobilePaymentCode(entry.optString("mobilePaymentCode"));
                orders.add(order);
            }
        }
        return orders;
    }
}

package o;

import java.io.Serializable;
import java.util.List;

import app.ItemSummary;
import app.PaymentSummary;

/**
 * One check as the server answers for a mobile payment code (OrdersActivity hands it to the check
 * details as the "check" extra): its totals, its item count and its items.
 */
public class PaymentCheck implements Serializable {
    private PaymentSummary summary;
    private ItemSummary itemList;
    private List<OrderItem> items;

    public PaymentSummary getSummary() {
        return summary;
    }

    public ItemSummary getItemList() {
        return itemList;
    }

    public List<OrderItem> getItems() {
        return items;
    }
}

package o;

import java.util.List;
import app.LineItem;

/**
 * One check as the rewards answer carries it (OrderParser5): its header, its line items and its
 * totals.
 */
public class OrderCheck implements java.io.Serializable {
    private Cashier header;
    private List<LineItem> items;
    private CheckTotals totals;

    public void setHeader(Cashier header) {
        this.header = header;
    }

    public void setItems(List<LineItem> items) {
        this.items = items;
    }

    public void setTotals(CheckTotals totals) {
        this.totals = totals;
    }

    public Cashier getHeader() {
        return header;
    }

    public List<LineItem> getItems() {
        return items;
    }

    public CheckTotals getTotals() {
        return totals;
    }
}

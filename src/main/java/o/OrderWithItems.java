package o;

import java.util.List;
import app.LineItem;

/** A combo line of a check (OrderParser4): the combo's own details and its menu items. */
public class OrderWithItems implements java.io.Serializable {
    private LineItem details;
    private List<MenuItem> items;

    public void setDetails(LineItem details) {
        this.details = details;
    }

    public void setItems(List<MenuItem> items) {
        this.items = items;
    }
}

/*
 * Serializable holder for an order's subtotal, tip, tax, fixed flag and items; the amounts and the
 * flag have setters but no getters here.
 */
package o;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OrderTotals implements Serializable {

    /**
     * A fixed value keeps existing serialized data readable after the class changes, as long as
     * the value itself stays the same.
     */
    private static final long serialVersionUID = 7376917671635436422L;

    /**
     * Java serialization fails with NotSerializableException if the list or its elements cannot be
     * serialized.
     */
    private List<PictureListener> items;

    private BigDecimal subtotal;
    private BigDecimal tip;
    private Boolean fixed;
    private BigDecimal tax;

    public void setFixed(Boolean fixed) {
        this.fixed = fixed;
    }

    public void setSubtotal(BigDecimal subtotal) {
        this.subtotal = subtotal;
    }

    public void setTip(BigDecimal tip) {
        this.tip = tip;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    public List<PictureListener> getItems() {
        return items;
    }

    public void setItems(List<PictureListener> items) {
        this.items = items;
    }
}

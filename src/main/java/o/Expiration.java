package o;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * How much of a card's balance expires, and on which date.
 */
public class Expiration implements Serializable {
    private BigDecimal quantity;
    private Date expiryDate;

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setAmount(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setExpirationDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }
}

package o;

import java.io.Serializable;

/**
 * Whether a menu option can be ordered now (ItemJsonParser).
 */
public class ItemAvailability implements Serializable {
    private boolean available;

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}

package o;

import java.io.Serializable;

/**
 * One style of a product (Product.getStyles), read with the product from its Json; shown by its
 * label.
 */
public class Option implements Serializable {
    private String label;

    public String getLabel() {
        return label;
    }
}

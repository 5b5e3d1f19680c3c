/*
 * Serializable name and price pair whose text form joins them with a dollar marker.
 */
package o;

import java.io.Serializable;

public class PricedItem implements Serializable {
    String name;

    double price;

    public PricedItem() {}

    public PricedItem(String name, double price) {
        this.name = name;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    @Override
    public String toString() {
        // For example, name "Tea" and price 2.5 print as "Tea $ 2.5", using Java's default double
        // formatting.
        return name + " $ " + price;
    }

}

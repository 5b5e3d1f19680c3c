package o;

import java.io.Serializable;

/** One entry of a discount's "itemized_discounts" list (Discount); the app reads none of its fields. */
public class DiscountItem implements Serializable {
}

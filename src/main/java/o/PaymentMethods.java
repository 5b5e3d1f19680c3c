package o;

/** The payment methods that PaymentMethodAdapter lists. */
public class PaymentMethods {

    /** One payment method: its name and its icon (a drawable resource id). */
    public static class Item {
        private String name;
        private long icon;

        public String getName() {
            return name;
        }

        public long getIcon() {
            return icon;
        }
    }
}

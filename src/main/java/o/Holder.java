/*
 * Wraps one String value, exposed through getValue and initially null.
 */
package o;

public class Holder {
    private String value = null;

    public String getValue() {
        return this.value;
    }
}

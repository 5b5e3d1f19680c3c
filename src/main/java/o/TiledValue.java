/*
 * Holder for a string value, a version that defaults to "0" and an enabled flag that defaults to
 * false; only value has a getter.
 */
package o;

public class TiledValue {
    private String value;

    private String version = "0";

    private boolean enabled = false;

    public String getValue() {
        return value;
    }

    public TiledValue(String value) {
        this.value = value;
    }

    public TiledValue() {

    }
}

package o;

import java.io.Serializable;

/**
 * A custom field of a menu option ("fields" in ItemJsonParser, which keeps none of them).
 */
public class ItemField implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

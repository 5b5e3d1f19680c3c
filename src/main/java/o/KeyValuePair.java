package o;

import java.io.Serializable;

/**
 * A pair from the menu JSON (KeyValuePairParser: "id" is the key and "name" the value), such as a
 * product's suggested item.
 */
public class KeyValuePair implements Serializable {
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

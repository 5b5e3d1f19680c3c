/*
 * Plain key/value pair whose status starts as "0" and enabled as false, with only key and value
 * readable.
 */
package o;

public class Entry {

    private String key;
    private String value;
    private String status  = "0";
    private boolean enabled = false;

    public Entry() {

    }

    public Entry(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}

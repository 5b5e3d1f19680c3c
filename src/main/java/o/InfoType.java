/*
 * Two info categories, each carrying a lowercase string in its value field.
 */
package o;

public enum InfoType {
    USER("user"), EXTRA_INFORMATION("extra_information");
    
    public final String value;

    private InfoType(String type) {
        this.value = type;
    }
}

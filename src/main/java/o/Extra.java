/*
 * A Java-serializable holder of a name, a count and an enabled flag, all set at construction,
 * where only the enabled flag has a setter.
 */
package o;

import java.io.Serializable;

public class Extra implements Serializable {

    String name;
    boolean enabled;
    int count;

    public Extra(String name, int count, boolean enabled) {
        super();
        this.name = name;
        this.count = count;
        this.enabled = enabled;
    }

    public String getName() {
        return this.name;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

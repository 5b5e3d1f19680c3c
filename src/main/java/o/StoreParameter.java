package o;

import java.io.Serializable;

/** One named value of a check-in request (CheckInActivity: the code of the store entered). */
public class StoreParameter implements Serializable {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

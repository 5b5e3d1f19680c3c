package o;

import java.io.Serializable;

/** One vehicle field that the basket asks for at checkout (make, model or colour): its id, name, value and whether it is required. */
public class VehicleAttribute implements Serializable {
    private long id;
    private String name;
    private String value;
    private boolean required;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isRequired() {
        return required;
    }
}

package o;

import java.io.Serializable;

/**
 * One entry of the order-type menu (app/MenuAdapter): the name of a service type such as pick-up,
 * delivery or catering.
 */
public class ItemLink implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

package o;

import java.io.Serializable;

/** One item that CheckoutActivity lists for the basket ("ListItemArg"): its id and name. */
public class Component implements Serializable {
    private long id;
    private String name;

    public Component(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

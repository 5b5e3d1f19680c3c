/*
 * Serializable holder for a name, a description and a reference string, exposing setters only.
 */
package o;

import java.io.Serializable;

public class ItemExtra implements Serializable {

    private String name;
    private String description;
    private String reference;

    /**
     * Java serialization accepts stored forms only while this value stays unchanged.
     */
    private final static long serialVersionUID = 7568984390585913124L;

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setName(String name) {
        this.name = name;
    }
}

/*
 * Serializable record of an item's id, name, type and description, each kept in a nullable field
 * set through its setter.
 */
package o;

import java.io.Serializable;

public class ItemRecord implements Serializable {
    /**
     * The fixed value keeps streams written by this class readable while it stays the same;
     * changing it makes existing serialized ItemRecord data fail to deserialize.
     */
    private static final long serialVersionUID = 209910563047483489L;
    private Long id;
    private String name;
    /**
     * ItemType must itself be Serializable, or serializing a record with a non-null type throws
     * NotSerializableException.
     */
    private ItemType type;
    private String description;

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ItemType getType() {
        return type;
    }

    public void setType(ItemType type) {
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

}

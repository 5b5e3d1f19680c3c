package o;

import java.io.Serializable;

/**
 * One combo choice with its note (ComboItemActivity, ProductItemClickListener): which slot (group
 * position, also the group id) and which option (child position, also the option position) of
 * which combo, the option's name and item id (also the product id), and the note the user wrote.
 */
public class CartEntry implements Serializable {
    private long groupPosition;
    private long childPosition;
    private String comboId;
    private String name;
    private String itemId;
    private String note;

    public long getGroupPosition() {
        return groupPosition;
    }

    public long getGroupId() {
        return groupPosition;
    }

    public void setGroupPosition(long groupPosition) {
        this.groupPosition = groupPosition;
    }

    public long getChildPosition() {
        return childPosition;
    }

    public long getOptionPosition() {
        return childPosition;
    }

    public void setChildPosition(long childPosition) {
        this.childPosition = childPosition;
    }

    public String getComboId() {
        return comboId;
    }

    public void setComboId(String comboId) {
        this.comboId = comboId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getItemId() {
        return itemId;
    }

    public String getProductId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}

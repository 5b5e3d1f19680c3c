/*
 * Serializable holder that pairs a GroupItem with a group name; only the item can be read back.
 */
package o;

import java.io.Serializable;

public class ItemGroup implements Serializable {
    /**
     * A fixed id keeps earlier serialized forms readable after recompiling.
     */
    private static final long serialVersionUID = -2552911492158377390L;

    private GroupItem item;
    private String groupName;

    public void setItem(GroupItem item) {
        this.item = item;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    
    public GroupItem getItem() {
    	return this.item;
    }
}

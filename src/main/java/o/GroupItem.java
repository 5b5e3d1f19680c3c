package o;

import java.util.List;

/**
 * A group of a two-level list (ExpandableGroupAdapter): title, count and "label:value" children;
 * as the item of an ItemGroup (ItemPriceAdapter) it is a product with a name and a price.
 */
public class GroupItem implements java.io.Serializable {
    private String title;
    private String count;
    private String type;
    private boolean marked;
    private List<ChildItem> children;
    private String name;
    private String price;

    public String getTitle() {
        return title;
    }

    public String getCount() {
        return count;
    }

    public String getType() {
        return type;
    }

    public boolean isMarked() {
        return marked;
    }

    public List<ChildItem> getChildren() {
        return children;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }
    /** One "label:value" row under a group. */
    public static class ChildItem implements java.io.Serializable {
        private String text;

        public String getText() {
            return text;
        }
    }
}

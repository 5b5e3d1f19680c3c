package o;

import java.io.Serializable;
import java.util.List;

/**
 * A node of a store's menu tree: a "group" of further nodes or a "category" of items.
 * MenuActivity shows one node's children and opens the next level.
 */
public class MenuNode implements Serializable {
    private String id;
    private String name;
    private String type;
    private String image;
    private List<MenuNode> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<MenuNode> getChildren() {
        return children;
    }

    public void setChildren(List<MenuNode> children) {
        this.children = children;
    }
}

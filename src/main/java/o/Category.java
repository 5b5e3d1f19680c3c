package o;

import java.io.Serializable;
import java.util.List;

/**
 * A menu category as the category screens receive it (the "category" extra): MenuActivity builds
 * one from a menu node, StoreMenuActivity lists them with MenuAdapter, CategoryParser reads one
 * from an order's line.
 */
public class Category implements Serializable {
    private String id;
    private String name;
    private String type;
    private String image;
    private double price;
    private List<Place> items;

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

    public String getImagePath() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public List<Place> getItems() {
        return items;
    }

    public void setItems(List<Place> items) {
        this.items = items;
    }
}

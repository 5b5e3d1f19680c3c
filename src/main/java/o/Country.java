package o;

import java.io.Serializable;

/**
 * A label of a menu item, such as a dietary mark (CountryParser, CountryJsonParser: the
 * "menuitemlabels" entries).
 */
public class Country implements Serializable {
    private String key;
    private String name;
    private String image;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

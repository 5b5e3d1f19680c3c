package o;

import java.io.Serializable;

/**
 * One keyed image of a menu entry (CheckedItemParser): MenuParser picks the image whose key
 * matches the default image key.
 */
public class CheckedItem implements Serializable {
    private String key;
    private String imageUrl;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}

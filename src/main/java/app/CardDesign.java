package app;

import java.io.Serializable;

/** A picture of an e-gift card design. */
public class CardDesign implements Serializable {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}

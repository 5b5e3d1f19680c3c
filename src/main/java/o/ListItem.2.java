/*
 * Holds one list entry's title, subtitle, bitmap and expiration list for display. The no-argument
 * constructor leaves all four null.
 */
package o;

import android.graphics.Bitmap;

import java.util.List;

public class ListItem {
    private Bitmap image;
    private List<Expiration> expirations;
    private String title;
    private String subtitle;
    /**
     * Neither constructor changes these two defaults.
     */
    private String quantity = "0";
    private boolean checked = false;

    public ListItem() {
    }

    /**
     * The expiration list is stored as given, and getExpirations returns that same reference.
     */
    public ListItem(String title, String subtitle, Bitmap image, List<Expiration> expirations) {
        this.title = title;
        this.subtitle = subtitle;
        this.image = image;
        this.expirations = expirations;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<Expiration> getExpirations() {
        return expirations;
    }
}

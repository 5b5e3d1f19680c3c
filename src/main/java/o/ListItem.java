/*
 * Holds one list row's data: title, subtitle, selection flag, image and expiration list, read and
 * written through plain accessors.
 */
package o;

public class ListItem {

    String title;

    String subtitle;

   boolean selected;

    /** The row's image and expiry dates, which ListItemAdapter shows. */
    private android.graphics.Bitmap image;

    private java.util.List<Expiration> expirations;

    public android.graphics.Bitmap getImage() {
        return image;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * item.
     */
    public java.util.List<Expiration> getExpirations() {
        return expirations;
    }



    public String getTitle() {

        return title;

    }



    public void setTitle(String title) {

        this.title = title;

    }



    public String getSubtitle() {

        return subtitle;

    }



    public void setSubtitle(String subtitle) {

        this.subtitle = subtitle;

    }



    public boolean isSelected() {

        return selected;

    }



    public void setSelected(boolean selected) {

        this.selected = selected;

    }

}

/*
 * Mutable model for a listed item: name, texts, image URL, rating, tags and menu sections, plus
 * enabled, visible and selected flags. Most string fields default to an empty string, but name and
 * description start null, and so does menuSections, so callers must check those before use.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class ItemDetails
{

    private String url = "";
    private String subtitle = "";
    String name;
    private String imageUrl = "";
    private String description;
    private String summary = "";
    private int rating;
    /**
     * getMenuSections returns null, not an empty list, until setMenuSections is called.
     */
    private List<MenuSection> menuSections = null;
    private String note = "";
    /**
     * getHint returns this empty default, because nothing in the class assigns it.
     */
    private String hint = "";
    /**
     * Starts as an empty mutable list. getTags returns this same list, so edits through it change
     * the item, and setTags replaces it by reference.
     */
    List<String> tags = new ArrayList<String>();
    private String extraInfo = "";
    /**
     * Both flags start false; visible and selected have setters but no getters in this class.
     */
    boolean enabled = false;
    boolean visible = false;
    boolean selected;

    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public String getSubtitle()
    {
        return subtitle;
    }

    public void setSubtitle(String subtitle)
    {
        this.subtitle = subtitle;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setSelected(boolean selected)
    {
        this.selected = selected;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public int getRating()
    {
        return rating;
    }

    public void setRating(int rating)
    {
        this.rating = rating;
    }

    public List<MenuSection> getMenuSections()
    {
        return menuSections;
    }

    public void setMenuSections(List<MenuSection> menuSections)
    {
        this.menuSections = menuSections;
    }

    public String getNote()
    {
        return note;
    }

    public void setNote(String note)
    {
        this.note = note;
    }

    public String getHint()
    {
        return hint;
    }

    public String getSummary()
    {
        return summary;
    }

    public void setSummary(String summary)
    {
        this.summary = summary;
    }

    public List<String> getTags()
    {
        return tags;
    }

    public void setTags(List<String> tags)
    {
        this.tags = tags;
    }
}

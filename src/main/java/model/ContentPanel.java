/*
 * Holds the texts, image URL, flags, timestamp and item, badge and tag lists of one content panel,
 * filled through setters and sent with Java serialization. Every field has a setter, but only
 * summary, subtitle, badges and tags have getters, so the other values can be read back only after
 * the object is deserialized or copied elsewhere.
 */
package model;

import java.io.Serializable;
import java.util.List;

public class ContentPanel implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized panels readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 5010614130218016710L;
    private String header;
    private String description;
    private String summary;
    private String footer;
    /**
     * Serializing a panel also serializes these lists, so the lists and every element in them must
     * be serializable or writeObject fails.
     */
    private List<PanelItem> items;
    private String subtitle;
    private String title;
    private String imageUrl;
    /**
     * Boxed Booleans let null mean "not set", which differs from false; the primitive timestamp
     * defaults to 0.
     */
    private Boolean visible;
    private Boolean active;
    private long timestamp;
    private List<PanelBadge> badges;
    private List<PanelTag> tags;

    public ContentPanel(

    ) {
    }

    public void setHeader(String header) {
        this.header  =  header;
    }
    public void setDescription(String description) {
        this.description  =  description;
    }
    public  void setSummary (String summary) {
        this.summary = summary;
    }
    public  void setFooter (String footer) {
        this.footer = footer;
    }
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public void setActive(Boolean activeFlag) {
        this.active = activeFlag;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
    /**
     * The caller's list is stored as is, so later changes made through that list also show up in
     * this panel.
     */
    public void setItems(List<PanelItem> items) {
        this.items = items;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public  void  setBadges(List<PanelBadge> badges) {
        this.badges = badges;
    }

    public  void  setTags(List<PanelTag> tags) {
        this.tags = tags;
    }

    public String getSummary() {
        return summary;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Returns the stored list itself, so a caller who changes it changes this panel's badges.
     */
    public List<PanelBadge> getBadges() {
        return badges;
    }

    public List<PanelTag> getTags() {
        return tags;
    }
}

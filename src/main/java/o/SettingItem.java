/*
 * Serializable bean holding a setting's text fields, two nullable Boolean flags and a long
 * timestamp; every field has a setter, but only summary and description can be read back here.
 */
package o;

import java.io.Serializable;

public class SettingItem implements Serializable {
    /**
     * Explicit serialVersionUID; changing it makes earlier serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3985582011676957611L;
    /**
     * Boxed Booleans, so active and visible may be null as well as true or false.
     */
    private Boolean active;
    private Boolean visible;
    private String tag;
    private String name;
    private String note;
    private long timestamp;
    private String description;
    private String title;
    private String summary;

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSummary() {
        return this.summary;
    }

    public String getDescription() {
        return this.description;
    }
}

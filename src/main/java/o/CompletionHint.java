/*
 * Serializable holder for a completion hint's display text, metadata, two timestamps, an enabled
 * flag and two listener lists. Every field is read through a getter, but only hint, remark, mode,
 * popup, state, tag and alias have setters. The other fields are assigned by no code in this
 * class, so they hold what deserialization or other outside writes put there, else null.
 */
package o;

import java.io.Serializable;
import java.sql.Date;
import java.util.List;

public class CompletionHint implements Serializable {
    /**
     * A fixed serialVersionUID keeps streams written by earlier builds readable after compatible
     * edits, where a computed one would change with the class shape.
     */
    private static final long serialVersionUID = 8909949926902045688L;

    private String icon;
    private String title;
    private String subtitle;
    private String description;
    private String rating;
    private String label;
    private String code;
    private String name;
    private String shortcut;
    private String format;
    private String header;
    private String secondary;
    /**
     * These are java.sql.Date, not java.util.Date, so they carry the SQL date type through
     * serialization and the getters.
     */
    private Date createdAt;
    private Date updatedAt;
    private String comment;
    private String text;
    private String details;
    private String summary;
    private String note;
    private String token;
    private String reference;
    private String sourceId;
    private String hint;
    private String remark;
    private String extra;
    /**
     * A boxed Boolean can be null, so unboxing getEnabled() into a boolean throws
     * NullPointerException when the flag was never filled.
     */
    private Boolean enabled;
    private String mode;
    private String popup;
    private String tag;
    private String alias;

    /**
     * Both lists are serialized with the object, so each listener in them must itself be
     * Serializable or writing throws NotSerializableException.
     */
    private List<ItemClickListener> itemClickListeners;
    private List<CheckedChangeListener> checkedListeners;
    /**
     * Checked and state are kept as free-form strings, not booleans or enums, so callers must
     * agree on their values.
     */
    private String checked;
    private String state;

    public Boolean getEnabled() {
        return enabled;
    }

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getDescription() {
        return description;
    }

    public String getRating() {
        return rating;
    }

    public String getLabel() {
        return label;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getShortcut() {
        return shortcut;
    }

    public String getFormat() {
        return format;
    }

    public String getHeader() {
        return header;
    }

    public String getSecondary() {
        return secondary;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public String getComment() {
        return comment;
    }

    public String getNote() {
        return note;
    }

    public String getDetails() {
        return details;
    }

    public String getSummary() {
        return summary;
    }

    public String getText() {
        return text;
    }

    public String getToken() {
        return token;
    }

    public String getReference() {
        return reference;
    }

    public String getSourceId() {
        return sourceId;
    }

    /**
     * The hint setter sits apart from its getter, which comes further down.
     */
    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getPopup() {
        return popup;
    }

    public void setPopup(String popup) {
        this.popup = popup;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getHint() {
        return hint;
    }

    public String getExtra() {
        return extra;
    }

    public String getChecked() {
        return checked;
    }

    /**
     * Returns the stored list reference itself, so any change a caller makes to it is seen by
     * every other holder of this object.
     */
    public List<CheckedChangeListener> getCheckedListeners() {
        return checkedListeners;
    }

    public List<ItemClickListener> getItemClickListeners() {
        return itemClickListeners;
    }
}

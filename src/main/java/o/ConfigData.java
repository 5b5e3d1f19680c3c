/*
 * Mutable, serializable bag of string, numeric, flag and OptionItem-list values with no logic of
 * its own: each setter stores its argument unchanged and each getter returns the stored value.
 * Several fields have a setter but no getter, so code outside the package can write them but can
 * read them only through package-private field access. The whole object moves through Java
 * serialization, so every field takes part, since none is marked transient.
 */
package o;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping members changes it, and instances serialized before that change then fail
 * to deserialize.
 */
public class ConfigData implements Serializable {
    /**
     * Write-only from outside the package: setCode stores this, and the same holds for key, notes,
     * secondInput, width, kind, count, priority, position and level.
     */
    String code;
    String title;
    String label;
    String text;
    String key;
    String tag;
    String secondInput;
    String notes;
    /**
     * Unlike the other strings, prefix and suffix start empty rather than null, so concatenating
     * them around a value before any setter runs adds no text instead of the word null.
     */
    String prefix = "";
    String suffix = "";
    String hint;
    String icon;
    String description;
    String counterWatcher;
    String type;
    /**
     * The int, long and double fields start at zero and the booleans at false until their setters
     * run, and no setter checks a range.
     */
    int priority;
    int width;
    int position;
    int level;
    int count;
    int kind;
    boolean visible;
    boolean active;
    boolean selected;
    boolean enabled;
    boolean required;
    double weight;
    /**
     * Held by reference: setOptions keeps the caller's list and getOptions hands that same list
     * back, so edits through either side change this object; it is null until set. Serializing a
     * non-null list needs its list class and every OptionItem in it to be serializable.
     */
    List<OptionItem> options;
    long timestamp;
    long sizeBytes;
    /**
     * Callers that need minValue <= maxValue must enforce it themselves, since the two setters
     * store their values independently.
     */
    long minValue;
    long maxValue;
    long startTime;

    public String getType() {
        return this.type;
    }

    public boolean isActive() {
        return this.active;
    }

    public void setActive(final boolean active) {
        this.active = active;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String getSuffix() {
        return this.suffix;
    }

    public void setSuffix(final String suffix) {
        this.suffix = suffix;
    }

    public String getPrefix() {
        return this.prefix;
    }

    public void setPrefix(final String prefix) {
        this.prefix = prefix;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(final String description) {
        this.description = description;
    }

    public String getCounterWatcher() {
        return this.counterWatcher;
    }

    public void setCounterWatcher(final String counterWatcher) {
        this.counterWatcher = counterWatcher;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public void setNotes(final String notes) {
        this.notes = notes;
    }

    public double getWeight() {
        return this.weight;
    }

    public void setWeight(final double weight) {
        this.weight = weight;
    }

    public void setWidth(final int width) {
        this.width = width;
    }

    public void setKind(final int kind) {
        this.kind = kind;
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(final String tag) {
        this.tag = tag;
    }

    public String getText() {
        return this.text;
    }

    public void setText(final String text) {
        this.text = text;
    }

    public List<OptionItem> getOptions() {
        return this.options;
    }

    public void setOptions(final List<OptionItem> options) {
        this.options = options;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(final long timestamp) {
        this.timestamp = timestamp;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public void setStartTime(final long startTime) {
        this.startTime = startTime;
    }

    public long getMaxValue() {
        return this.maxValue;
    }

    public void setMaxValue(final long maxValue) {
        this.maxValue = maxValue;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(final String icon) {
        this.icon = icon;
    }

    public String getHint() {
        return this.hint;
    }

    public void setHint(final String hint) {
        this.hint = hint;
    }

    public boolean isRequired() {
        return this.required;
    }

    public void setRequired(final boolean required) {
        this.required = required;
    }

    public void setSecondInput(final String secondInput) {
        this.secondInput = secondInput;
    }

    public void setCount(final int count) {
        this.count = count;
    }

    public void setPriority(final int priority) {
        this.priority = priority;
    }

    public void setPosition(final int position) {
        this.position = position;
    }

    public void setLevel(final int level) {
        this.level = level;
    }

    public long getSizeBytes() {
        return this.sizeBytes;
    }

    public void setSizeBytes(final long sizeBytes) {
        this.sizeBytes = sizeBytes;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    public long getMinValue() {
        return this.minValue;
    }

    public void setMinValue(final long minValue) {
        this.minValue = minValue;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
    }
}

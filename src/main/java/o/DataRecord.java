/*
 * Serializable bean holding a title, label, description, appearance and spacing through plain
 * accessors; description can be set but has no getter here.
 */
package o;

import java.io.Serializable;

public class DataRecord implements Serializable {
    /**
     * A fixed serialVersionUID lets stored records deserialize while the fields stay compatible;
     * changing it makes earlier serialized records fail to load.
     */
    private static final long serialVersionUID = -241703839518946973L;
    private Appearance appearance;
    private String description;
    private String label;
    private Spacing spacing;
    private String title;

    public String getLabel() {
        return this.label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Appearance getAppearance() {
        return this.appearance;
    }

    public void setAppearance(Appearance appearance) {
        this.appearance = appearance;
    }

    public Spacing getSpacing() {
        return this.spacing;
    }

    public void setSpacing(Spacing spacing) {
        this.spacing = spacing;
    }
}

package o;

import java.io.Serializable;

public class DataRecord implements Serializable {
    /**
     * Fixed so serialized records stay readable while the field layout remains compatible.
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

    public void setLabel(String label2) {
        this.label = label2;
    }

    public void setDescription(String description2) {
        this.description = description2;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title2) {
        this.title = title2;
    }

    public Appearance getAppearance() {
        return this.appearance;
    }

    public void setAppearance(Appearance appearance2) {
        this.appearance = appearance2;
    }

    public Spacing getSpacing() {
        return this.spacing;
    }

    public void setSpacing(Spacing spacing2) {
        this.spacing = spacing2;
    }
}

package o;

import java.io.Serializable;

/**
 * A labelled choice that an options list keeps selected (ChoiceAdapter, OptionsAdapter,
 * ExpandableAdapter); its text is its label.
 */
public class ParcelableItem implements Serializable {
    private String label;
    private boolean selected;

    public String getLabel() {
        return label;
    }

    public String getText() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

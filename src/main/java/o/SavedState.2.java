/*
 * Serializable holder pairing a list of StateItem with one StateInfo, set and read through plain
 * accessors, with a fixed serialVersionUID.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class SavedState implements Serializable {
    private static final long serialVersionUID = 682247190438236551L;
    private List<StateItem> items;
    private StateInfo state;

    public void setState(StateInfo state) {
        this.state = state;
    }

    public void setItems(List<StateItem> list) {
        // Stores the list reference as given, so later changes to that list show through getItems.
        this.items = list;
    }

    public StateInfo getState() {
        return this.state;
    }

    public List<StateItem> getItems() {
        return this.items;
    }
}

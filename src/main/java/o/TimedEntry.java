/*
 * Serializable record of a timestamp, a name, a flag and a list of EntryItem. items starts as an
 * empty ArrayList, so getItems is non-null unless setItems is given null. getItems returns the
 * live list, so a caller's edits change the entry. Serializing an entry also needs every EntryItem
 * in the list to be serializable.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TimedEntry implements Serializable {
    private static final long serialVersionUID = 2780678904683144730L;
    private long timestamp;
    private String name;
    private boolean flagged;
    private List<EntryItem> items = new ArrayList<>();

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public List<EntryItem> getItems() {
        return items;
    }

    public void setItems(List<EntryItem> items) {
        this.items = items;
    }
}

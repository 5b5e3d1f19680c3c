package app;

import java.util.List;

/** The plan cards that the subscription items screen shows and hands on (ItemsActivity). */
public class SubscriptionData implements java.io.Serializable {
    private List<GroupItem> items;

    public List<GroupItem> getItems() {
        return items;
    }
}

package app;

import java.io.Serializable;

/** How many items a paid check holds. */
public class ItemSummary implements Serializable {
    private int count;

    public int getCount() {
        return count;
    }
}

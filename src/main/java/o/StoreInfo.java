package o;

import java.io.Serializable;

/**
 * The store that an order is placed at, as the screens hand it on (Intent extra "Store", or Json in
 * the session): its id and its store id; the store screens keep the store looked up for an order
 * as the selected store (BaseStoreActivity.saveSelectedStore).
 */
public class StoreInfo extends Store implements Serializable {
    private String id;
    private String storeId;
    private GeocodeSettings details;

    public String getId() {
        return id;
    }

    public String getStoreId() {
        return storeId;
    }

    /** The store's ordering settings (RecentOrdersActivity opens an order only with them). */
    public GeocodeSettings getDetails() {
        return details;
    }
}

package o;

import java.io.Serializable;

/**
 * The store that an order is placed at, as the screens hand it on (Intent extra "Store", or Json in
 * the session): its id and its store id.
 */
public class StoreInfo implements Serializable {
    private String id;
    private String storeId;

    public String getId() {
        return id;
    }

    public String getStoreId() {
        return storeId;
    }
}

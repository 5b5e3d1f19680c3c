package o;

import java.io.Serializable;

import org.json.JSONArray;

/**
 * One store's catering cart (NewOrderActivity.storeCarts): the store's id, the raw cart entries
 * as the menu sent them (CartParser reads them), and whether the catering details were already
 * given for it (the flag).
 */
public class StoreCart implements Serializable {
    private String storeId;
    private transient JSONArray items = new JSONArray();
    private boolean flag;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public JSONArray getItems() {
        return items;
    }

    public void setItems(JSONArray items) {
        this.items = items;
    }

    public boolean getFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}

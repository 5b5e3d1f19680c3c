package o;

import java.io.Serializable;

/** One check point of CheckPointResponse: the store it is at. */
public class CheckPoint implements Serializable {
    private String storeCode;

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}

package o;

import java.io.Serializable;

/** The loyalty card that a store issued (StoreCardParser): its numbers, the store and when it expires. */
public class StoreCard implements Serializable {
    private String printedCardNumber;
    private String shortCardNumber;
    private String storeCode;
    private String storeName;
    private String expirationTime;

    public void setPrintedCardNumber(String printedCardNumber) {
        this.printedCardNumber = printedCardNumber;
    }

    public void setShortCardNumber(String shortCardNumber) {
        this.shortCardNumber = shortCardNumber;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }
}

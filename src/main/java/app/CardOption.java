package app;

import java.io.Serializable;

/** A purchasable option of an e-gift card: its code and SKU. */
public class CardOption implements Serializable {
    private String code;
    private String skuId;

    public String getCode() {
        return code;
    }

    public String getSkuId() {
        return skuId;
    }
}

package o;

import android.graphics.Bitmap;
import java.util.List;

/** A loyalty offer of a program (OfferParser): what it is, its pictures, prices and on-card reward. */
public class Offer implements java.io.Serializable {
    private String itemType;
    private String code;
    private String expirationDays;
    private String label;
    private String description;
    private transient Bitmap image;
    private String imageUrl;
    private transient Bitmap secondaryImage;
    private String price;
    private boolean customerPriceEnabled;
    private String priceRangeLow;
    private String priceRangeHigh;
    private String initialPrice;
    private List priceList;
    private List styles;
    private String onCardRewardWalletCode;
    private String onCardRewardAmount;
    private boolean onCardRewardGiftable;

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExpirationDays(String expirationDays) {
        this.expirationDays = expirationDays;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSecondaryImage(Bitmap secondaryImage) {
        this.secondaryImage = secondaryImage;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCustomerPriceEnabled(boolean customerPriceEnabled) {
        this.customerPriceEnabled = customerPriceEnabled;
    }

    public void setPriceRangeLow(String priceRangeLow) {
        this.priceRangeLow = priceRangeLow;
    }

    public void setPriceRangeHigh(String priceRangeHigh) {
        this.priceRangeHigh = priceRangeHigh;
    }

    public void setInitialPrice(String initialPrice) {
        this.initialPrice = initialPrice;
    }

    public void setPriceList(List priceList) {
        this.priceList = priceList;
    }

    public void setStyles(List styles) {
        this.styles = styles;
    }

    public void setOnCardRewardWalletCode(String onCardRewardWalletCode) {
        this.onCardRewardWalletCode = onCardRewardWalletCode;
    }

    public void setOnCardRewardAmount(String onCardRewardAmount) {
        this.onCardRewardAmount = onCardRewardAmount;
    }

    public void setOnCardRewardGiftable(boolean onCardRewardGiftable) {
        this.onCardRewardGiftable = onCardRewardGiftable;
    }
}

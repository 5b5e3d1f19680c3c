package o;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * A loyalty reward that the member can redeem or choose: its id and name, title and picture, the
 * points it costs, the days until it expires, its amount, and whether it can be chosen. A card of
 * the member's wallet in a rewards answer (GiftCardJson) is one: its wallet code is the id and its
 * balance the amount.
 */
public class Reward implements Serializable {
    private long id;
    private String name;
    private String title;
    private String points;
    private Integer expiryDays;
    private transient Bitmap bitmap;
    private double amount;
    private boolean selectable;
    private String shortName;
    private Boolean giftable;
    private double additionalExpiringBalance;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public String getPoints() {
        return points;
    }

    public Integer getExpiryDays() {
        return expiryDays;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public double getAmount() {
        return amount;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setWalletCode(long walletCode) {
        this.id = walletCode;
    }

    public void setBalance(double balance) {
        this.amount = balance;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setGiftable(Boolean giftable) {
        this.giftable = giftable;
    }

    public void setAdditionalExpiringBalance(double additionalExpiringBalance) {
        this.additionalExpiringBalance = additionalExpiringBalance;
    }
}

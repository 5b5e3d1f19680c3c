package o;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * A loyalty reward that the member can redeem or choose: its id and name, title and picture, the
 * points it costs, the days until it expires, its amount, and whether it can be chosen.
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
}

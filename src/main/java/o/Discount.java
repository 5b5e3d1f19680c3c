/*
 * Maps one discount entry from JSON through Gson, with each field bound to the key named in its
 * @SerializedName. Gson fills the fields directly by reflection, so parsing never goes through the
 * setters. Every field carries @Expose, which matters only when the Gson instance is built to
 * exclude fields lacking it.
 */
package o;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class Discount implements Serializable
{

    /**
     * Boxed Double, as is discount, so a key missing from the JSON leaves null rather than 0.0;
     * getDiscount can return null, and unboxing that throws NullPointerException.
     */
    @SerializedName("check_discount")
    @Expose
    private java.lang.Double checkDiscount;
    @SerializedName("flat")
    @Expose
    private String flat;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * The lists start null and stay null when their key is absent, so callers of
     * getItemizedDiscounts must handle null as well as an empty list.
     */
    @SerializedName("itemized_discounts")
    @Expose
    private List<DiscountItem> itemizedDiscounts = null;
    @SerializedName("item_level")
    @Expose
    private boolean itemLevel;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("discount_items")
    @Expose
    private List<java.lang.Object> discountItems = null;
    @SerializedName("free_items")
    @Expose
    private List<java.lang.Object> freeItems = null;
    @SerializedName("discount")
    @Expose
    private java.lang.Double discount;
    @SerializedName("store_discount")
    @Expose
    private boolean storeDiscount;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Bound to the JSON key "require", not "requirements".
     */
    @SerializedName("require")
    @Expose
    private List<java.lang.Object> requirements = null;

    @SerializedName("restaurant")
    @Expose
    private String restaurant;
    @SerializedName("active")
    @Expose
    private boolean active;
    @SerializedName("auto_apply")
    @Expose
    private boolean autoApply;
    /**
     * A primitive double, so an absent "percent" key leaves 0.0, which cannot be told from an
     * explicit zero; the boolean flags likewise default to false.
     */
    @SerializedName("percent")
    @Expose
    private double percent;
    @SerializedName("order_type")
    @Expose
    private String orderType;

    public void setCheckDiscount(java.lang.Double checkDiscount) {
        this.checkDiscount = checkDiscount;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public List<DiscountItem> getItemizedDiscounts() {
        return itemizedDiscounts;
    }

    public void setItemizedDiscounts(List<DiscountItem> itemizedDiscounts) {
        this.itemizedDiscounts = itemizedDiscounts;
    }

    public boolean isItemLevel() {
        return itemLevel;
    }

    public void setItemLevel(boolean itemLevel) {
        this.itemLevel = itemLevel;
    }

    public boolean isStoreDiscount() {
        return storeDiscount;
    }

    public void setStoreDiscount(boolean storeDiscount) {
        this.storeDiscount = storeDiscount;
    }

    public java.lang.Double getDiscount() {
        return discount;
    }

    public void setDiscount(java.lang.Double discount) {
        this.discount = discount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setRestaurant(String restaurant) {
        this.restaurant = restaurant;
    }
    public void setActive(boolean active) {
        this.active = active;
    }
    public void setAutoApply(boolean autoApply) {
        this.autoApply = autoApply;
    }
    public void setPercent(double percent) {
        this.percent = percent;
    }
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

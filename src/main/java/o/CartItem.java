/*
 * Models one cart line as a Serializable object. Gson maps price, label, quantity, discount and
 * thumbnailImageUrl through explicit names marked @Expose. Category, description, sku and notes
 * carry no @Expose, so a Gson instance built to require it skips them, and they are filled through
 * setters instead. Price and quantity are kept as strings, so callers must parse them before doing
 * arithmetic.
 */
package o;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class CartItem implements Serializable {

    private String category;
    private String description;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("quantity")
    @Expose
    private String quantity;
    /**
     * Nested Discount object, left null when the JSON has no discount key.
     */
    @SerializedName("discount")
    @Expose
    private Discount discount;
    @SerializedName("thumbnailImageUrl")
    @Expose
    private String thumbnailImageUrl;
    /**
     * sku has a setter but no getter in this class.
     */
    private String sku;
    private String notes;

    public Discount getDiscount() {
        return discount;
    }

    public String getLabel() {
        return label;
    }

    public String getPrice() {
        return price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getThumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getDescription() {
        return description;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

/*
 * Product model filled from JSON by Gson through the @SerializedName keys and passed between
 * Android components as a Parcelable. Fields without annotations, such as quantity, weight,
 * position and stock, are set in code. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, and CREATOR routes unparcelling through that constructor, so both
 * sequences must change together. id, comboItemId and name have setters only and are left out of
 * the parcel.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Product implements Parcelable {

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("customerPriceEnabled")
    @Expose
    private Boolean customerPriceEnabled;
    @SerializedName("initialPrice")
    @Expose
    private String initialPrice;
    @SerializedName("itemType")
    @Expose
    private String itemType;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("plural")
    @Expose
    private String plural;
    /**
     * Starts as an empty list so the Parcel constructor's readList has a target to fill. A JSON
     * value can replace it.
     */
    @SerializedName("priceList")
    @Expose
    private List<String> priceList = new ArrayList<>();
    @SerializedName("priceRangeHigh")
    @Expose
    private String priceRangeHigh;
    @SerializedName("priceRangeLow")
    @Expose
    private String priceRangeLow;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("thumbnailImageUrl")
    @Expose
    private String thumbnailImageUrl;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("styles")
    @Expose
    private List<Option> styles = new ArrayList<>();
    /**
     * quantity and stock are primitive and default to 0. weight and position are boxed and may be
     * null.
     */
    private int quantity;
    private java.lang.Double weight;
    private Integer position;
    private String unit;
    private String currency;
    private String category;
    private String sku;
    private String brand;
    private int stock;
    /** A combo of an order (OrderParser): its id, combo item id and name. */
    private String id;
    private String comboItemId;
    private String name;

    /**
     * No-argument constructor used when building an instance field by field.
     */
    public Product() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setComboItemId(String comboItemId) {
        this.comboItemId = comboItemId;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * @return The code
     */
    public String getCode() {
        return code;
    }

    /**
     *
     * @return The customerPriceEnabled
     */
    public Boolean getCustomerPriceEnabled() {
        return customerPriceEnabled;
    }

    /**
     * @return The priceList
     */
    public List<String> getPriceList() {
        // Returns the live list, so changes made by the caller alter this product.
        return priceList;
    }

    /**
     * @return The priceRangeHigh
     */
    public String getPriceRangeHigh() {
        return priceRangeHigh;
    }

    /**
     * @return The priceRangeLow
     */
    public String getPriceRangeLow() {
        return priceRangeLow;
    }

    /**
     * @return The price
     */
    public String getPrice() {
        return price;
    }

    /**
     * @return The styles
     */
    public List<Option> getStyles() {
        return styles;
    }

    /**
     * Stores the given reference. writeToParcel later writes whatever list this holds.
     */
    public void setStyles(List<Option> styles) {
        this.styles = styles;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public java.lang.Double getWeight() {
        return weight;
    }

    public void setWeight(java.lang.Double weight) {
        this.weight = weight;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }


    /**
     * Each readValue must match the type and order of the value writeToParcel wrote in the same
     * slot. A mismatch assigns values to the wrong fields or fails a cast.
     */
    protected Product(Parcel in) {
        code = (String) in.readValue(String.class.getClassLoader());
        customerPriceEnabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        initialPrice = (String) in.readValue(String.class.getClassLoader());
        itemType = (String) in.readValue(String.class.getClassLoader());
        label = (String) in.readValue(String.class.getClassLoader());
        plural = (String) in.readValue(String.class.getClassLoader());
        // readList appends into the list the field initializer already created.
        in.readList(priceList, String.class.getClassLoader());
        priceRangeHigh = (String) in.readValue(String.class.getClassLoader());
        priceRangeLow = (String) in.readValue(String.class.getClassLoader());
        description = (String) in.readValue(String.class.getClassLoader());
        thumbnailImageUrl = (String) in.readValue(String.class.getClassLoader());
        imageUrl = (String) in.readValue(String.class.getClassLoader());
        price = (String) in.readValue(String.class.getClassLoader());
        // Each element was written with writeValue, so Option must be a type Parcel can write and
        // read back.
        in.readList(styles, Option.class.getClassLoader());
        // The value was written as a boxed Integer. The cast unboxes it, which is safe because the
        // primitive field can never have written null.
        quantity = (int) in.readValue(int.class.getClassLoader());
        weight = (java.lang.Double) in.readValue(java.lang.Double.class.getClassLoader());
        position = (Integer) in.readValue(Integer.class.getClassLoader());
        unit = (String) in.readValue(String.class.getClassLoader());
        currency=(String) in.readValue(String.class.getClassLoader());
        category = (String) in.readValue(String.class.getClassLoader());
        sku = (String) in.readValue(String.class.getClassLoader());
        brand = (String) in.readValue(String.class.getClassLoader());
        // Unboxed the same way as quantity, and read last because writeToParcel writes stock last.
        stock = (int) in.readValue(int.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type and also handles null, so null strings and
        // boxed fields survive the round trip.
        dest.writeValue(code);
        dest.writeValue(customerPriceEnabled);
        dest.writeValue(initialPrice);
        dest.writeValue(itemType);
        dest.writeValue(label);
        dest.writeValue(plural);
        dest.writeList(priceList);
        dest.writeValue(priceRangeHigh);
        dest.writeValue(priceRangeLow);
        dest.writeValue(description);
        dest.writeValue(thumbnailImageUrl);
        dest.writeValue(imageUrl);
        dest.writeValue(price);
        dest.writeList(styles);
        // The int is boxed to an Integer here, which the constructor's cast unboxes.
        dest.writeValue(quantity);
        dest.writeValue(weight);
        dest.writeValue(position);
        dest.writeValue(unit);
        dest.writeValue(currency);
        dest.writeValue(category);
        dest.writeValue(sku);
        dest.writeValue(brand);
        dest.writeValue(stock);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild instances. newArray supplies typed arrays
     * for parcelled Product arrays.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}

/*
 * Holds one shopping-cart line as six string fields that Gson fills by JSON name and that can also
 * pass between Android components as a Parcelable. writeToParcel writes the fields with writeValue
 * in a fixed order, and the Parcel constructor reads them back with readValue in that same order.
 * The two must therefore change together, or values land in the wrong fields. Price and quantity
 * are kept as Strings too, and a null field survives the round trip because writeValue records
 * nulls.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class CartItem implements Parcelable {

    /**
     * Creator required by the Parcelable contract; it delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<CartItem> CREATOR = new Creator<CartItem>() {

        public CartItem createFromParcel(Parcel in) {
            return new CartItem(in);
        }

        public CartItem[] newArray(int size) {
            return (new CartItem[size]);
        }

    };

    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    @SerializedName("itemCode")
    @Expose
    private String itemCode;

    @SerializedName("itemLabel")
    @Expose
    private String itemLabel;

    @SerializedName("price")
    @Expose
    private String price;

    @SerializedName("promotionLabel")
    @Expose
    private String promotionLabel;

    @SerializedName("quantity")
    @Expose
    private String quantity;

    /**
     * Each cast assumes the slot held a String or null; any other stored type throws
     * ClassCastException here.
     */
    protected CartItem(Parcel in) {
        this.imageUrl = ((String) in.readValue((String.class.getClassLoader())));
        this.itemCode = ((String) in.readValue((String.class.getClassLoader())));
        this.itemLabel = ((String) in.readValue((String.class.getClassLoader())));
        this.price = ((String) in.readValue((String.class.getClassLoader())));
        this.promotionLabel = ((String) in.readValue((String.class.getClassLoader())));
        this.quantity = ((String) in.readValue((String.class.getClassLoader())));
    }

    public CartItem() {
        /*
         * No-Args Constructor
         */
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getItemLabel() {
        return itemLabel;
    }

    public String getQuantity() {
        return quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(imageUrl);
        dest.writeValue(itemCode);
        dest.writeValue(itemLabel);
        dest.writeValue(price);
        dest.writeValue(promotionLabel);
        dest.writeValue(quantity);
    }
}

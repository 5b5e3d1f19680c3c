/*
 * Parcelable record for a shop item. writeToParcel writes it as numbered fields between
 * beginObject and finishObject, and CREATOR supplies the Parcelable.Creator. Two constructors fill
 * the same fields: the first checks the id and stores an empty description as null, while the
 * second stores every argument unchanged.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class ShopItemRecord extends BaseParcelable {

    /**
     * Android looks up this static CREATOR to rebuild instances; the creator's reads have to use
     * the field numbers written in writeToParcel.
     */
    public static final Parcelable.Creator<ShopItemRecord> CREATOR = new ShopItemRecordCreator();

    public final String id;

    /**
     * Null rather than empty when set through the checking constructor.
     */
    public final String description;

    public final String imageUrl;

    /**
     * Passed fourth to the checking constructor but tenth to the unchecked one.
     */
    public final long priceCents;

    public final String category;

    public final long stock;

    public final long updatedAt;

    public final String sku;

    public final boolean active;

    public final boolean featured;

    public final String brand;

    public final long weight;

    public final long rank;

    public final int quantity;

    public final boolean taxable;

    public final boolean visible;

    public final boolean giftable;

    public final String notes;

    /**
     * Boxed, so it may be null, unlike the primitive boolean fields.
     */
    public final Boolean rating;

    public final long version;

    public final List<String> tags;

    public final String code;

    /**
     * Checking constructor: id goes through Validation.checkNotEmpty before any field is set.
     * TextUtils.isEmpty is true for null and for "", so both become a null description, and any
     * other string is kept.
     */
    ShopItemRecord(String id, String description, String imageUrl, long priceCents, String category, long stock, long updatedAt, String sku, boolean active, boolean featured, String brand, long weight, long rank, int quantity, boolean taxable, boolean visible, boolean giftable, String notes, Boolean rating, long version, List<String> tags, String code) {
        Validation.checkNotEmpty(id);
        this.id = id;
        this.description = TextUtils.isEmpty(description) ? null : description;
        this.imageUrl = imageUrl;
        this.priceCents = priceCents;
        this.category = category;
        this.stock = stock;
        this.updatedAt = updatedAt;
        this.sku = sku;
        this.active = active;
        this.featured = featured;
        this.brand = brand;
        this.weight = weight;
        this.rank = rank;
        this.quantity = quantity;
        this.taxable = taxable;
        this.visible = visible;
        this.giftable = giftable;
        this.notes = notes;
        this.rating = rating;
        this.version = version;
        this.tags = tags;
        this.code = code;
    }

    /**
     * Unchecked constructor with the same 22 parameters. priceCents comes after featured, so its
     * signature differs from the first; id and description are stored exactly as passed.
     */
    ShopItemRecord(String id, String description, String imageUrl, String category, long stock, long updatedAt, String sku, boolean active, boolean featured, long priceCents, String brand, long weight, long rank, int quantity, boolean taxable, boolean visible, boolean giftable, String notes, Boolean rating, long version, List<String> tags, String code) {
        this.id = id;
        this.description = description;
        this.imageUrl = imageUrl;
        this.priceCents = priceCents;
        this.category = category;
        this.stock = stock;
        this.updatedAt = updatedAt;
        this.sku = sku;
        this.active = active;
        this.featured = featured;
        this.brand = brand;
        this.weight = weight;
        this.rank = rank;
        this.quantity = quantity;
        this.taxable = taxable;
        this.visible = visible;
        this.giftable = giftable;
        this.notes = notes;
        this.rating = rating;
        this.version = version;
        this.tags = tags;
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns a start position that finishObject uses to close the object, so
        // every field write has to come between the two.
        int start = ParcelWriter.beginObject(parcel);
        // Field numbers run from 2 to 24 in the unchecked constructor's order rather than the
        // declaration order, so priceCents is 11; number 20 is not written.
        ParcelWriter.writeString(parcel, 2, this.id, false);
        ParcelWriter.writeString(parcel, 3, this.description, false);
        ParcelWriter.writeString(parcel, 4, this.imageUrl, false);
        ParcelWriter.writeString(parcel, 5, this.category, false);
        ParcelWriter.writeLong(parcel, 6, this.stock);
        ParcelWriter.writeLong(parcel, 7, this.updatedAt);
        ParcelWriter.writeString(parcel, 8, this.sku, false);
        ParcelWriter.writeBoolean(parcel, 9, this.active);
        ParcelWriter.writeBoolean(parcel, 10, this.featured);
        ParcelWriter.writeLong(parcel, 11, this.priceCents);
        ParcelWriter.writeString(parcel, 12, this.brand, false);
        ParcelWriter.writeLong(parcel, 13, this.weight);
        ParcelWriter.writeLong(parcel, 14, this.rank);
        ParcelWriter.writeInt(parcel, 15, this.quantity);
        ParcelWriter.writeBoolean(parcel, 16, this.taxable);
        ParcelWriter.writeBoolean(parcel, 17, this.visible);
        ParcelWriter.writeBoolean(parcel, 18, this.giftable);
        ParcelWriter.writeString(parcel, 19, this.notes, false);
        // rating is a Boolean object that may be null, so it uses the object writer instead of
        // writeBoolean.
        ParcelWriter.writeBooleanObject(parcel, 21, this.rating, false);
        ParcelWriter.writeLong(parcel, 22, this.version);
        ParcelWriter.writeStringList(parcel, 23, this.tags, false);
        ParcelWriter.writeString(parcel, 24, this.code, false);
        ParcelWriter.finishObject(parcel, start);
    }

}

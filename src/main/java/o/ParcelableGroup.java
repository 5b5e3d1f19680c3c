/*
 * Holds a title, a subtitle and a list of items, all set through setters, and declares both
 * Parcelable and Serializable. Android rebuilds instances from a Parcel through CREATOR, which
 * calls the Parcel constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class ParcelableGroup implements Parcelable, Serializable {
    /**
     * Parcelable requires this static CREATOR; newArray only allocates an array of the given size
     * with null elements.
     */
    public static final Creator<ParcelableGroup> CREATOR = new Creator<ParcelableGroup>(){

        @Override
        public ParcelableGroup createFromParcel(Parcel parcel) {
            return new ParcelableGroup(parcel);
        }

        @Override
        public ParcelableGroup[] newArray(int size) {
            return new ParcelableGroup[size];
        }
    };
    /**
     * Java serialization of this object also serializes this list, so the list and its elements
     * must be Serializable when that happens.
     */
    private List<ParcelableItem> items;
    private String subtitle;
    private String title;

    public ParcelableGroup() {
    }

    protected ParcelableGroup(Parcel parcel) {
    }

    @Override
    public int describeContents() {
        // Zero signals that the parceled data holds no file descriptors.
        return 0;
    }

    public List<ParcelableItem> getItems() {
        return this.items;
    }

    public void setItems(List<ParcelableItem> items) {
        this.items = items;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }

}

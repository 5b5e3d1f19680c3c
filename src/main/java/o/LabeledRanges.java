/*
 * Parcelable, Gson-mapped record of a label, a type and a list of ParcelableStrings. Gson fills it
 * through the no-argument constructor, while the parcel path writes label, ranges, then type, and
 * the protected constructor must read them in that order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class LabeledRanges implements Parcelable {
    public static final Parcelable.Creator<LabeledRanges> CREATOR;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("ranges")
    @Expose
    private List<ParcelableStrings> ranges;
    @SerializedName("type")
    @Expose
    private String type;
    
    public LabeledRanges() {
        // A JSON object without a ranges key leaves this null, so getRanges can return null.
        this.ranges = null;
    }
    
    protected LabeledRanges(final Parcel parcel) {
        // Parcel.readList appends into an existing list, so the list is created first, and a
        // parcel-built instance therefore always has a non-null ranges list.
        this.ranges = new ArrayList<>();
        // writeValue and readValue carry a type tag, so a null label or type comes back as null.
        this.label = (String)parcel.readValue(String.class.getClassLoader());
        parcel.readList(this.ranges, ParcelableStrings.class.getClassLoader());
        this.type = (String)parcel.readValue(String.class.getClassLoader());
    }
    
    public List<ParcelableStrings> getRanges() {
        return this.ranges;
    }
    
    public String getType() {
        return this.type;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeValue(this.label);
        parcel.writeList(this.ranges);
        parcel.writeValue(this.type);
    }
    
    static {
        CREATOR = new Parcelable.Creator() {
            public LabeledRanges parse(final Parcel parcel) {
                return new LabeledRanges(parcel);
            }
            
            public LabeledRanges[] createArray(final int size) {
                return new LabeledRanges[size];
            }
            
            @Override
            public java.lang.Object createFromParcel(final Parcel parcel) {
                return this.parse(parcel);
            }
            
            @Override
            public java.lang.Object[] newArray(final int size) {
                return this.createArray(size);
            }
        };
    }
}

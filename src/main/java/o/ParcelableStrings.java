/*
 * Carries three strings, end, start and weekday, that Gson maps to and from the JSON keys "end",
 * "start" and "weekday". The same three fields also travel through a Parcel, written and read in
 * one fixed order.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class ParcelableStrings implements Parcelable {
    public static final Creator<ParcelableStrings> CREATOR = new Creator<ParcelableStrings>(){

        @Override
        public ParcelableStrings createFromParcel(Parcel parcel) {
            return new ParcelableStrings(parcel);
        }

        @Override
        public ParcelableStrings[] newArray(int size) {
            return new ParcelableStrings[size];
        }
    };
    @SerializedName("end")
    @Expose
    private String end;
    @SerializedName("start")
    @Expose
    private String start;
    @SerializedName("weekday")
    @Expose
    private String weekday;

    protected ParcelableStrings(Parcel parcel) {
        // Must read in the order writeToParcel writes, end, then start, then weekday; swapping two
        // lines would put values into the wrong fields. readValue restores nulls, because
        // writeValue records a type tag for each value.
        this.end = (String)parcel.readValue(String.class.getClassLoader());
        this.start = (String)parcel.readValue(String.class.getClassLoader());
        this.weekday = (String)parcel.readValue(String.class.getClassLoader());
    }

    /**
     * Gson creates instances through this no-argument constructor before it fills in the fields.
     */
    public ParcelableStrings() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getEnd() {
        return this.end;
    }

    public String getStart() {
        return this.start;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order defines the Parcel layout that the Parcel constructor relies on.
        parcel.writeValue(this.end);
        parcel.writeValue(this.start);
        parcel.writeValue(this.weekday);
    }

}

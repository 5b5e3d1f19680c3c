/*
 * Holds a code and label pair that Gson fills from the JSON keys "code" and "label" and that
 * Android can pass between components as a Parcel. writeToParcel writes code then label, the
 * Parcel constructor reads them back in that same order, and CREATOR calls that constructor when a
 * parcel is unpacked.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class CodeLabel implements Parcelable {

    /**
     * The read order must match the write order in writeToParcel, or code and label come back
     * swapped.
     */
    protected CodeLabel(Parcel in) {
        this.code = (String) in.readValue(String.class.getClassLoader());
        this.label = (String) in.readValue(String.class.getClassLoader());
    }

    public CodeLabel() {

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.code);
        dest.writeValue(this.label);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<CodeLabel> CREATOR = new Parcelable.Creator<CodeLabel>() {
        @Override
        public CodeLabel createFromParcel(Parcel source) {
            return new CodeLabel(source);
        }

        @Override
        public CodeLabel[] newArray(int size) {
            return new CodeLabel[size];
        }
    };

    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("label")
    @Expose
    private String label;

    public void setCode(String code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}

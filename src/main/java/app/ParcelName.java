/*
 * Parcelable wrapping one string name, which it writes and reads as a single string. The builder
 * can set the name directly, copy it from another ParcelName, or read a nested ParcelName from a
 * parcel.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelName implements Parcelable {
    public static final Parcelable.Creator<ParcelName> CREATOR = new Parcelable.Creator<ParcelName>() {
        @Override
        public ParcelName createFromParcel(Parcel source) {
            return fromParcel(source);
        }

        @Override
        public ParcelName[] newArray(int size) {
            return arrayOf(size);
        }

        public ParcelName fromParcel(Parcel source) {
            return new ParcelName(source);
        }

        public ParcelName[] arrayOf(int size) {
            return new ParcelName[size];
        }
    };
    private final String name;

    public static class Builder {
        private String value;

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setValue(ParcelName parcelName) {
            // A null source keeps any value already set rather than clearing it.
            return parcelName == null ? this : setValue(parcelName.getName());
        }

        Builder readFromParcel(Parcel parcel) {
            // Reads a whole nested parcelable with this class's loader, unlike the Parcel
            // constructor, which reads a bare string; if the read returns null, the earlier value
            // stays.
            return setValue((ParcelName) parcel.readParcelable(ParcelName.class.getClassLoader()));
        }

        public ParcelName build() {
            return new ParcelName(this);
        }
    }

    private ParcelName(Builder builder) {
        // A builder that was never given a value yields a null name.
        this.name = builder.value;
    }

    ParcelName(Parcel in) {
        this.name = in.readString();
    }

    public String getName() {
        return this.name;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Only the string is written, which is the single value the Parcel constructor reads back.
        out.writeString(this.name);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

/*
 * Parcelable that pairs a Payload with a string label on top of the base content's parcel data.
 * The anonymous CREATOR rebuilds instances through the Parcel constructor.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class LabeledPayload extends ParcelableContent<LabeledPayload, java.lang.Object> {
    public static final Parcelable.Creator<LabeledPayload> CREATOR = new Parcelable.Creator<LabeledPayload>() {
        @Override
        public LabeledPayload createFromParcel(Parcel source) {
            return fromParcel(source);
        }

        @Override
        public LabeledPayload[] newArray(int size) {
            return arrayOf(size);
        }

        public LabeledPayload fromParcel(Parcel source) {
            return new LabeledPayload(source);
        }

        public LabeledPayload[] arrayOf(int size) {
            return new LabeledPayload[size];
        }
    };
    private final Payload payload;
    private final String label;

    /**
     * Reads must follow the order writeToParcel uses: the base fields first, then the payload
     * through its builder, then the label.
     */
    LabeledPayload(Parcel in) {
        super(in);
        this.payload = new Payload.Builder().readFromParcel(in).build();
        this.label = in.readString();
    }

    public Payload getPayload() {
        return this.payload;
    }

    public String getLabel() {
        return this.label;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // The payload is written with flags 0 rather than the caller's flags.
        out.writeParcelable(this.payload, 0);
        out.writeString(this.label);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

package app;

import android.os.Parcel;
import android.os.Parcelable;

@Deprecated public final class LegacyIntValue extends RetryableSink {
    public static final Parcelable.Creator<LegacyIntValue> CREATOR = new LegacyIntValueCreator();
    private final int value;

    LegacyIntValue(int value) {
     super();
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes one object whose only field, number 1, holds the value. RouteSelector.write then
        // closes the object started with header.
        int header = RouteSelector.beginObject(parcel);
        RouteSelector.writeInt(parcel, 1, this.value);
        RouteSelector.write(parcel, header);
    }
}

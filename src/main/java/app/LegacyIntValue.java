package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@Deprecated public final class LegacyIntValue extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LegacyIntValue> CREATOR = new LegacyIntValueCreator();
    private final int value;

    LegacyIntValue(int value) {
     super();
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes one object whose only field, number 1, holds the value. SafeParcelWriter.finishObjectHeader then
        // closes the object started with header.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.value);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}

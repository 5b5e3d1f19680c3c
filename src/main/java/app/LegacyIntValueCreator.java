/*
 * Rebuilds LegacyIntValue from a parcel in the SafeParcel object layout, walking field headers up
 * to the end position returned by validateObjectHeader.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class LegacyIntValueCreator implements Parcelable.Creator {
    public LegacyIntValueCreator() {
     super();
    }

    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Stays 0 if field 1 is missing; if field 1 appears twice, the last one wins.
        int value;
        int header;
        // Reads field 1 as the value and skips every other field.
        for(value = 0; parcel.dataPosition() < end; value = header) {
            header = SafeParcelReader.readHeader(parcel);
            int next;
            if(SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
                next = value;
            }
            else {
                next = SafeParcelReader.readInt(parcel, header);
            }

            // header is reused to carry the new value, which the loop update then copies into
            // value.
            header = next;
        }

        // Checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new LegacyIntValue(value);
    }

    @Override
    public final java.lang.Object[] newArray(int size) {
        return new LegacyIntValue[size];
    }
}

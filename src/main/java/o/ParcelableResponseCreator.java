/*
 * Rebuilds a ParcelableResponse from a Parcel in SafeParcelReader's format. Field 1 is read as an
 * int, field 2 as a ResponsePayload, and any other field id is skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableResponseCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object[] newArray(int size) {
        return new ParcelableResponse[size];
    }

    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int value = 0;
        ResponsePayload payload = null;
        // Fields may arrive in any order. A missing field leaves the value at 0 or the payload
        // null, and a repeated field keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    value = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    payload = SafeParcelReader.createParcelable(parcel, header, ResponsePayload.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws unless reading stopped exactly at the end offset taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableResponse(value, payload);
    }
}

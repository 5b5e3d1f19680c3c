package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResponseCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object[] newArray(int size) {
        return new ParcelableResponse[size];
    }

    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int value = 0;
        ResponsePayload payload = null;
        // Fields are read until the end offset taken from the object header. Absent fields stay at
        // int 0 and a null payload.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    value = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    payload = ParcelReader.createParcelable(parcel, header, ResponsePayload.CREATOR);
                    break;
                default:
                    // Unknown field ids are skipped rather than rejected.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableResponse(value, payload);
    }
}

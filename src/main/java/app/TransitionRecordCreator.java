package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class TransitionRecordCreator implements Parcelable.Creator {
    public final java.lang.Object[] newArray(int i) {
        return new TransitionRecord[i];
    }

    public final java.lang.Object createFromParcel(Parcel parcel) {
        String str = null;
        int end = ParcelReader.validateObjectHeader(parcel);
        // -1 is kept when field 3 is absent. The string defaults to null and the int to 0.
        long j = -1;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                str = ParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                i = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                j = ParcelReader.readLong(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new TransitionRecord(str, i, j);
    }
}

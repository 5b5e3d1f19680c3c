/*
 * Decodes a TransitionRecord from a SafeParcel-encoded Parcel. Field 1 is read as a string, 2 as
 * an int and 3 as a long, in any order. Unknown ids are skipped, and the end position is checked
 * before the constructor runs.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TransitionRecordCreator implements Parcelable.Creator {
    public final java.lang.Object[] newArray(int i) {
        return new TransitionRecord[i];
    }

    public final java.lang.Object createFromParcel(Parcel parcel) {
        String str = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // When field 3 is absent, the long defaults to -1 rather than zero; the string stays null
        // and the int 0.
        long j = -1;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                str = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                i = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                j = SafeParcelReader.readLong(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TransitionRecord(str, i, j);
    }
}

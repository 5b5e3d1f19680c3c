/*
 * Rebuilds a StringTriple from a SafeParcel-encoded Parcel by reading tagged fields until the
 * object's end position. Fields 1, 2 and 5 each hold a string, and any other id is skipped, so
 * unknown fields don't stop decoding.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StringTripleCreator implements Parcelable.Creator {

    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Absent fields stay as the empty string.
        String str = "";
        String str2 = str;
        String str3 = str2;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        str3 = SafeParcelReader.createString(parcel, header);
                    }
                } else {
                    str = SafeParcelReader.createString(parcel, header);
                }
            } else {
                str2 = SafeParcelReader.createString(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor order differs from the field ids: field 5 goes first, then field 1, then
        // field 2.
        return new StringTriple(str3, str2, str);
    }

    @Override
    public final java.lang.Object[] newArray(int i) {
        return new StringTriple[i];
    }
}

package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringTripleCreator implements Parcelable.Creator {

    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        // Reads fields until the end offset and skips unknown ids. Any absent field keeps its
        // empty-string default.
        int end = ParcelReader.readObjectEnd(parcel);
        String str = "";
        String str2 = str;
        String str3 = str2;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        str3 = ParcelReader.readString(parcel, header);
                    }
                } else {
                    str = ParcelReader.readString(parcel, header);
                }
            } else {
                str2 = ParcelReader.readString(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Constructor argument order is field 5, then field 1, then field 2, not the order of
        // reading.
        return new StringTriple(str3, str2, str);
    }

    @Override
    public final java.lang.Object[] newArray(int i) {
        return new StringTriple[i];
    }
}

package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        // The returned end offset bounds the loop. Fields may come in any order, and ids not read
        // here are skipped so other fields still parse.
        int end = ParcelReader.readHeader(parcel);
        PrimaryPayload primary = null;
        // A field that is absent keeps its default, 0 or null.
        int i = 0;
        SecondaryPayload secondary = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    i = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    primary = ParcelReader.readParcelable(parcel, header, PrimaryPayload.CREATOR);
                    break;
                case 3:
                    secondary = ParcelReader.readParcelable(parcel, header, SecondaryPayload.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new CompositePayload(i, primary, secondary);
    }

    @Override
    public final java.lang.Object[] newArray(int i) {
        return new CompositePayload[i];
    }
}

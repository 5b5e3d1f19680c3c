/*
 * Rebuilds a CompositePayload from a SafeParcel-encoded Parcel. The id in each field header
 * selects an int (1), a PrimaryPayload (2) or a SecondaryPayload (3), and fields with any other id
 * are skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        // end marks where this object's data stops; the loop reads field headers until the parcel
        // position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields missing from the parcel keep these defaults: null payloads and 0 for the int.
        PrimaryPayload primary = null;
        int i = 0;
        SecondaryPayload secondary = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    primary = SafeParcelReader.createParcelable(parcel, header, PrimaryPayload.CREATOR);
                    break;
                case 3:
                    secondary = SafeParcelReader.createParcelable(parcel, header, SecondaryPayload.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Checks that parsing consumed exactly this object's data.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CompositePayload(i, primary, secondary);
    }

    @Override
    public final java.lang.Object[] newArray(int i) {
        // Array factory required by Parcelable.Creator; the elements start as null.
        return new CompositePayload[i];
    }
}

/*
 * Rebuilds a LocationAvailability from a parcel in the safe-parcel layout. It reads an object
 * header to learn where the object ends, then walks tagged fields until that position, keeping
 * each recognised value and skipping the rest. Fields that never appear keep their starting
 * values.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationAvailability;

public final class LocationAvailabilityCreator implements Parcelable.Creator<LocationAvailability> {
    @Override
    public final LocationAvailability createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop, and the loop reads only up
        // to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Defaults if a field is absent: 1, 1, 0, 1000 and no entries.
        int firstValue = 1;
        int secondValue = 1;
        long longValue = 0;
        int status = 1000;
        AvailabilityStatus[] entries = null;

        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // the field id in the header selects which value follows
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    longValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    status = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    entries = SafeParcelReader.createTypedArray(parcel, header, AvailabilityStatus.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped so the loop can move on to the next field.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes status first, so field 4 becomes the first argument and fields 1
        // to 3 follow it.
        return new LocationAvailability(status, firstValue, secondValue, longValue, entries);
    }

    @Override
    public final LocationAvailability[] newArray(int size) {
        return new LocationAvailability[size];
    }
}

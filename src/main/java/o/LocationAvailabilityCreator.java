package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationAvailability;

public final class LocationAvailabilityCreator implements Parcelable.Creator<LocationAvailability> {
    @Override
    public final LocationAvailability createFromParcel(Parcel parcel) {
        // End position of this object; fields are read until the parcel reaches it.
        int end = ParcelReader.read(parcel);
        // Defaults stay in effect for any absent field, so status stays 1000 and entries stays
        // null.
        int firstValue = 1;
        int secondValue = 1;
        long longValue = 0;
        int status = 1000;
        AvailabilityStatus[] entries = null;

        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // the field id in the header selects which value follows
            switch (ParcelReader.read(header)) {
                case 1:
                    firstValue = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondValue = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    longValue = ParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    status = ParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    entries = ParcelReader.read(parcel, header, AvailabilityStatus.CREATOR);
                    break;
                // Unknown ids are skipped, not rejected, so parcels with extra fields still
                // decode.
                default:
                    ParcelReader.skipUnknownField(parcel, header);
            }
        }

        ParcelReader.ensureAtEnd(parcel, end);
        // Status, id 4, is passed first here.
        return new LocationAvailability(status, firstValue, secondValue, longValue, entries);
    }

    @Override
    public final LocationAvailability[] newArray(int size) {
        return new LocationAvailability[size];
    }
}

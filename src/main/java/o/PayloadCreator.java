/*
 * Rebuilds Payload objects from parcels written in the SafeParcel format. It reads field headers
 * up to the object's end position, keeps field 1 as a Bundle and field 2 as an Item array built
 * with Item.CREATOR, then constructs the Payload from the two.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PayloadCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(final int n) {
        return new Payload[n];
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // validateObjectHeader returns the end position of this object's data, and the field loop
        // stops there.
        final int headerSize = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundle = null;
        Item[] array = null;
        while (parcel.dataPosition() < headerSize) {
            final int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1: {
                    bundle = SafeParcelReader.createBundle(parcel, fieldHeader);
                    continue;
                }
                case 2: {
                    array = SafeParcelReader.createTypedArray(parcel, fieldHeader, Item.CREATOR);
                    continue;
                }
                default: {
                    // Unknown field ids are skipped by their declared size, so extra fields in the
                    // parcel do not break reading.
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    continue;
                }
            }
        }
        // ensureAtEnd checks that reading stopped exactly at the end position.
        SafeParcelReader.ensureAtEnd(parcel, headerSize);
        // A field absent from the parcel stays null in the resulting Payload.
        return new Payload(bundle, array);
    }
}

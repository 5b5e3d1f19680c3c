package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadCreator implements Parcelable.Creator
{
    @Override
    public final Object[] newArray(final int n) {
        return new Payload[n];
    }
    
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        // Returns the end position of this object, so the loop reads fields until dataPosition
        // reaches it.
        final int headerSize = ParcelReader.readHeaderSize(parcel);
        Bundle bundle = null;
        Item[] array = null;
        while (parcel.dataPosition() < headerSize) {
            final int fieldHeader = ParcelReader.readFieldHeader(parcel);
            // Unknown field ids are skipped, and a field that is absent stays null in the Payload.
            switch (ParcelReader.fieldId(fieldHeader)) {
                case 1: {
                    bundle = ParcelReader.readBundle(parcel, fieldHeader);
                    continue;
                }
                case 2: {
                    array = ParcelReader.readTypedArray(parcel, fieldHeader, Item.CREATOR);
                    continue;
                }
                default: {
                    ParcelReader.skipField(parcel, fieldHeader);
                    continue;
                }
            }
        }
        ParcelReader.finishHeader(parcel, headerSize);
        return new Payload(bundle, array);
    }
}

/*
 * Rebuilds an ActivityRecognitionResult from a SafeParcel-encoded Parcel. createFromParcel reads
 * the object header to learn where the object ends, then loops over tagged fields, dispatching
 * each by field id into a local variable and skipping ids it does not know. It checks that the
 * position landed on that end before calling the constructor. A field absent from the parcel keeps
 * its default: zero for both times and the detector id, null for the activity list and the extras.
 */
package app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;

public final class ActivityRecognitionResultCreator implements Parcelable.Creator {
    public final java.lang.Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long timeMillis = 0;
        long elapsedRealtimeMillis = 0;
        Bundle extras = null;
        ArrayList probableActivities = null;
        int detectorInfoId = 0;
        // Fields may arrive in any order; if an id appears twice, the later value overwrites the
        // earlier one.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    probableActivities = SafeParcelReader.createTypedList(parcel, header, DetectedActivity.CREATOR);
                    break;
                case 2:
                    timeMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    elapsedRealtimeMillis = SafeParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    detectorInfoId = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                default:
                    // Skipping instead of failing lets a parcel that carries extra field ids still
                    // be read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Rejects the parcel when the fields did not end exactly at the position the header
        // declared.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ActivityRecognitionResult(probableActivities, timeMillis, elapsedRealtimeMillis, detectorInfoId, extras);
    }

    public final java.lang.Object[] newArray(int length) {
        return new ActivityRecognitionResult[length];
    }
}

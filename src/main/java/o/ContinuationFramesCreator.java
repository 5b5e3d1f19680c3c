/*
 * Parcelable creator that rebuilds ParcelableData from a Parcel and allocates ParcelableData
 * arrays of the requested size.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

final class ContinuationFramesCreator implements Parcelable.Creator {
   @Override
   @Deprecated
   public final Object createFromParcel(Parcel parcel) {
      return new ParcelableData(parcel);
   }

   @Override
   @Deprecated
   public final Object[] newArray(int size) {
      return new ParcelableData[size];
   }
}

/*
 * Rebuilds a LocationRequest from a parcel holding a header-delimited object of numbered fields.
 * Each value starts at a default and is overwritten as fields are read by id until the object's
 * end position. Unknown ids are skipped, then all eight values go to the constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationRequestCreator
  implements Parcelable.Creator
{
  @Override
  public final java.lang.Object createFromParcel(Parcel parcel)
  {
    // Returns the parcel position where this object's fields end; the loop stops there.
    int end = ParcelFieldReader.beginObjectHeader(parcel);
    // These defaults stay when a field is absent: priority 102, an interval of 3600000 ms (one
    // hour), a fastest interval of 600000 ms (ten minutes), and MAX_VALUE for expiration and
    // update count.
    int priority = 102;
    long interval = 3600000L;
    long fastestInterval = 600000L;
    boolean fastestIntervalExplicit = false;
    long expirationTime = Long.MAX_VALUE;
    int numUpdates = Integer.MAX_VALUE;
    float smallestDisplacement = 0.0F;
    long maxWaitTime = 0L;
    while (parcel.dataPosition() < end)
    {
      int header = ParcelFieldReader.readHeader(parcel);
      switch (ParcelFieldReader.getFieldId(header))
      {
      case 1: 
        priority = ParcelFieldReader.readInt(parcel, header);
        break;
      case 2: 
        interval = ParcelFieldReader.readLong(parcel, header);
        break;
      case 3: 
        fastestInterval = ParcelFieldReader.readLong(parcel, header);
        break;
      case 4: 
        fastestIntervalExplicit = ParcelFieldReader.readBoolean(parcel, header);
        break;
      case 5: 
        expirationTime = ParcelFieldReader.readLong(parcel, header);
        break;
      case 6: 
        numUpdates = ParcelFieldReader.readInt(parcel, header);
        break;
      case 7: 
        smallestDisplacement = ParcelFieldReader.readFloat(parcel, header);
        break;
      case 8: 
        maxWaitTime = ParcelFieldReader.readLong(parcel, header);
        break;
      default: 
        // An unrecognized field is passed over using its header, and reading continues with the
        // next field.
        ParcelFieldReader.skipUnknownField(parcel, header);
        break;
      }
    }
    ParcelFieldReader.finishObjectHeader(parcel, end);
    return new com.google.android.gms.location.LocationRequest(priority, interval, fastestInterval, fastestIntervalExplicit, expirationTime, numUpdates, smallestDisplacement, maxWaitTime);
  }
  
  @Override
  public final java.lang.Object[] newArray(int size)
  {
    // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
    return new com.google.android.gms.location.LocationRequest[size];
  }
}

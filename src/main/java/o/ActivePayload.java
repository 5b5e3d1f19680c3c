/*
 * Carries an enabled flag and a Metadata object across a Parcel. writeToParcel writes the flag as
 * one byte and then the metadata, and the private Parcel constructor, reached through CREATOR,
 * reads them back in that same order, so the two methods must change together.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class ActivePayload
    implements Parcelable
{

    /**
     * Android finds this static field by name when unparceling; createFromParcel and newArray only
     * delegate to create and createArray.
     */
    public static final android.os.Parcelable.Creator<ActivePayload> CREATOR = new android.os.Parcelable.Creator() {

        public ActivePayload create(Parcel parcel)
        {
            return new ActivePayload(parcel);
        }

        public ActivePayload[] createArray(int i)
        {
            return new ActivePayload[i];
        }

        public Object createFromParcel(Parcel parcel)
        {
            return create(parcel);
        }

        public Object[] newArray(int i)
        {
            return createArray(i);
        }

    };
    private boolean enabled;
    private Metadata metadata;

    public ActivePayload(boolean enabled, Metadata metadata)
    {
        this.enabled = enabled;
        this.metadata = metadata;
    }

    public int describeContents()
    {
        return 0;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public Metadata getMetadata()
    {
        return metadata;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        // true is written as 1 and false as 0.
        parcel.writeByte((byte)(enabled ? 1 : 0));
        parcel.writeParcelable(metadata, i);
    }



    private ActivePayload(Parcel parcel)
    {
        boolean flag;
        // Only a byte of exactly 1 reads back as true; any other value gives false.
        if (parcel.readByte() == 1)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        enabled = flag;
        // The class loader of ActivePayload is used to load the Metadata class, and a null written
        // by writeParcelable reads back as null.
        metadata = (Metadata)parcel.readParcelable(getClass().getClassLoader());
    }
}

/*
 * Holds an id, duration, boolean flag, optional metadata and title, and carries them across
 * Android Parcels. Writing and the private Parcel constructor must keep the same field order:
 * metadata, title, id, duration, flag.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class TrackInfo implements Parcelable {
    public static final Creator<TrackInfo> CREATOR = new Creator<TrackInfo>() {
        @Override
        public TrackInfo createFromParcel(Parcel source) {
            return new TrackInfo(source);
        }

        @Override
        public TrackInfo[] newArray(int size) {
            return new TrackInfo[size];
        }
    };
    private long id;
    private long duration;
    private boolean flag;
    private Metadata metadata;
    private String title;

    /**
     * Leaves metadata and title null.
     */
    public TrackInfo(long id, long duration, boolean flag) {
        this.id = id;
        this.duration = duration;
        this.flag = flag;
    }

    public TrackInfo(Metadata metadata, String title, long id, long duration, boolean flag) {
        this.id = id;
        this.duration = duration;
        this.metadata = metadata;
        this.title = title;
        this.flag = flag;
    }

    public long getId() {
        return this.id;
    }

    public long getDuration() {
        return this.duration;
    }

    public Metadata getMetadata() {
        return this.metadata;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isFlag() {
        return this.flag;
    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.metadata, flags);
        parcel.writeString(this.title);
        parcel.writeLong(this.id);
        parcel.writeLong(this.duration);
        // The boolean travels as one byte, 1 for true and 0 for false; reading treats any nonzero
        // byte as true.
        parcel.writeByte((byte) (this.flag ? 1 : 0));
    }

    private TrackInfo(Parcel in) {
        // Uses this class's loader to resolve the Metadata class while unparcelling.
        this.metadata = (Metadata) in.readParcelable(TrackInfo.class.getClassLoader());
        this.title = in.readString();
        this.id = in.readLong();
        this.duration = in.readLong();
        this.flag = in.readByte() != 0;
    }
}

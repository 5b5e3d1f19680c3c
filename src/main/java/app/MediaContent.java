/*
 * Parcelable model that adds a media type, a name, a Uri and a ParcelableAction to the fields
 * handled by ParcelableModel. writeToParcel writes the base fields and then these four in order.
 * The parcel constructor, reached through CREATOR, reads them back in the same order, so the two
 * must change together.
 */
package app;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class MediaContent extends ParcelableModel<MediaContent, java.lang.Object> {
    public enum MediaType {
        IMAGE,
        VIDEO
    }

    /**
     * Android uses CREATOR to rebuild instances from a parcel; both overrides delegate to the
     * typed helpers below.
     */
    public static final Parcelable.Creator<MediaContent> CREATOR = new Parcelable.Creator() {
        @Override
        public java.lang.Object createFromParcel(Parcel parcel) {
            return fromParcel(parcel);
        }

        @Override
        public java.lang.Object[] newArray(int size) {
            return newItems(size);
        }

        public MediaContent fromParcel(Parcel parcel) {
            return new MediaContent(parcel);
        }

        public MediaContent[] newItems(int size) {
            return new MediaContent[size];
        }
    };
    private final MediaType type;
    private final Uri uri;
    private final String name;
    private final ParcelableAction protocol;

    MediaContent(Parcel parcel) {
     super(parcel);
        // The enum travels as a Serializable and is cast back; a null type that was written out
        // reads back as null.
        this.type = (MediaType)parcel.readSerializable();
        this.name = parcel.readString();
        // Class loaders are passed so that the nested parcelables can be unmarshalled.
        this.uri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
        this.protocol = (ParcelableAction)parcel.readParcelable(ParcelableAction.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // 0 means that no file descriptors are written into the parcel.
        return 0;
    }

    public String getName() {
        return this.name;
    }

    public ParcelableAction getProtocol() {
        return this.protocol;
    }

    public MediaType getType() {
        return this.type;
    }

    public Uri getUri() {
        return this.uri;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Base fields go first because the parcel constructor calls super(parcel) before it reads
        // these.
        super.writeToParcel(parcel, flags);
        parcel.writeSerializable(this.type);
        parcel.writeString(this.name);
        parcel.writeParcelable(this.uri, flags);
        parcel.writeParcelable(this.protocol, flags);
    }
}

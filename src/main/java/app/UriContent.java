/*
 * Parcelable model that adds a Uri and a ParcelableAction after the fields handled by
 * ParcelableModel. writeToParcel and the parcel constructor used by CREATOR must keep the same
 * field order.
 */
package app;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class UriContent extends ParcelableModel<UriContent, java.lang.Object> {
    /**
     * Both overrides delegate to helpers overloaded as write: one builds an instance from a parcel
     * and the other allocates an array.
     */
    public static final Parcelable.Creator<UriContent> CREATOR = new Parcelable.Creator() {
        @Override
        public java.lang.Object createFromParcel(Parcel parcel) {
            return write(parcel);
        }

        @Override
        public java.lang.Object[] newArray(int size) {
            return write(size);
        }

        public UriContent write(Parcel parcel) {
            return new UriContent(parcel);
        }

        public UriContent[] write(int size) {
            return new UriContent[size];
        }
    };
    private final Uri uri;
    private final ParcelableAction protocol;

    UriContent(Parcel parcel) {
     super(parcel);
        // The Uri is read before the action, matching writeToParcel.
        this.uri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
        this.protocol = (ParcelableAction)parcel.readParcelable(ParcelableAction.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ParcelableAction getProtocol() {
        return this.protocol;
    }

    public Uri getUri() {
        return this.uri;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Base fields go first, matching super(parcel) in the constructor.
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(this.uri, flags);
        parcel.writeParcelable(this.protocol, flags);
    }
}

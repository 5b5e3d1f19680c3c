/*
 * Holds a merchant's title, subtitle, image URI and two image assets as immutable values that are
 * passed between Android components inside a Parcel. Instances are built only from a Parcel,
 * through the package-private constructor or CREATOR. writeToParcel emits the fields in the exact
 * order that constructor reads them back.
 */
package o;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class Merchant implements ParcelableModel {
    /**
     * Lets the platform rebuild single instances and typed arrays from a Parcel. The untyped
     * overrides delegate to the typed helpers below.
     */
    public static final Parcelable.Creator<Merchant> CREATOR = new Parcelable.Creator() {
        @Override
        public java.lang.Object createFromParcel(Parcel parcel) {
            return this.readItem(parcel);
        }

        @Override
        public java.lang.Object[] newArray(int i) {
            return this.newItemArray(i);
        }

        public Merchant readItem(Parcel parcel) {
            return new Merchant(parcel);
        }

        public Merchant[] newItemArray(int i) {
            return new Merchant[i];
        }
    };
    private final String title;
    private final String subtitle;
    private final Uri imageUri;

    private final ImageAsset thumbnail;
    private final ImageAsset banner;

    /**
     * Reads the fields in the same order writeToParcel writes them: two strings, then three
     * parcelables. Changing the order on only one side shifts every later field.
     */
    Merchant(Parcel parcel) {
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.imageUri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
        this.thumbnail = (ImageAsset)parcel.readParcelable(ImageAsset.class.getClassLoader());
        this.banner = (ImageAsset)parcel.readParcelable(ImageAsset.class.getClassLoader());
    }

    public String getTitle() {
        return this.title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public Uri getImageUri() {
        return this.imageUri;
    }

    public ImageAsset getThumbnail() {
        return this.thumbnail;
    }

    public ImageAsset getBanner() {
        return this.banner;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeParcelable(this.imageUri, flags);
        parcel.writeParcelable(this.thumbnail, flags);
        parcel.writeParcelable(this.banner, flags);
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written into the Parcel.
        return 0;
    }
}

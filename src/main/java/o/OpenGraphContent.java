/*
 * A Parcelable share-content type that holds one extra value under the key "og:type", on top of
 * what replaceCleanupExecutorForTests holds. It is built either through Builder or from a Parcel.
 * Builder.readFrom copies the inherited state first and then the type.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class OpenGraphContent extends replaceCleanupExecutorForTests<OpenGraphContent, OpenGraphContent.Builder> {
    /**
     * createFromParcel and newArray hand off to create and createArray, so every instance read
     * back from a parcel goes through the package-private Parcel constructor.
     */
    public static final Parcelable.Creator<OpenGraphContent> CREATOR = new Parcelable.Creator<OpenGraphContent>() {
        @Override
        public OpenGraphContent createFromParcel(Parcel parcel) {
            return create(parcel);
        }

        @Override
        public OpenGraphContent[] newArray(int i) {
            return createArray(i);
        }

        public OpenGraphContent create(Parcel parcel) {
            return new OpenGraphContent(parcel);
        }

        public OpenGraphContent[] createArray(int i) {
            return new OpenGraphContent[i];
        }
    };

    OpenGraphContent(Parcel parcel) {
        super(parcel);
    }

    private OpenGraphContent(Builder builder) {
        super(builder);
    }

    public String getType() {
        // Passes the key "og:type" to the inherited MediaBrowserCompat$CustomActionResultReceiver.
        // The same key is used by setType, so the two stay paired.
        return MediaBrowserCompat$CustomActionResultReceiver("og:type");
    }

    public static final class Builder extends replaceCleanupExecutorForTests.CustomActionResultReceiver {
        @Override
        public replaceCleanupExecutorForTests.CustomActionResultReceiver RemoteActionCompatParcelizer(replaceCleanupExecutorForTests shareContent) {
            return readFrom((OpenGraphContent) shareContent);
        }

        public Builder setType(String str) {
            IconCompatParcelizer("og:type", str);
            return this;
        }

        public OpenGraphContent build() {
            return new OpenGraphContent(this);
        }

        public Builder readFrom(OpenGraphContent openGraphContent) {
            // A null source leaves the builder unchanged. Otherwise the superclass copy runs
            // first, its result is cast back to Builder, and then the source's type is copied.
            return openGraphContent == null ? this : ((Builder) super.RemoteActionCompatParcelizer(openGraphContent)).setType(openGraphContent.getType());
        }

        Builder readFrom(Parcel parcel) {
            // Reads a nested OpenGraphContent with this class's loader. A null read falls into the
            // null branch above and copies nothing.
            return readFrom((OpenGraphContent) parcel.readParcelable(OpenGraphContent.class.getClassLoader()));
        }
    }
}

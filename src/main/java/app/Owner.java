/*
 * Holds a uri, a tag list, title, subtitle, link and extra info, all fixed once built from a
 * Builder subclass or read from a Parcel. writeToParcel writes the fields in the order the Parcel
 * constructor reads them, so adding or moving a field means changing both. The Builder's self type
 * E lets chained setters return the concrete builder subclass.
 */
package app;

import android.net.Uri;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Parcelable base holding a uri, tags, three strings and extra data, created through a Builder
public abstract class Owner<P extends Owner, E extends Owner.Builder>
        implements ParcelableModel {
    private final Uri uri;
    private final List<String> tags;
    private final String title;
    private final String subtitle;
    private final String link;
    private final ExtraInfo extra;

    protected Owner(Builder builder) {
        this.uri = builder.uri;
        this.tags = builder.tags;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.link = builder.link;
        this.extra = builder.extra;
    }

    public Owner(Parcel parcel) {
        this.uri = parcel.readParcelable(Uri.class.getClassLoader());
        this.tags = readTags(parcel);
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        this.link = parcel.readString();
        // The extra info is rebuilt through ExtraInfo.Builder.readFrom rather than read back as a
        // Parcelable.
        this.extra = new ExtraInfo.Builder().readFrom(parcel).build();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    public Uri getUri() {
        return uri;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getLink() {
        return link;
    }

    public ExtraInfo getExtra() {
        return extra;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(uri, 0);
        dest.writeStringList(tags);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(link);
        dest.writeParcelable(extra, 0);
    }

    // An empty list is read back as null.
    private List<String> readTags(Parcel dest) {
        List<String> tags = new ArrayList<>();
        dest.readStringList(tags);
        // Non-empty tags are wrapped as unmodifiable, as setTags does for built instances.
        return tags.size() == 0 ? null : Collections.unmodifiableList(tags);
    }

    public static abstract class Builder<P extends Owner, E extends Builder> {
        private Uri uri;
        private List<String> tags;
        private String title;
        private String subtitle;
        private String link;
        private ExtraInfo extra;

        public Builder() {
        }

        public E setUri(Uri uri) {
            this.uri = uri;
            return (E) this;
        }

        public E setTags(List<String> tags) {
            // Collections.unmodifiableList is a view, so later changes to the caller's list still
            // show through, and null stays null.
            this.tags = (tags == null) ? tags : Collections.unmodifiableList(tags);
            return (E) this;
        }

        public E setTitle(String title) {
            this.title = title;
            return (E) this;
        }

        public E setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return (E) this;
        }

        public E setLink(String link) {
            this.link = link;
            return (E) this;
        }

        /**
         * Copies uri, tags, title, subtitle and link from an existing instance but not extra. A
         * null source leaves the builder unchanged.
         */
        public E from(P mediaContent) {
            if (mediaContent == null) {
                return (E) this;
            }
            return (E) setUri(mediaContent.getUri())
                    .setTags(mediaContent.getTags())
                    .setTitle(mediaContent.getTitle())
                    .setSubtitle(mediaContent.getSubtitle())
                    .setLink(mediaContent.getLink());
        }
    }
}

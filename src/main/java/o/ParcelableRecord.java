/*
 * Parcelable record that adds a title, media and tag to the fields its parent class writes and
 * reads. CREATOR rebuilds a record through the parcel constructor.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableRecord extends ParcelableContent<ParcelableRecord, java.lang.Object> {
    /**
     * Both creator callbacks delegate to typed helpers; newArray returns a ParcelableRecord array
     * of the requested length.
     */
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new Parcelable.Creator() {
        @Override
        public java.lang.Object createFromParcel(Parcel parcel) {
            return createRecord(parcel);
        }

        @Override
        public java.lang.Object[] newArray(int i) {
            return newRecordArray(i);
        }

        public ParcelableRecord createRecord(Parcel parcel) {
            return new ParcelableRecord(parcel);
        }

        public ParcelableRecord[] newRecordArray(int i) {
            return new ParcelableRecord[i];
        }
    };
    private String title;
    private RecordMedia media;
    private RecordTag tag;

    /**
     * The parent's fields are read first, then title, media and tag. This matches writeToParcel,
     * and changing the order in only one of the two corrupts unparcelling.
     */
    ParcelableRecord(Parcel parcel) {
        super(parcel);
        title = parcel.readString();
        media = new RecordMedia.Builder()
                .readFrom(parcel).build();
        tag = new RecordTag.Builder().readFrom(parcel).build();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The parent writes first so its data comes before this class's fields in the parcel.
        super.writeToParcel(parcel, i);
        parcel.writeString(title);
        parcel.writeParcelable(media, 0);
        parcel.writeParcelable(tag, 0);
    }

    public String getTitle() {
        return title;
    }

    public RecordMedia getMedia() {
        return media;
    }

    public RecordTag getTag() {
        return tag;
    }
}

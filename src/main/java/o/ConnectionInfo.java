/*
 * Immutable Parcelable record of a label, a value, an optional ContentAttachment and a
 * ContentSettings, layered on the ParcelableContent base. The parcel constructor reads the base
 * fields first, then the two strings, then the attachment and settings through their builders.
 * writeToParcel emits them in that same sequence, so any field added must go into both at the
 * matching position.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionInfo extends ParcelableContent<ConnectionInfo, java.lang.Object> {
    private final String label;
    private final String value;
    private final ContentAttachment connectionCount;
    private final ContentSettings pool;
    
    public static final Parcelable.Creator<ConnectionInfo> CREATOR;
    
    ConnectionInfo(final Parcel parcel) {
        super(parcel);
        this.label = parcel.readString();
        this.value = parcel.readString();
        final ContentAttachment.Builder builder = new ContentAttachment.Builder().readFrom(parcel);
        // No attachment when the parcel held neither value
        this.connectionCount = (builder.getPrimary() == null && builder.getSecondary() == null) ? null : builder.build();
        // Unlike the attachment, the settings are built without any empty check.
        this.pool = new ContentSettings.Builder().readFrom(parcel).build();
    }
    
    public String getLabel() {
        return this.label;
    }
    
    public String getValue() {
        return this.value;
    }
    
    public ContentAttachment getConnectionCount() {
        return this.connectionCount;
    }
    
    public ContentSettings getPool() {
        return this.pool;
    }
    
    @Override
    public void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel, n);
        parcel.writeString(this.label);
        parcel.writeString(this.value);
        // A null attachment is written as Parcel's null marker.
        parcel.writeParcelable(this.connectionCount, 0);
        parcel.writeParcelable(this.pool, 0);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    static {
        // The typed parse and createArray do the work, and the untyped createFromParcel and
        // newArray overrides forward to them, so both paths build through the parcel constructor.
        CREATOR = new Parcelable.Creator() {
            public ConnectionInfo parse(final Parcel parcel) {
                return new ConnectionInfo(parcel);
            }
            
            public ConnectionInfo[] createArray(final int n) {
                return new ConnectionInfo[n];
            }
            
            @Override
            public java.lang.Object createFromParcel(final Parcel parcel) {
                return this.parse(parcel);
            }
            
            @Override
            public java.lang.Object[] newArray(final int n) {
                return this.createArray(n);
            }
        };
    }
}

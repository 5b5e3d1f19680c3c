/*
 * Parcelable list of Timeout values stacked on ParcelableContent. Both the parcel constructor and
 * writeToParcel handle the parent's data first and the Timeout array after it, so the read and
 * write orders match.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class ConnectionList extends ParcelableContent<ConnectionList, java.lang.Object> {

    public static final Parcelable.Creator<ConnectionList> CREATOR = new Parcelable.Creator<ConnectionList>() {
        @Override
        public ConnectionList createFromParcel(Parcel source) {
            return new ConnectionList(source);
        }

        @Override
        public ConnectionList[] newArray(int size) {
            return new ConnectionList[size];
        }
    };

    private final List<Timeout> timeouts;

    ConnectionList(Parcel parcel) {
        super(parcel);
        // The Timeout class loader is needed to rebuild each element from the parcel.
        Parcelable[] array = parcel.readParcelableArray(
                Timeout.class.getClassLoader());
        // Copying into a Timeout[] fails with ArrayStoreException if any element is not a Timeout.
        // Arrays.asList then gives a fixed-size list, so callers of getTimeouts cannot add or
        // remove entries.
        timeouts = Arrays.asList(
                Arrays.copyOf(array, array.length, Timeout[].class));
    }

    public List<Timeout> getTimeouts() {
        return timeouts;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent writes first, matching the constructor, which reads the parent's fields
        // before the array.
        super.writeToParcel(dest, flags);
        dest.writeParcelableArray(
                (Timeout[]) timeouts.toArray(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}

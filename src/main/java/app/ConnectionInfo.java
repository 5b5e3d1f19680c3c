/*
 * Holds a version code, timeout options and socket options, and writes them into a Parcel as
 * numbered fields inside a header block. The shared CREATOR is the route for turning a parcel back
 * into an instance. The public constructor fills in defaults, and the getters expose the stored
 * options.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionInfo extends ParcelableRecord {
    public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ConnectionInfoCreator();
    private final TimeoutOptions connectionTimeout;

    private final SocketOptions socket;
    private final int version;

    ConnectionInfo(int versionCode, TimeoutOptions connectionTimeout, SocketOptions socket) {
        this.version = versionCode;
        this.connectionTimeout = connectionTimeout;
        this.socket = socket;
    }

    // The argument is not used.
    public ConnectionInfo(int sessionId) {
        // Delegates with timeout options built from 8 and null and with no socket, which in turn
        // sets the version to 1.
        this(new TimeoutOptions(8, null), null);
    }

    private ConnectionInfo(TimeoutOptions connectionTimeout, SocketOptions socket) {
        this(1, connectionTimeout, null);
    }

    public final TimeoutOptions getConnectionTimeout() {
        return this.connectionTimeout;
    }

    public final SocketOptions getSocket() {
        return this.socket;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here is what finishHeader needs to close the block, so the field
        // writes must stay between these two calls.
        int header = ParcelWriter.beginHeader(dest);
        ParcelWriter.writeInt(dest, 1, this.version);
        ParcelWriter.writeParcelable(dest, 2, this.connectionTimeout, flags, false);
        ParcelWriter.writeParcelable(dest, 3, this.socket, flags, false);
        ParcelWriter.finishHeader(dest, header);
    }
}

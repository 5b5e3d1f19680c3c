package o;

import android.os.RemoteException;

/**
 * Unchecked wrapper that lets a RemoteException pass through methods without a throws clause.
 */
public final class AndroidApacheClient extends RuntimeException {

    public AndroidApacheClient(RemoteException e) {
        super(e);
    }
}

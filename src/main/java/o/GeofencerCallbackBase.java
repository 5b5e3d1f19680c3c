/*
 * Receives geofencer callbacks over Binder by turning each incoming transaction into a call on the
 * GeofencerCallbacks methods.
 */
package o;

import android.app.PendingIntent;
import android.os.Parcel;

public abstract class GeofencerCallbackBase extends ServiceStub implements GeofencerCallbacks {
    public GeofencerCallbackBase() {
        super("com.google.android.gms.location.internal.IGeofencerCallbacks");
    }

    @Override
    protected final boolean dispatch(int type, Parcel data, Parcel reply, int flags) {
        switch (type) {
            case 1:
                onAddResult(data.readInt(), data.createStringArray());
                break;
            case 2:
                onRemoveResult(data.readInt(), data.createStringArray());
                break;
            case 3:
                onUpdateResult(data.readInt(), ParcelHelper.readParcelable(data, PendingIntent.CREATOR));
                break;
            default:
                return false;
        }
        return true;
    }
}

/*
 * Holds six fixed flags telling whether GPS, network location and BLE are usable and present, and
 * writes them into a parcel under field ids 1 to 6. Values are set once in the constructor and
 * only read back through the getters. fromIntent obtains an instance from an Intent through a
 * fixed extra key and this class's CREATOR.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationSettingsStates extends RetryableSink {
    /**
     * fromIntent hands this creator to its lookup, so it must build instances of this class.
     */
    public static final Parcelable.Creator<LocationSettingsStates> CREATOR = new RestAdapter$Builder();
    private final boolean gpsUsable;
    private final boolean networkLocationUsable;
    private final boolean bleUsable;
    private final boolean gpsPresent;
    private final boolean networkLocationPresent;
    private final boolean blePresent;

    public LocationSettingsStates(boolean gpsUsable, boolean networkLocationUsable,
            boolean bleUsable, boolean gpsPresent, boolean networkLocationPresent,
            boolean blePresent) {
        this.gpsUsable = gpsUsable;
        this.networkLocationUsable = networkLocationUsable;
        this.bleUsable = bleUsable;
        this.gpsPresent = gpsPresent;
        this.networkLocationPresent = networkLocationPresent;
        this.blePresent = blePresent;
    }

    /**
     * Passes the location-settings-states extra key and CREATOR to IntentExtras.write and returns
     * its result unchanged.
     */
    public static LocationSettingsStates fromIntent(Intent intent) {
        return IntentExtras
                .write(intent, "com.google.android.gms.location.LOCATION_SETTINGS_STATES", CREATOR);
    }

    public final boolean isNetworkLocationPresent() {
        return networkLocationPresent;
    }

    public final boolean isBleUsable() {
        return bleUsable;
    }

    public final boolean isNetworkLocationUsable() {
        return networkLocationUsable;
    }

    public final boolean isGpsPresent() {
        return gpsPresent;
    }

    public final boolean isBlePresent() {
        return blePresent;
    }

    public final boolean isGpsUsable() {
        return gpsUsable;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned when the header begins is handed back to RouteSelector.write after
        // the six fields, so that call has to stay last.
        int preferredLocale = RouteSelector.beginObjectHeader(dest);
        // The three usable flags take ids 1 to 3 and the three present flags take ids 4 to 6.
        RouteSelector.read(dest, 1, isGpsUsable());
        RouteSelector.read(dest, 2, isNetworkLocationUsable());
        RouteSelector.read(dest, 3, isBleUsable());
        RouteSelector.read(dest, 4, isGpsPresent());
        RouteSelector.read(dest, 5, isNetworkLocationPresent());
        RouteSelector.read(dest, 6, isBlePresent());
        RouteSelector.write(dest, preferredLocale);
    }
}

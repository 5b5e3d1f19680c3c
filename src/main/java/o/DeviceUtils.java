/*
 * Static device helpers that share no state. They report whether location can be used, map a
 * Retrofit error to a CrashlyticsRegistrar code, label a detected activity type, and report
 * whether the trip location service runs. isLocationEnabled reads the application context from
 * PxApplication and returns false while that context is null.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.DetectedActivity;

import java.net.HttpURLConnection;

import retrofit.RetrofitError;

public class DeviceUtils {

    /**
     * Returns true only when the system location setting is on and, from API 23, both location
     * permissions are granted.
     */
    public static boolean isLocationEnabled() {
        Context context = PxApplication.getAppContext();
        if (context == null) {
            return false;
        }
        // From KitKat the setting is read as a mode integer. Older releases store the allowed
        // providers as a string, where an empty or missing string means location is off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int locationMode;
            try {
                locationMode = Settings.Secure.getInt(context.getContentResolver(), "location_mode");
            } catch (Settings.SettingNotFoundException exception) {
                exception.printStackTrace();
                return false;
            }
            if (locationMode == Settings.Secure.LOCATION_MODE_OFF) {
                return false;
            }
        } else if (TextUtils.isEmpty(Settings.Secure.getString(context.getContentResolver(), "location_providers_allowed"))) {
            return false;
        }
        // Below API 23 permissions are granted at install, so only the setting matters. From 23,
        // the fine and coarse permissions must both be granted.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED);
    }

    /**
     * The server's error identifier decides first, and the HTTP status decides only when no
     * identifier is present. For example, a 429 with no identifier gives REQUEST_THROTTLED, but a
     * 429 whose body carries an unlisted identifier falls through to UNKNOWN.
     */
    public static CrashlyticsRegistrar mapError(RetrofitError error) {

        if (error == null) {
            return CrashlyticsRegistrar.UNKNOWN;
        }
        ErrorBody messageResponse = (ErrorBody) error.getBodyAs(ErrorBody.class);
        // The identifier is null when no ErrorBody comes back or it holds no error object.
        String identifier = messageResponse != null && messageResponse.getError() != null ? messageResponse.getError().getIdentifier() : null;
        if (identifier != null && !identifier.isEmpty()) {
            if (identifier.equals("ad-unknown-app-id")) {
                return CrashlyticsRegistrar.UNKNOWN_APP_ID;
            } else if (identifier.equals("ad-unknown-site-id")) {
                return CrashlyticsRegistrar.INVALID_SITE;
            } else if (identifier.equals("ad-start-track-at-invalid-site")) {
                return CrashlyticsRegistrar.INVALID_SITE;
            } else if (identifier.equals("ad-invalid-tid-format")) {
                return CrashlyticsRegistrar.TRACKING_IDENTIFIER_INVALID;
            } else if (identifier.equals("ad-trip-limit-exceeded")) {
                return CrashlyticsRegistrar.TRIP_LIMIT_EXCEEDED;
            } else if (identifier.equals("ad-too-many-destinations")) {
                return CrashlyticsRegistrar.TOO_MANY_SITES;
            } else if (identifier.equals("ad-start-track-with-track-token-already-terminated")) {
                return CrashlyticsRegistrar.TRACK_TOKEN_ALREADY_USED;
            }
        } else if (error.getResponse() != null) {
            // Both 401 and 403 map to UNAUTHORIZED.
            if (error.getResponse().getStatus() == HttpURLConnection.HTTP_FORBIDDEN || error.getResponse().getStatus() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                return CrashlyticsRegistrar.UNAUTHORIZED;
            } else if (error.getResponse().getStatus() == 429) {
                return CrashlyticsRegistrar.REQUEST_THROTTLED;
            }
        }
        return CrashlyticsRegistrar.UNKNOWN;
    }

    /**
     * Any value not listed here is labelled "unknown", the same as DetectedActivity.UNKNOWN.
     */
    public static String activityName(int activityType) {
        switch (activityType) {
            case DetectedActivity.IN_VEHICLE:
                return "in_vehicle";
            case DetectedActivity.ON_BICYCLE:
                return "on_bicycle";
            case DetectedActivity.ON_FOOT:
                return "on_foot";
            case DetectedActivity.STILL:
                return "still";
            case DetectedActivity.UNKNOWN:
                return "unknown";
            case DetectedActivity.TILTING:
                return "tilting";
            case DetectedActivity.WALKING:
                return "walking";
            case DetectedActivity.RUNNING:
                return "running";
            default:
                return "unknown";
        }
    }

    /** Whether the location updates of a tracked trip are on. */
    public static boolean isServiceRunning() {
        return LocationServiceManager.getInstance().isRunning();
    }
}

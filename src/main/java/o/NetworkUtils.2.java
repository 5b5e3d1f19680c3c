package o;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Various network related utilities.
 */
public final class NetworkUtils {

    /**
     * Checks if the active network is marked as 'metered'.
     *
     * @param cm The connectivity manager service.
     * @return 'true' if the network is metered, 'false' otherwise.
     */
    public static boolean isMetered(ConnectivityManager cm) {
        // From API 16 the platform answers directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return cm.isActiveNetworkMetered();
        }

        NetworkInfo activeInfo = cm.getActiveNetworkInfo();
        // With no active network, the result is metered.
        if (activeInfo == null) {
            return true;
        }
        // On older releases only Wi-Fi, Bluetooth and Ethernet count as unmetered. Every other
        // type, including mobile, is metered.
        switch (activeInfo.getType()) {
            case ConnectivityManager.TYPE_WIFI:
            case ConnectivityManager.TYPE_BLUETOOTH:
            case ConnectivityManager.TYPE_ETHERNET:
                return false;
            default:
                return true;
        }
    }
}

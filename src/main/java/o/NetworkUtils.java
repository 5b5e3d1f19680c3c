/*
 * Reads connectivity and telephony state from Android system services and reduces it to simple
 * values. These are a ConnectionType for the active network, the operator name, and a 2G, 3G or 4G
 * label for the mobile network type. getConnectionType and getNetworkGeneration catch
 * SecurityException and turn it into NO_PERMISSION or "Unknown". getActiveNetworkInfo and
 * getOperatorName have no such handling.
 */
package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils
{
    public static NetworkInfo getActiveNetworkInfo(final Context context) {
        // getActiveNetworkInfo yields null when no network is active, so callers must null-check
        // the result, as getConnectionType does.
        return ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }
    
    public static ConnectionType getConnectionType(final Context context) {
        NetworkInfo activeNetworkInfo;
        try {
            activeNetworkInfo = getActiveNetworkInfo(context);
        }
        catch (SecurityException ex) {
            // A missing permission is reported as its own NO_PERMISSION value rather than as
            // DISCONNECTED.
            return ConnectionType.NO_PERMISSION;
        }
        // A network that exists but is not connected counts as DISCONNECTED, the same as having no
        // network at all.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            // Any connected type other than mobile and Wi-Fi is also reported as DISCONNECTED.
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                return ConnectionType.MOBILE;
            }
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return ConnectionType.WIFI;
            }
            return ConnectionType.DISCONNECTED;
        }
        return ConnectionType.DISCONNECTED;
    }
    
    public static String getOperatorName(final Context context) {
        final TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        return telephonyManager.getNetworkOperatorName();
    }
    
    public static String getNetworkGeneration(final Context context) {
        final TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // For example, NETWORK_TYPE_HSPAP maps to "3G" and NETWORK_TYPE_LTE maps to "4G". Any
            // code not listed, including NETWORK_TYPE_UNKNOWN, falls through to "Unknown".
            switch (telephonyManager.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN: {
                    return "2G";
                }
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                case TelephonyManager.NETWORK_TYPE_HSPAP: {
                    return "3G";
                }
                case TelephonyManager.NETWORK_TYPE_LTE: {
                    return "4G";
                }
            }
            return "Unknown";
        }
        catch (SecurityException ex) {
            return "Unknown";
        }
    }
    
    /**
     * Each constant carries a lower-case display label returned by getLabel; NO_PERMISSION's label
     * is "permission denied" rather than its constant name.
     */
    public enum ConnectionType
    {
        WIFI("wifi"), 
        MOBILE("mobile"), 
        DISCONNECTED("disconnected"), 
        NO_PERMISSION("permission denied");
        
        private String label;
        
        private ConnectionType(final String label) {
            this.label = label;
        }
        
        public String getLabel() {
            return this.label;
        }
    }
}

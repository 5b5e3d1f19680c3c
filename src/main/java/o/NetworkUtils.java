package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils
{
    public static NetworkInfo getActiveNetworkInfo(final Context context) {
        return ((ConnectivityManager)context.getSystemService("connectivity")).getActiveNetworkInfo();
    }
    
    public static ConnectionType getConnectionType(final Context context) {
        NetworkInfo activeNetworkInfo;
        // Without network-state permission this lookup throws SecurityException, which is reported
        // as NO_PERMISSION.
        try {
            activeNetworkInfo = getActiveNetworkInfo(context);
        }
        catch (SecurityException ex) {
            return ConnectionType.NO_PERMISSION;
        }
        // A null or unconnected network counts as DISCONNECTED.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            // 0 and 1 are ConnectivityManager.TYPE_MOBILE and TYPE_WIFI. Any other connected type
            // is also reported as DISCONNECTED.
            if (activeNetworkInfo.getType() == 0) {
                return ConnectionType.MOBILE;
            }
            if (activeNetworkInfo.getType() == 1) {
                return ConnectionType.WIFI;
            }
            return ConnectionType.DISCONNECTED;
        }
        return ConnectionType.DISCONNECTED;
    }
    
    public static String getOperatorName(final Context context) {
        final TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
        return telephonyManager.getNetworkOperatorName();
    }
    
    /**
     * Groups TelephonyManager network-type codes into generation labels.
     */
    public static String getNetworkGeneration(final Context context) {
        final TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService("phone");
        try {
            switch (telephonyManager.getNetworkType()) {
                case 1:
                case 2:
                case 4:
                case 7:
                case 11: {
                    return "2G";
                }
                case 3:
                case 5:
                case 6:
                case 8:
                case 9:
                case 10:
                case 12:
                case 14:
                case 15: {
                    return "3G";
                }
                case 13: {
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
     * Each label is the string form of the state, for example "permission denied".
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

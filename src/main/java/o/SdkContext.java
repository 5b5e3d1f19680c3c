package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

/**
 * The location SDK's settings for this app: the location server's endpoints (the setting
 * R.string.elvetro_endpoint, or the system property elvetro.endpoint), the usage token its
 * requests carry (R.string.elvetro_usage_token), the identifier sent as User-Agent and this
 * device's id.
 */
public class SdkContext {
    private static SdkContext instance;

    private final String appId;
    private final String deviceId;
    private final String identifier;
    private final Endpoints endpoints;
    private final HeaderProvider serverConfig;

    private SdkContext(Context context) {
        appId = context.getPackageName();
        deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(appId, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = null;
        }
        identifier = appId + "/" + version;
        String endpoint = System.getProperty("elvetro.endpoint", context.getString(R.string.elvetro_endpoint));
        endpoints = new Endpoints(endpoint, endpoint);
        serverConfig = new ElvetroTokenHeaders(context.getString(R.string.elvetro_usage_token));
    }

    /** Reads the settings of the application that context belongs to (TrackingCore.initialize). */
    static synchronized SdkContext create(Context context) {
        instance = new SdkContext(context.getApplicationContext());
        return instance;
    }

    /** The settings that create read, or null before. */
    public static SdkContext getInstance() {
        return instance;
    }

    public String getAppId() {
        return appId;
    }

    /** This device's id (sent as x-device-id). */
    public String getId() {
        return deviceId;
    }

    public String getIdentifier() {
        return identifier;
    }

    public Endpoints getEndpoints() {
        return endpoints;
    }

    public HeaderProvider getServerConfig() {
        return serverConfig;
    }

    /** The location server's default and alternate base addresses. */
    public static class Endpoints {
        public final String defaultUrl;
        public final String alternateUrl;

        Endpoints(String defaultUrl, String alternateUrl) {
            this.defaultUrl = defaultUrl;
            this.alternateUrl = alternateUrl;
        }
    }
}

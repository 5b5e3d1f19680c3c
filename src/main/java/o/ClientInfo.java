package o;

import com.google.gson.annotations.SerializedName;

/**
 * This device as the location server knows it: the app, the Android id, the push token, the
 * user's phone and whether the device may be notified.
 */
public class ClientInfo {
    @SerializedName("app_id")
    final String appId;
    @SerializedName("device_id")
    final String deviceId;
    @SerializedName("push_token")
    final String pushToken;
    final String phone;
    final String active;

    public ClientInfo(String appId, String deviceId, String pushToken, String phone, String active) {
        this.appId = appId;
        this.deviceId = deviceId;
        this.pushToken = pushToken;
        this.phone = phone;
        this.active = active;
    }
}

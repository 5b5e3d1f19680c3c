package o;

/** The user's phone details that the app may give the location SDK (TripManager.setUserInfo). */
public interface TrackingCallback {
    String getRawPhoneNumber();

    String getCountryCode();

    String getPhoneNumber();
}

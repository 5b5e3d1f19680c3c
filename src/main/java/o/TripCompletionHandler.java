package o;

import android.util.Log;

/** Records in the log how many trips the location server still has open after a request. */
public class TripCompletionHandler {
    public void handle(NotifyResponse response) {
        int open = response == null || response.sites == null ? 0 : response.sites.size();
        Log.i("Elvetro", "open trips: " + open);
    }
}

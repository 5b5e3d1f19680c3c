/*
 * Serializable record of one session: tokens, ids, a label, an active flag and a tracker. These
 * are set through plain setters. Reading the tracker first runs a check whose result is cached in
 * TimeCache's static fields and shared across instances.
 */
package o;

import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SessionInfo implements Serializable {
   String accessToken;
   boolean active;
   String deviceId;
   String label;
   String refreshToken;
   String sessionId;
   Tracker tracker;
   String userId;

   public void setRefreshToken(String refreshToken) {
      this.refreshToken = refreshToken;
   }

   public void setAccessToken(String accessToken) {
      this.accessToken = accessToken;
   }

   public void setSessionId(String sessionId) {
      this.sessionId = sessionId;
   }

   /**
    * Returns the stored active state; the argument does not affect the result.
    */
   public boolean isActive(boolean flag) {
      return this.active;
   }

   public void setUserId(String userId) {
      this.userId = userId;
   }

   public void setDeviceId(String deviceId) {
      this.deviceId = deviceId;
   }

   public void setLabel(String label) {
      this.label = label;
   }

   public Tracker getTracker() {
      // A probe computed within the last 1961 ms of elapsedRealtime is reused. Otherwise a new one
      // is computed from this object's hash and stored with the current time, and -1 marks that
      // none exists yet.
      long lastCheck = TimeCache.lastCheckTime;
      Probe probe;
      if (lastCheck != -1L && lastCheck + 1961L >= android.os.SystemClock.elapsedRealtime()) {
         probe = TimeCache.lastProbe;
      } else {
         probe = TimeCache.compute(this.hashCode());
         TimeCache.lastProbe = probe;
         TimeCache.lastCheckTime = android.os.SystemClock.elapsedRealtime();
      }

      int first = probe.getFirst();
      int second = probe.getSecond();
      // When the probe's two values differ, a Report is built with both values and the probe name,
      // and the call then throws instead of returning the tracker.
      if (second != first) {
         List<String> names = new ArrayList<>();
         names.add(probe.getName());
         new Report(second, first, Constants.ENDPOINT, names);
         // unboxing null throws a NullPointerException
         Toast.makeText(null, second + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
      }

      return this.tracker;
   }

   public void setTracker(Tracker tracker) {
      this.tracker = tracker;
   }

}

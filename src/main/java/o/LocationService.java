/*
 * Handles wakeful intents from location, geofence and activity-recognition callbacks, and from
 * extras that ask for a beacon-triggered, tracked-location or forced report, then turns each into
 * a report queued on the shared request queue. onHandleIntent picks one branch per intent, resets
 * the per-intent flags first, and completes the wakeful intent in its finally block for any
 * non-null intent. sendReport takes the manager's current report and, unless a forced send was
 * asked for, drops it when it matches the static lastReport or when neither the distance nor the
 * elapsed count has reached its configured threshold. The last detected activity is kept as JSON
 * in the default shared preferences, which onCreate opens before any handler runs.
 */
package o;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationService extends IntentService {
    /**
     * Set to true only on the beacon-extra branch and reset to false at the start of every intent.
     */
    private boolean bleScan;
    /**
     * Static, so it is shared across service instances; it holds a trimmed copy of the last report
     * that passed the filters and is the baseline both sendReport and handleActivity compare
     * against.
     */
    static LocationReport lastReport;
    /**
     * When true, sendReport skips the duplicate and threshold checks; it is reset at the start of
     * every intent.
     */
    private boolean sendLatest = false;
    private SharedPreferences prefs;

    public LocationService() {
        super("LocationService");
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    /**
     * Checks run in a fixed order: an empty report is dropped first, then, unless sendLatest is
     * set, an identical report, then one that is both too close and too recent. Example: with a
     * minimum distance of 50 and an interval of 10, a report 30 m away with an elapsed count of 12
     * is sent, while one 30 m away with a count of 5 is dropped.
     */
    private void sendReport() {
        LocationReport report = LocationServiceManager.getInstance().getCurrentReport();
        if (report == null || report.locations == null || report.locations.size() == 0) {
            return;
        }
        if (!this.sendLatest) {
            if (report.matches(lastReport)) {
                return;
            }
            int beaconsCount = report.elapsedSince(lastReport);
            int minBeaconCount = SessionManager.getInstance().getTrackingConfig().locationConfig.getInterval();
            float distance = report.distanceFrom(lastReport);
            float minDistance = SessionManager.getInstance().getTrackingConfig().locationConfig.getMinDistance();
            if (!(distance >= minDistance) && beaconsCount < minBeaconCount) {
                return;
            }
        }
        // The stored activity replaces whatever activities the report already carried.
        DetectedActivity activity = this.loadLastActivity();
        if (activity != null) {
            ArrayList<ActivitySummary> activitySummary = new ArrayList<>();
            activitySummary.add(new ActivitySummary(DeviceUtils.activityName(activity.getType()), activity.getConfidence()));
            report.activities = activitySummary;
        }
        // lastReport is replaced before the send is attempted, so a report whose send fails still
        // becomes the baseline for the next comparison. The copy keeps only identifiers, settings,
        // entries, locations and detail items.
        LocationService.lastReport = new LocationReport(report.clientId, report.trackingId, null, report.settings, report.entries, null, null, null, null, null, report.locations, null, report.details == null ? null : report.details.items, null);
        try {
            // Send failures are logged, and intent handling carries on.
            RequestQueue.getInstance().notify(Priority.HIGH.value, report, new SendReportCallback(this));
        } catch (Exception exception) {
            Log.e("LocationService", "Sending the location report failed", exception);
        }
    }

    /**
     * Returns null when no activity has been saved yet, and otherwise parses the stored JSON with
     * Gson.
     */
    private DetectedActivity loadLastActivity() {
        String json = this.prefs.getString("MOTION_ACTIVITY", null);
        if (json != null) {
            return new Gson().fromJson(json, DetectedActivity.class);
        }
        return null;
    }

    /**
     * Reconfigures location updates from the session's tracking config. It returns without any
     * change when the config or its location section is missing, stops updates for OFF, and
     * otherwise requests updates and then sets the minimum distance.
     */
    final void updateActivityState() {
        TrackingConfig trackingConfig = SessionManager.getInstance().getTrackingConfig();
        if (trackingConfig == null || trackingConfig.locationConfig == null) {
            return;
        }
        SpacingMode locationMode = trackingConfig.locationConfig.getMode();
        if (locationMode == SpacingMode.OFF) {
            LocationServiceManager.getInstance().stopUpdates();
            return;
        }
        // CONTINUOUS requests high accuracy and every other non-OFF mode balanced power. The
        // configured interval is passed as both interval arguments.
        int activityPriority = locationMode == SpacingMode.CONTINUOUS ? LocationRequest.PRIORITY_HIGH_ACCURACY : LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
        long interval = trackingConfig.locationConfig.getInterval();
        LocationServiceManager.getInstance().requestUpdates(activityPriority, interval, interval);
        float minDistance = trackingConfig.locationConfig.getMinDistance();
        LocationServiceManager.getInstance().setMinDistance(minDistance);
    }

    /**
     * Writes under the same key that loadLastActivity reads, and apply commits the write
     * asynchronously.
     */
    final void saveActivity(DetectedActivity activity) {
        this.prefs.edit().putString("MOTION_ACTIVITY", new Gson().toJson(activity)).apply();
    }

    /**
     * Only a change of activity name is reported, so the same name as the stored activity returns
     * early. When the current report differs from lastReport, that report carries the activity;
     * otherwise a fresh report is built with only the session identifiers and settings.
     */
    private void handleActivity(DetectedActivity activity) {
        if (activity == null) {
            return;
        }
        String activityName = DeviceUtils.activityName(activity.getType());
        DetectedActivity lastActivity = this.loadLastActivity();
        String lastActivityName = lastActivity == null ? null : DeviceUtils.activityName(this.loadLastActivity().getType());
        if (lastActivityName != null && activityName.equals(lastActivityName)) {
            return;
        }
        ArrayList<ActivitySummary> activitySummary = new ArrayList<ActivitySummary>();
        activitySummary.add(new ActivitySummary(DeviceUtils.activityName(activity.getType()), activity.getConfidence()));
        LocationReport report = LocationServiceManager.getInstance().getCurrentReport();
        LocationReport reportCopy;
        if (report != null && !report.matches(lastReport)) {
            if (report.locations != null && report.locations.size() > 0) {
                new Gson().toJson(report.locations.get(0));
            }
            reportCopy = report;
        } else {
            reportCopy = new LocationReport(SessionManager.getInstance().getClientId(), SessionManager.getSession().getTrackingId(), null, SessionManager.getInstance().getReportSettings(), null, null, null, null, null, null, null, null, null, null);
        }
        reportCopy.activities = activitySummary;
        // The activity is saved only on API 26 and above, so on older versions this method leaves
        // the stored activity unchanged and the name check keeps comparing against the older
        // value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.saveActivity(activity);
        }
        // Activity changes are queued at low priority, and the callback also receives the detected
        // activity.
        RequestQueue.getInstance().notify(Priority.LOW.value, reportCopy, new ActivityReportCallback(this, activity));
    }

    public void sendTrackingLocations() {
        // Nothing is sent without a report id (the trip manager's tracking id). An empty tracked
        // list is sent as null locations, and priority is high while trips are open.
        try {
            String reportId = TrackingCore.getInstance().getTrackingId();
            if (reportId == null || reportId.isEmpty()) {
                return;
            }
            List<TrackedLocation> dataPoints = LocationServiceManager.getInstance().getTrackedLocations();
            // The entries list is an empty ArrayList rather than null, while most other fields
            // stay null.
            LocationReport report = new LocationReport(SessionManager.getInstance().getClientId(), reportId, null, SessionManager.getInstance().getReportSettings(), new ArrayList<>(), null, null, null, null, null, dataPoints == null || dataPoints.size() == 0 ? null : dataPoints, null, null, null);
            Priority priority = TrackingCore.getInstance().hasOpenTrips() ? Priority.HIGH : Priority.LOW;
            RequestQueue.getInstance().notify(priority.value, report, new SendReportCallback(this));
        } catch (Exception exception) {
            Log.e("LocationService", "Sending tracked locations failed", exception);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any intent is handled, because loadLastActivity and saveActivity use
        // prefs without a null check.
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        // Reuses the cached check result when the last check was less than 2032 ms ago on the
        // elapsed-realtime clock, where -1 means no check has run yet. Otherwise it recomputes the
        // result and caches it together with the time.
        long lastCheck = AppState.lastCheckTime;
        CheckResult config;
        if (lastCheck != -1L && lastCheck + 2032L >= android.os.SystemClock.elapsedRealtime()) {
            config = AppState.cachedResult;
        } else {
            Context appContext = base == null ? null : base.getApplicationContext();
            // Without an application context the check is skipped and the base context is attached
            // directly.
            if (appContext == null) {
                super.attachBaseContext(base);
                return;
            }
            config = AppState.check(appContext, hashCode(), 32, new CheckKey(-1519666670));
            AppState.cachedResult = config;
            AppState.lastCheckTime = android.os.SystemClock.elapsedRealtime();
        }
        int expected = config.getExpected();
        int actual = config.getActual();
        if (actual != expected) {
            new CheckFailure(actual, expected, CheckDefaults.MODE);
            // The index below is always out of range, so a mismatch stops here with an exception.
            int[] values = new int[actual];
            int last = actual - 1;
            values[last] = 1;
            Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
        }
        super.attachBaseContext(base);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The whole handler runs under the instance lock, and both flags are reset first so that a
        // value left over from an earlier intent cannot affect this one.
        synchronized (this) {
            try {
                Location location;
                List triggeringIds;
                this.bleScan = false;
                this.sendLatest = false;
                // Branches are tried in order and only the first match runs, so an intent that has
                // both a location result and one of the extras is handled as a location update.
                if (LocationResult.hasResult(intent)) {
                    location = LocationResult.extractResult(intent).getLastLocation();
                    // The manager is updated before sendReport reads its current report, so the
                    // new location is part of what gets compared and sent.
                    LocationServiceManager.getInstance().updateLocation(location);
                    Locale.getDefault();
                    java.lang.Double.valueOf(location.getLatitude());
                    java.lang.Double.valueOf(location.getLongitude());
                    java.lang.Double.valueOf(location.getLongitude());
                    java.lang.Double.valueOf(location.getLatitude());
                    this.sendReport();
                } else if (intent.hasExtra("com.elvetro.EXTRA_GEO_FENCE")) {
                    GeofencingEvent event = GeofencingEvent.fromIntent(intent);
                    // On a geofencing error nothing is recorded and no report is sent.
                    if (event.hasError()) {
                        if(event != null)
                        String.format("%d", event.getErrorCode());
                    } else {
                        int transition;
                        String geoFenceMode = null;
                        location = event.getTriggeringLocation();
                        LocationServiceManager.getInstance().updateLocation(location);
                        transition = event.getGeofenceTransition();
                        boolean sendReport = false;
                        triggeringIds = new ArrayList<>();
                        List<Geofence> triggeringGeofences = event.getTriggeringGeofences();
                        // Entering sends unless the only fence hit is the active one, and exiting
                        // sends only when the active fence is among those hit. Dwelling records
                        // without a mode and never sends, and other values record nothing.
                        if (transition == Geofence.GEOFENCE_TRANSITION_ENTER || transition == Geofence.GEOFENCE_TRANSITION_DWELL || transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                            for (Geofence geofence : triggeringGeofences) {
                                triggeringIds.add(geofence.getRequestId());
                            }
                            if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                                geoFenceMode = VisitEventType.VLTypeGeoFenceEnter.code;
                                // Example: hitting only the active fence does not send, while
                                // hitting it together with another fence, or hitting only another
                                // fence, does.
                                if (triggeringIds.size() != 1 || !triggeringIds.contains(SessionManager.getInstance().getActiveGeofenceId())) {
                                    sendReport = true;
                                }
                            } else if (transition == Geofence.GEOFENCE_TRANSITION_DWELL || !triggeringIds.contains(SessionManager.getInstance().getActiveGeofenceId())) {
                                geoFenceMode = null;
                            } else {
                                sendReport = true;
                            }
                            // The visit is recorded for every enter, dwell or exit, whether or not
                            // a report follows.
                            VisitRecorder.record(location, geoFenceMode, 0.0f, null);
                        }
                        Locale.getDefault();
                        java.lang.Double.valueOf(location.getLatitude());
                        java.lang.Double.valueOf(location.getLongitude());
                        triggeringIds.toString();
                        if (sendReport) {
                            this.sendReport();
                        }
                    }
                } else if (ActivityRecognitionResult.hasResult(intent)) {
                    ActivityRecognitionResult activityResult = ActivityRecognitionResult.extractResult(intent);
                    // The most probable activity is the one whose name is compared and stored.
                    DetectedActivity detectedActivity = activityResult.getMostProbableActivity();
                    this.handleActivity(detectedActivity);
                    Integer.valueOf(activityResult.getMostProbableActivity().getType());
                } else if (intent.hasExtra("com.elvetro.EXTRA_BLE")) {
                    // A beacon trigger still goes through the normal duplicate and threshold
                    // filters.
                    this.bleScan = true;
                    this.sendReport();
                } else if (intent.hasExtra("com.elvetro.EXTRA_TRACKING_LOCS")) {
                    this.sendTrackingLocations();
                } else if (intent.hasExtra("com.elvetro.SEND_LATEST_LOCATION_REPORT")) {
                    // Forces a send of the current report, which bypasses the filters but not the
                    // empty-report check.
                    this.sendLatest = true;
                    this.sendReport();
                }
                if (intent == null) {
                    return;
                }
            } catch (Exception exception) {
            } finally {
                if (intent != null) {
                    // Releases the wake lock that the wakeful receiver took for this intent, and
                    // it does so even when handling threw.
                    WakefulBroadcastReceiver.completeWakefulIntent(intent);
                }
            }
        }
    }
}

package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.Settings;

import com.elvetro.sdk.FcmService;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.LocationResult;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.LocationSettingsActivity;
import elvetro.LocationServer;

/** The stores part's jobs, each from the screen, service or receiver that starts it. */
@RunWith(RobolectricTestRunner.class)
public class StoresJobsTest {
    private LocationServer server;
    private Application app;

    @Before
    public void startLocationServer() throws Exception {
        server = LocationServer.start(0);
        System.setProperty("elvetro.endpoint", server.baseUrl());
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopLocationServer() {
        System.clearProperty("elvetro.endpoint");
        server.stop();
    }

    @Test
    public void locationSettings_theTileScreenStopsWhereItReadsTheStoredSettings() {
        final Intent intent = new Intent(app, LocationSettingsActivity.class).putExtra("title", "Notifications");
        JobStops.assertStopsAtClassTable(() -> Robolectric.buildActivity(LocationSettingsActivity.class, intent).setup(),
                "app.LocationSettingsActivity");
    }

    @Test
    public void storeSearch_theFilterKeepsTheStoresWhoseNameHoldsTheQueryInAnyCase() throws Exception {
        Gson gson = new Gson();
        final StoresAdapter adapter = new StoresAdapter(Robolectric.buildActivity(Activity.class).get(), new ArrayList<>(Arrays.asList(
                gson.fromJson("{\"StoreName\":\"Main St\"}", StoresItem.class),
                gson.fromJson("{\"StoreName\":\"Harbor Road\"}", StoresItem.class))), 100, 100, null);
        adapter.getFilter().filter("mAIN");
        waitFor(() -> adapter.items.size() == 1);
        assertEquals("Main St", adapter.items.get(0).getStoreName());
        adapter.getFilter().filter("");
        waitFor(() -> adapter.items.size() == 2);
    }

    @Test
    public void checkIn_anEnteredFenceIsQueuedAndStopsWherePostingTheCheckIn() throws Exception {
        final Intent transition = fenceTransition(Geofence.GEOFENCE_TRANSITION_ENTER, "S1")
                .putExtra("accessToken", "token-1").putExtra("printedCardNumber", "card-9");
        new FenceTransitionReceiver().onReceive(app, transition);
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertEquals(579, scheduler.getAllPendingJobs().get(0).getId());

        final CheckInActivity service = Robolectric.buildService(CheckInActivity.class).create().get();
        JobStops.assertStopsAtClassTable(() -> service.onHandleWork(transition), "o.CheckInActivity");
    }

    @Test
    public void checkIn_aDwellInTheFencePostsNoCheckIn() {
        // Only an entry or an exit posts a check-in (through the class table) and shows its answer; a dwell does neither.
        Intent dwell = fenceTransition(Geofence.GEOFENCE_TRANSITION_DWELL, "S1").putExtra("accessToken", "token-1");
        CheckInActivity service = Robolectric.buildService(CheckInActivity.class).create().get();
        service.onHandleWork(dwell);
        assertEquals(Geofence.GEOFENCE_TRANSITION_DWELL, ((GeofencingEvent) JobStops.field(service, "tracker")).getGeofenceTransition());
        assertNull(JobStops.field(service, "result"));
        assertTrue(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    @Test
    public void location_aFixNearTheTripsSiteIsReportedAndTheSiteComesBackArrived() throws Exception {
        TripManager trips = startTripTo("S1", 40.0, -75.0);
        LocationService service = Robolectric.buildService(LocationService.class).create().get();
        service.onHandleIntent(locationFix(40.0003, -75.0, 1000L));
        waitFor(() -> trips.getSiteRequest() != null && trips.getSiteRequest().sites.get(0).status == ArrivalStatus.ARRIVED);
        assertTrue(trips.getMonitoredSiteIds().contains("S1"));
    }

    @Test
    public void location_aFixIsHeldBackOnlyWhileItMovedLessThanTheMinimumAndTheMinimumTimeHasNotPassed() {
        assertNotNull(MessageHandler.getInstance());
        LocationService.lastReport = null;
        LocationService service = Robolectric.buildService(LocationService.class).create().get();
        service.onHandleIntent(locationFix(40.0003, -75.0, 5000L));
        service.onHandleIntent(locationFix(40.00031, -75.0, 6000L));
        java.util.List<TrackedLocation> sent = LocationService.lastReport.locations;
        assertEquals(5000L, sent.get(sent.size() - 1).time);
        // The same spot once the minimum time (60 s) has passed is sent.
        service.onHandleIntent(locationFix(40.00031, -75.0, 66000L));
        sent = LocationService.lastReport.locations;
        assertEquals(66000L, sent.get(sent.size() - 1).time);
    }

    @Test
    public void location_aLatestReportRequestLetsOnlyItsOwnReportPastTheFilter() {
        assertNotNull(MessageHandler.getInstance());
        LocationService.lastReport = null;
        LocationService service = Robolectric.buildService(LocationService.class).create().get();
        service.onHandleIntent(locationFix(41.0003, -75.0, 5000L));
        service.onHandleIntent(new Intent(app, LocationService.class).putExtra("com.elvetro.SEND_LATEST_LOCATION_REPORT", true));
        // The next fix, barely moved and soon after, is held back again.
        service.onHandleIntent(locationFix(41.00031, -75.0, 6000L));
        java.util.List<TrackedLocation> sent = LocationService.lastReport.locations;
        assertEquals(5000L, sent.get(sent.size() - 1).time);
    }

    @Test
    public void geofence_anEnteredFenceAddsAnEnterFixAndTheReportBringsTheSiteBackArrived() throws Exception {
        TripManager trips = startTripTo("S1", 40.0, -75.0);
        LocationService.lastReport = null;
        LocationService service = Robolectric.buildService(LocationService.class).create().get();
        service.onHandleIntent(fenceTransition(Geofence.GEOFENCE_TRANSITION_ENTER, "S1").putExtra("com.elvetro.EXTRA_GEO_FENCE", true));
        java.util.List<TrackedLocation> sent = LocationService.lastReport.locations;
        assertEquals(VisitEventType.VLTypeGeoFenceEnter.code, sent.get(sent.size() - 1).event);
        waitFor(() -> trips.getSiteRequest() != null && trips.getSiteRequest().sites.get(0).status == ArrivalStatus.ARRIVED);
    }

    @Test
    public void activity_aNewlyDetectedActivityIsKeptAsTheLastOne() throws Exception {
        startTripTo("S1", 40.0, -75.0);
        LocationService service = Robolectric.buildService(LocationService.class).create().get();
        DetectedActivity driving = new DetectedActivity(DetectedActivity.IN_VEHICLE, 90);
        service.onHandleIntent(new Intent(app, LocationService.class).putExtra(
                "com.google.android.location.internal.EXTRA_ACTIVITY_RESULT", new ActivityRecognitionResult(driving, 1000L, 500L)));
        String kept = android.preference.PreferenceManager.getDefaultSharedPreferences(app).getString("MOTION_ACTIVITY", null);
        assertEquals(DetectedActivity.IN_VEHICLE, new Gson().fromJson(kept, DetectedActivity.class).getType());
    }

    @Test
    public void trip_aPushCommandSendsTheClientInfoAndTheServerAnswersWithTheOpenTrips() throws Exception {
        TripManager trips = startTripTo("S1", 40.0, -75.0);
        TripStore.getInstance().save(null);
        Bundle data = new Bundle();
        data.putString("cscmd", "100");
        Robolectric.buildService(FcmService.class).create().get().onMessageReceived(new RemoteMessage(data));
        waitFor(() -> TripStore.getInstance().getLast() != null);
        assertEquals("S1", TripStore.getInstance().getLast().sites.get(0).siteId);
        assertTrue(trips.hasOpenTrips());
    }

    @Test
    public void trip_theServerKeepsAStartedTripUntilItIsCompleted() throws Exception {
        final TripManager trips = startTripTo("S1", 40.0, -75.0);
        assertTrue(server.trips("tid-1").containsKey("S1"));
        assertTrue(trips.hasOpenTrips());
        // A start with only one coordinate of its site is answered, and so are the later requests for the tracking id.
        trips.startTrip("S2", "track-2", new Coordinate(41.0), null);
        waitFor(() -> trips.getSiteRequest().sites.size() == 2);
        trips.completeTrip("S1", "track-1");
        waitFor(() -> trips.getSiteRequest().sites.size() == 1);
        assertFalse(server.trips("tid-1").containsKey("S1"));
        trips.completeTrip("S2", "track-2");
        waitFor(() -> !trips.hasOpenTrips());
    }

    @Test
    public void trip_noTripStartsWithoutARegisteredTrackingId() throws Exception {
        assertNotNull(MessageHandler.getInstance());
        TripManager trips = TrackingCore.getInstance();
        trips.startTrip("S1", "track-1", null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.trips("tid-1").isEmpty());
    }

    // The app's location SDK (as its push handler makes it), registered and with a trip begun to the site.
    private TripManager startTripTo(String site, double latitude, double longitude) throws Exception {
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        assertNotNull(MessageHandler.getInstance());
        final TripManager trips = TrackingCore.getInstance();
        trips.registerTrackingId("tid-1");
        trips.startTrip(site, "track-1", new Coordinate(latitude), new Coordinate(longitude));
        waitFor(() -> trips.hasOpenTrips());
        return trips;
    }

    private Intent locationFix(double latitude, double longitude, long time) {
        Location here = new Location("fused");
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(time);
        return new Intent(app, LocationService.class).putExtra(
                "com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(Collections.singletonList(here)));
    }

    private static Intent fenceTransition(int transition, String requestId) {
        Geofence fence = new Geofence.Builder().setRequestId(requestId).setCircularRegion(40.0, -75.0, 100f)
                .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(transition).setLoiteringDelay(0).build();
        Parcel parcel = Parcel.obtain();
        ((Parcelable) fence).writeToParcel(parcel, 0);
        ArrayList<byte[]> fences = new ArrayList<>(Collections.singletonList(parcel.marshall()));
        parcel.recycle();
        Location at = new Location("fused");
        at.setLatitude(40.0);
        at.setLongitude(-75.0);
        return new Intent().putExtra("com.google.android.location.intent.extra.transition", transition)
                .putExtra("com.google.android.location.intent.extra.geofence_list", (Serializable) fences)
                .putExtra("com.google.android.location.intent.extra.triggering_location", at);
    }

    // The location server answers on its own thread; Retrofit hands the answer to the main looper.
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("the location server's answer did not come");
    }
}

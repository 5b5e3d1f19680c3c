package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.jalvivio.client.android.app.activity.Splash_Screen;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import elvetro.LocationServer;
import flybuy.CurbsideServer;
import kotlin.Unit;

/** The alarm, basket and foreground jobs of the background part, from what starts them. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    private static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    @Test
    public void alarm_theSyncIsRetriedByTheNextAlarmUntilItSucceeds() throws Exception {
        CurbsideServer server = CurbsideServer.start(java.net.URI.create(System.getProperty("flybuy.base_url")).getPort());
        Application app = RuntimeEnvironment.getApplication();
        AtomicBoolean signedIn = new AtomicBoolean();
        new CustomerSessionHolder(app).login(new CustomerInfo("Al", "555-0102", "Sedan", "Red", "EF789"), true, true, null, null,
                (record, error) -> { signedIn.set(error == null); return Unit.INSTANCE; });
        waitFor(signedIn::get);

        // No sync has succeeded yet: the alarm starts one and is armed again.
        assertNotNull(fireAlarm(app));
        runSync(app);
        // The sync fetched the orders: the next alarm starts one more and arms nothing.
        assertNull(fireAlarm(app));
        FlybuyApi.INSTANCE.setAccessToken(null); // signed out: the fetch fails
        runSync(app);
        ShadowAlarmManager.ScheduledAlarm alarm = fireAlarm(app);
        assertEquals(AlarmRetryReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        long inSeconds = (alarm.triggerAtTime - System.currentTimeMillis()) / 1000;
        assertTrue(inSeconds > 50 && inSeconds <= 60);
        server.stop();
    }

    /** The alarm goes off: the receiver gets its broadcast; returns the alarm it armed, if any. */
    private static ShadowAlarmManager.ScheduledAlarm fireAlarm(Application app) {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm pending : shadowOf(alarms).getScheduledAlarms()) {
            alarms.cancel(pending.operation);
        }
        app.sendBroadcast(new Intent(app, AlarmRetryReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(alarms).getNextScheduledAlarm();
    }

    /** Runs the SyncService that the receiver started, until it stops itself. */
    private static void runSync(Application app) throws Exception {
        Intent sync = shadowOf(app).getNextStartedService();
        while (!SyncService.class.getName().equals(sync.getComponent().getClassName())) {
            sync = shadowOf(app).getNextStartedService();
        }
        Service service = Robolectric.buildService(SyncService.class, sync).create().startCommand(0, 1).get();
        waitFor(() -> shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void basket_removingTheTaskStopsWhereTheBasketIdIsCleared() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(Splash_Screen.class).create();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BasketService.class.getName(), started.getComponent().getClassName());
        BasketService service = Robolectric.buildService(BasketService.class, started).create().startCommand(0, 1).get();
        JobStops.assertStopsAtClassTable(() -> service.onTaskRemoved(new Intent()), BasketService.class.getName());
    }

    @Test
    public void foreground_aTripStartsTheServiceAndItsEndStopsIt() throws Exception {
        LocationServer server = LocationServer.start(0);
        System.setProperty("elvetro.endpoint", server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        assertNotNull(MessageHandler.getInstance());
        TripManager trips = TrackingCore.getInstance();
        trips.registerTrackingId("tid-1");
        trips.startTrip("S1", "track-1", new Coordinate(40.0), new Coordinate(-75.0));
        waitFor(trips::hasOpenTrips);
        Intent start = lastStarted(app, ForegroundService.class);
        assertEquals("com.elvetro.ForegroundService.action.startForeground", start.getAction());
        ForegroundService service = Robolectric.buildService(ForegroundService.class, start).create().startCommand(0, 1).get();
        // The trip manager holds no notification (the app sets none), so the service is not put in the foreground.
        assertNull(shadowOf(service).getLastForegroundNotification());

        trips.completeTrip("S1", "track-1");
        waitFor(() -> !trips.hasOpenTrips());
        Intent stop = lastStarted(app, ForegroundService.class);
        assertEquals("com.elvetro.ForegroundService.action.stopForeground", stop.getAction());
        service.onStartCommand(stop, 0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
        System.clearProperty("elvetro.endpoint");
        server.stop();
    }

    private static Intent lastStarted(Application app, Class<?> service) {
        Intent last = null;
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null; intent = shadowOf(app).getNextStartedService()) {
            if (intent.getComponent() != null && service.getName().equals(intent.getComponent().getClassName())) {
                last = intent;
            }
        }
        assertNotNull(last);
        return last;
    }
}

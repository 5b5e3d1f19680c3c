/*
 * Handles geofence transitions as queued background work. Each intent is parsed into a
 * GeofencingEvent and stored in tracker. On an enter or exit transition, the request id of the
 * first triggering geofence and the triggering location are posted as a check-in, and the server's
 * reply is shown as a notification. The network client lives in a static field that the first
 * check-in fills and later calls reuse. Before the context is attached, an integrity check runs,
 * and its outcome is cached in IntegrityCheck's static fields for about two seconds.
 */
package o;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.media.AudioTrack;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.jalvivio.client.android.app.activity.Splash_Screen;

import java.io.IOException;
import java.util.List;

public class CheckInActivity extends JobIntentService {

	private static final String TAG = CheckInActivity.class.getSimpleName();
	/**
	 * Re-read from resources on each notification. When both this and useTabletLayout are false, a
	 * tap opens the splash screen, otherwise the home activity.
	 */
	boolean useHomeActivity;
	boolean useTabletLayout;
	/**
	 * Set by onHandleWork before handleIntent reads it, so it only holds the event of the work
	 * item being handled.
	 */
	GeofencingEvent tracker;
	/**
	 * Reset to null at the start of each check-in, so it stays null when a caught exception ends
	 * the call.
	 */
	private String result;

	public static void start(Context context, Intent intent) {
		// JobIntentService needs the same job id on every enqueue for this class, and queued items
		// run one after another on a background thread.
		enqueueWork(context, CheckInActivity.class, 579, intent);
	}

	/**
	 * Returns the server's reply from postCheckIn, or null when one of the four caught exception
	 * types ends the request. Any other throwable, including those from the reflective lookups, is
	 * rethrown unchanged through sneakyThrow.
	 */
	private String sendCheckIn(String token, String direction, StoreParameter storeParameter, Coordinates coordinates, String printedCardNumber){
		try {
			try {
				result = null;
				// The check-in client is created once through reflection and kept in a static field
				if (((java.lang.Class) ClassTable.lookup(TextUtils.lastIndexOf("", '0', 0) + 5,
						(char) View.combineMeasuredStates(0, 0), 44 - View.MeasureSpec.getMode(0)))
						.getField("setMenuPrepared").get(null) == null) {
					Context context = PxApplication.getAppContext();
					java.lang.Object client;
					try {
						java.lang.Object[] args = {context};
						float maxVolume = AudioTrack.getMaxVolume();
						client = ((java.lang.Class) ClassTable.lookup(5
								- (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
								(char) (ViewConfiguration.getPressedStateDuration() >> 16),
								TextUtils.indexOf("", "") + 44))
								.getMethod("MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver",
										Context.class).invoke(null, args);
					} catch (Throwable e) {
						// Method.invoke wraps the factory's exception in an
						// InvocationTargetException, so rethrowing its cause passes on the real
						// failure.
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					((java.lang.Class) ClassTable.lookup(4 - TextUtils.getTrimmedLength(""),
							(char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
							43 - android.os.Process.getGidForName(""))).getField("setMenuPrepared").set(null, client);
				}
				// Reads back the shared client, which the block above stores whenever the field
				// was empty.
				app.ApiClient network = (app.ApiClient) ((java.lang.Class) ClassTable.lookup(TextUtils.getOffsetAfter("",
						0) + 4, (char) (TextUtils.indexOf("", '0', 0) + 1),
						44 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getField("setMenuPrepared").get(null);
				result = network.postCheckIn(PxApplication.getAppContext(), token, coordinates, direction, storeParameter, printedCardNumber);
			} catch (IOException e) {
				e.printStackTrace();
			} catch (RequestException requestException) {
				requestException.printStackTrace();
			}
			catch (ServerException serverException)
			{
				serverException.printStackTrace();
			}
			catch (app.ResponseException responseException)
			{
				responseException.printStackTrace();
			}
			return result;
		} catch (Throwable thrown) {
			// sneakyThrow always throws; the throw keyword only gives the compiler a terminating
			// statement on this path.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Posts a high-priority notification whose body is result, used both as the collapsed text and
	 * as the expanded BigTextStyle text.
	 */
	private void showNotification(String content, String result) {
		useHomeActivity = getResources().getBoolean(R.bool.use_home_activity);
		useTabletLayout = getResources().getBoolean(R.bool.use_tablet_layout);

		CharSequence name = getResources().getString(R.string.notification_title);
		int importance = NotificationManager.IMPORTANCE_HIGH;

		long when = java.lang.System.currentTimeMillis();
		Intent resultIntent;
		// Only a layout with neither flag set goes to the splash screen. The home activity is
		// reached by an action built from the package name and is told to clear its adapter
		// object.
		if (!useHomeActivity && !useTabletLayout) {
			resultIntent = new Intent(this, Splash_Screen.class);
		} else {
			resultIntent = new Intent(getPackageName() + ".HomeActivity");
			resultIntent.putExtra("IsNeedToClearAdapterObject", true);
		}
		// NEW_TASK with CLEAR_TASK makes a tap replace any existing task of the app with the
		// target activity.
		resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
		// on each call.
		PendingIntent pending = PendingIntent.getActivity(this, 0,
				resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);

		String channelId = "my_channel_01";
		NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, channelId);
		mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(),
				R.drawable.notification_large_icon));
		mBuilder.setSmallIcon(R.drawable.notification_small_icon);
		mBuilder.setColor(getResources().getColor(R.color.notification_color));
		mBuilder.setContentText(result)
				.setContentTitle(getResources().getString(R.string.notification_title))
				.setPriority(NotificationCompat.PRIORITY_HIGH)
				.setWhen(when)
				.setAutoCancel(true)
				.setContentIntent(pending)
				.setStyle(new NotificationCompat.BigTextStyle().bigText(result));

		NotificationManager mNotificationManager =
				(NotificationManager) getSystemService(NOTIFICATION_SERVICE);

		// Channels exist only from Android O on, and creating a channel again with an existing id
		// does not add a second one.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
			NotificationChannel notificationChannel = new NotificationChannel(channelId, name, importance);
			notificationChannel.enableLights(true);
			notificationChannel.setLightColor(Color.RED);
			mNotificationManager.createNotificationChannel(notificationChannel);
		}

		if (mNotificationManager != null) {
			// Fixed id 0, so each check-in notification replaces the previous one instead of
			// stacking.
			mNotificationManager.notify(0, mBuilder.build());
		}
	}

	/**
	 * Only enter and exit transitions send anything; any other transition value, such as dwell,
	 * falls through both branches.
	 */
	public void handleIntent(Intent intent) {

		Coordinates coordinates = new Coordinates();
		int transition = tracker.getGeofenceTransition();
		List<Geofence> geofences;
		Location location = null;
		String result;
		// Token and card number stay empty when the intent has no extras, while getString yields
		// null for a missing key.
		String token = "";
		String printedCardNumber = "";

		if (intent.getExtras() != null) {
			token = intent.getExtras().getString("accessToken");
			printedCardNumber = intent.getExtras().getString("printedCardNumber");
		}
		StoreParameter storeParameter = new StoreParameter();
		storeParameter.setName("storeCode");

		if (transition == Geofence.GEOFENCE_TRANSITION_ENTER)
		{
			geofences = tracker.getTriggeringGeofences();
			location = tracker.getTriggeringLocation();
			coordinates.setLatitude(location.getLatitude());
			coordinates.setLongitude(location.getLongitude());

			// Only the first triggering geofence is used, even when several fire in one event.
			storeParameter.setValue(geofences.get(0).getRequestId());

			// A notification appears only when the server replied, so a failed check-in ends with
			// just the logged stack trace.
			result = sendCheckIn(token, "ENTER", storeParameter, coordinates, printedCardNumber);
			if (result != null) {
				showNotification(geofences.get(0).getRequestId(), result);
			}

		} else if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
			geofences = tracker.getTriggeringGeofences();
			location = tracker.getTriggeringLocation();
			coordinates.setLatitude(location.getLatitude());
			coordinates.setLongitude(location.getLongitude());
			storeParameter.setValue(geofences.get(0).getRequestId());

			// Same as the enter branch except for the direction string sent to the server.
			result = sendCheckIn(token, "EXIT", storeParameter, coordinates, printedCardNumber);
			if (result != null) {
				showNotification(geofences.get(0).getRequestId(), result);
			}
		}
	}

	@Override
	public void onHandleWork(Intent intent) {
		// On an error the code is read and the item ends without a check-in.
		GeofencingEvent event = GeofencingEvent.fromIntent(intent);
		tracker = event;
		if (event.hasError()) {
			event.getErrorCode();
		} else {
			handleIntent(intent);
		}
	}

	/**
	 * A lastCheckTime of -1 means no check has run. Otherwise a result younger than 2012 ms by
	 * elapsedRealtime is reused: a check at 10000 ms still serves a call at 12012 ms but not one
	 * at 12013 ms.
	 */
	@Override
	public void attachBaseContext(Context context) {
		// Integrity check, its result is cached for a short time
		long lastCheck = IntegrityCheck.lastCheckTime;
		IntegrityResult checkResult;
		if (lastCheck != -1L && lastCheck + 2012L >= android.os.SystemClock.elapsedRealtime()) {
			checkResult = IntegrityCheck.lastResult;
		} else {
			Context applicationContext;
			if (context != null) {
				applicationContext = context.getApplicationContext();
			} else {
				applicationContext = context;
			}
			// Without an application context the check is skipped and the context is attached
			// unchecked.
			if (applicationContext == null) {
				super.attachBaseContext(context);
				return;
			}
			checkResult = IntegrityCheck.run(applicationContext, hashCode(), 32, new CheckSeed(-128216063));
			IntegrityCheck.lastResult = checkResult;
			IntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
		}
		int expected = checkResult.getExpected();
		int actual = checkResult.getActual();
		// On mismatch the next lines always throw before the Toast call. actual times actual - 1
		// is even, so the index is -1; for example, actual 3 gives 3 * 2 % 2 - 1 = -1. An actual
		// of 0 fails the same way, and a negative actual fails at the allocation.
		if (actual != expected) {
			new TamperReport(actual, expected, CheckType.INTEGRITY);
			int[] values = new int[actual];
			int last = actual - 1;
			values[last] = 1;
			Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
		}
		super.attachBaseContext(context);
	}

	/**
	 * This and the next two overrides only delegate to the superclass.
	 */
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
	 * Erasure removes the cast to T, so any Throwable, checked or not, leaves without being
	 * declared or wrapped.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

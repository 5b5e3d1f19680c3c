/*
 * Loads store regions in the background through a reflectively obtained ApiClient, turns each
 * region into an enter-and-exit geofence, and registers the fences once a GoogleApiClient
 * connects. Calls run from start to initialize to LoadTask, then to onPostExecute, which stores
 * the regions and the token and, with autoRun, runs buildGeofences before buildRequest.
 * ConnectionCallbacks.onConnected then reads and writes the package-private fields here and
 * registers the list with the broadcast from getPendingIntent, whose extras carry the token and
 * the card number.
 */
package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;

import app.ApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GeofenceManager implements LocationListener {
    static final String TAG = GeofenceManager.class.getSimpleName();
    private Context context;
    /**
     * Set only in onPostExecute from the loaded config and passed as the accessToken extra, so it
     * is null if getPendingIntent runs before a load succeeds.
     */
    private String regionEventAccessToken;
    private String printedCardNumber;
    /**
     * When true, a successful load builds fences and connects; when false, it only disconnects a
     * client left from an earlier connect.
     */
    private boolean autoRun = false;
    private GoogleApiClient apiClient;
    private List<StoreRegion> regions;
    FusedLocationProviderClient locationProvider;
    com.google.android.gms.location.LocationRequest locationRequest;
    ArrayList<Geofence> geofences;
    GeofencingClient geofencingClient;
    PendingIntent pendingIntent;
    /**
     * Null until LastLocationListener or LocationUpdateListener stores a fix; onConnected checks
     * it to choose between live updates and an immediate fence build.
     */
    Location lastLocation = null;
    double latitude, longitude;

    /**
     * Static accessor used by the helper classes; onConnected casts the result to Activity, so the
     * manager must be built with an Activity context for its listeners to attach.
     */
    static Context getContext(GeofenceManager manager) {
        return manager.context;
    }

    public GeofenceManager(Context context, boolean autoRun) {
        this.context = context;
        this.autoRun = autoRun;
        this.locationProvider = LocationServices.getFusedLocationProviderClient(context);
        this.geofencingClient = LocationServices.getGeofencingClient(context);
    }

    /**
     * From API 29, nothing starts without background location, and the call returns silently. Below 29 it always initializes. Exceptions are only
     * printed.
     */
    public void start() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_BACKGROUND_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                    initialize();
                    return;
                }
                return;
            }
            initialize();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the card number lookup fails, the card number stays null but setup goes on. The fence list is
     * reset and the region load starts either way.
     */
    private void initialize() {
        try {
            // The account service instance is resolved reflectively at run time.
            printedCardNumber = ((ApiClient) ((Class) ClassLookup.find(4 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) TextUtils.getCapsMode("", 0, 0), 44 - Drawable.resolveOpacity(0, 0))).getField("setMenuPrepared").get(null)).getCard().getPrintedCardNumber();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new list on each run, so a second start discards the fences the first one built in
        // memory before the load refills it.
        this.geofences = new ArrayList<>();

        this.locationRequest = com.google.android.gms.location.LocationRequest.create()
                .setPriority(com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(1000L)
                .setFastestInterval(1000L);
        // onPostExecute runs on the main thread and sets regions and the access token, which every
        // later step reads.
        new LoadTask().execute(new Void[0]);
    }

    /**
     * Connecting leads to ConnectionCallbacks.onConnected, which registers whatever is in
     * geofences. So buildGeofences must run first, as onPostExecute does.
     */
    public void buildRequest() {
        // A new client on every call replaces the field, so onPostExecute can only disconnect the
        // newest client.
        this.apiClient = new GoogleApiClient.Builder(this.context).
                addApi(LocationServices.API).
                addConnectionCallbacks(this.connectionCallbacks).
                addOnConnectionFailedListener(this.errorListener).
                build();
        this.apiClient.connect();
    }

    private GoogleApiClient.ConnectionCallbacks connectionCallbacks = new ConnectionCallbacks(this);

    private GoogleApiClient.OnConnectionFailedListener errorListener = new GoogleApiClient.OnConnectionFailedListener() {
        // A failed connection ends here with no action, so onConnected never runs and no fences
        // are registered.
        @Override
        public void onConnectionFailed(ConnectionResult failure) {
        }

    };

    @Override
    public void onLocationChanged(Location location) {

    }

    /**
     * Returns the stored intent when one is set; otherwise it creates a broadcast to
     * FenceTransitionReceiver without storing it in the field.
     */
    final PendingIntent getPendingIntent() {
        PendingIntent pendingIntent = this.pendingIntent;
        if (pendingIntent != null) {
            return pendingIntent;
        }
        Intent intent = new Intent(this.context, FenceTransitionReceiver.class);
        intent.putExtra("accessToken", this.regionEventAccessToken);
        intent.putExtra("printedCardNumber", this.printedCardNumber);
        // Request code 0 with FLAG_UPDATE_CURRENT keeps an existing matching broadcast but
        // replaces its extras, so a reload with a new token updates the token the receiver gets.
        return PendingIntent.getBroadcast(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * Wraps every fence in geofences. If buildGeofences has not added any, the request has no
     * fences.
     */
    final GeofencingRequest buildGeofencingRequest() {
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // With INITIAL_TRIGGER_ENTER, a device already inside a fence when it is added gets an
        // enter transition right away.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        builder.addGeofences(this.geofences);
        return builder.build();
    }

    /**
     * Appends to geofences without clearing it. Regions with a zero radius or an empty id are
     * skipped.
     */
    public void buildGeofences() {
        // If regions is null, or one region has no coordinates, the exception ends the loop and
        // the fences added before it stay in the list.
        try {
            for (StoreRegion region : this.regions) {
                Coordinates center = region.getCoordinates();
                // longValue drops any fraction before the float conversion: a radius of 150.8
                // becomes 150.0, and one of 0.6 becomes 0 and is skipped.
                float radius = region.getRadius().longValue();
                if (radius != 0.0f && !TextUtils.isEmpty(region.getStoreCode())) {
                    Geofence geofence = new Geofence.Builder()
                            .setRequestId(region.getStoreCode())
                            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)
                            .setCircularRegion(center.getLatitude().doubleValue(), center.getLongitude().doubleValue(), radius)
                            .setExpirationDuration(Geofence.NEVER_EXPIRE)
                            .build();
                    this.geofences.add(geofence);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs the region fetch on a background thread and hands the result to onPostExecute on the
     * main thread; the public result field holds the fetched config.
     */
    public class LoadTask extends AsyncTask<Void, Void, Object> {
        public GeoRegionConfig result;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Void[] voidArr) {
            try {
                try {
                    int keyIndex = 4 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    // The lookup gives a class whose static setMenuPrepared field is read, cast to
                    // ApiClient, and asked to fetch regions for the manager's context.
                    this.result = ((ApiClient) ((Class) ClassLookup.find(keyIndex, (char) (fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1)), 44 + (ViewConfiguration.getScrollDefaultDelay() >> 16))).getField("setMenuPrepared").get(null)).fetchRegions(GeofenceManager.getContext(GeofenceManager.this));
                } catch (IOException e) {
                    e.getMessage();
                } catch (FetchException e) {
                    e.getMessage();
                } catch (ServiceException e) {
                    e.getMessage();
                }

                // Null when any of the three caught exceptions occurred, and onPostExecute treats
                // that as nothing loaded.
                return this.result;
            } catch (Throwable undeclared) {
                // Any other throwable, including checked ones from the reflective calls, leaves
                // through rethrow and fails the background work.
                throw rethrow(undeclared);
            }
        }

        @Override
        protected void onPostExecute(Object loaded) {
            super.onPostExecute(loaded);
            if (loaded != null) {
                try {
                    GeoRegionConfig config = (GeoRegionConfig) loaded;
                    GeofenceManager.this.regions = config.getGeoRegions();
                    if (GeofenceManager.this.regions != null) {
                        GeofenceManager.this.regionEventAccessToken = config.getRegionEventAccessToken();
                        if (GeofenceManager.this.autoRun) {
                            GeofenceManager.this.buildGeofences();
                            GeofenceManager.this.buildRequest();
                            return;
                        }
                        GoogleApiClient apiClient = GeofenceManager.this.apiClient;
                        if (apiClient != null) {
                            apiClient.disconnect();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Rethrows checked exceptions of the reflective lookup without declaring them.
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}

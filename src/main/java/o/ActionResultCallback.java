package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Singleton that owns the location client connection, the location, geofence and activity
 * registrations, and the beacon region monitor. It also keeps the latest location sample for
 * reports.
 */
class ActionResultCallback implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Five concentric rings per site, each double the one before. TIMEOUTS is read with the same
     * index, so both arrays must stay the same length.
     */
    public static final float[] RADII;
    public static final int[] TIMEOUTS;
    /**
     * Beacon UUIDs that rebuildGeofences always monitors as console regions, even when there are
     * no sites.
     */
    public static final String[] IDS;
    private static volatile ActionResultCallback instance;
    private final PendingIntent locationIntent;
    private final PendingIntent geoFenceIntent;
    private final PendingIntent reportIntent;
    private boolean connected;
    private GoogleApiClient client;
    Context context;
    private int priority = 102;
    private long intervalMillis = 600000;
    private long maxWaitMillis = 5000;
    private float accuracy = 200.0f;
    private TrackingSites fenceSet;
    private RegionMonitor pendingTask;
    int counter = 0;
    private final SharedPreferences prefs;
    private List<Location> locations = new ArrayList<>();
    private List<LocationSample> rotations = new LinkedList<>();
    Map<Metadata, Set<CacheItem>> metadataMap = new HashMap<>();
    final Intent bleIntent;
    static {
        RADII = new float[]{200.0f, 400.0f, 800.0f, 1600.0f, 3200.0f};
    }

    static {
        TIMEOUTS = new int[]{2000, 2000, 2000, 2000, 2000};
    }

    static {
        IDS = new String[]{
                "CAC1B6D1-1C34-4C93-BD2D-60F977648E0A",
                "B921D9C5-1768-4124-9541-D116081198F2",
                "552EE7B1-537D-4BF4-9AF5-1D59D1B75E29",
                "ADB309EE-9139-46E2-BA8F-79B7F464D0D9"
        };
    }

    private ActionResultCallback() {
        Intent locationService;
        Intent geoFenceService;
        Intent reportService;
        context = SdkState.getContext();
        prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        locationService = new Intent(SdkState.getContext(), LocationReceiver.class);
        // Each PendingIntent needs its own request code. locationIntent and reportIntent wrap
        // identical intents, and PendingIntent matching ignores extras, so shared codes would make
        // them one intent. FLAG_UPDATE_CURRENT refreshes the extras on reuse.
        locationIntent = PendingIntent.getBroadcast(SdkState.getContext(), 111, locationService, PendingIntent.FLAG_UPDATE_CURRENT);
        geoFenceService = new Intent(SdkState.getContext(), LocationReceiver.class);
        geoFenceService.putExtra("com.elvetro.EXTRA_GEO_FENCE", true);
        geoFenceIntent = PendingIntent.getBroadcast(SdkState.getContext(), 113, geoFenceService, PendingIntent.FLAG_UPDATE_CURRENT);
        reportService = new Intent(SdkState.getContext(), LocationReceiver.class);
        reportIntent = PendingIntent.getBroadcast(SdkState.getContext(), 115, reportService, PendingIntent.FLAG_UPDATE_CURRENT);
        bleIntent = new Intent(SdkState.getContext(), LocationReceiver.class);
        bleIntent.putExtra("com.elvetro.EXTRA_BLE", true);
        // Beacon scanning needs API 18 or later, so older devices skip registering the layout.
        if (Build.VERSION.SDK_INT < 18) {
            return;
        }
        InternetChecker equal = InternetChecker.getInstance(SdkState.getContext());
        // Runs once per singleton, so the layout parser is added only once.
        equal.getParsers().add(new LayoutParser().setLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24,d:25-25"));
    }

    /**
     * Double-checked creation, so the constructor and its parser registration run once.
     */
    public static ActionResultCallback getInstance() {
        if (ActionResultCallback.instance == null) {
            synchronized (ActionResultCallback.class) {
                if (ActionResultCallback.instance == null) {
                    ActionResultCallback.instance = new ActionResultCallback();
                }
            }
        }
        return ActionResultCallback.instance;
    }

    public void requestTrackingLocations() {
        Intent broadcast = new Intent(SdkState.getContext(), LocationReceiver.class);
        broadcast.putExtra("com.elvetro.EXTRA_TRACKING_LOCS", true);
        SdkState.getContext().sendBroadcast(broadcast);
    }

    @Override
    public void onConnected(final Bundle bundle) {
        // Order matters. Seed the last known location, then request updates. addGeofences removes
        // every fence on geoFenceIntent, so reportLocation must run after it or the location fence
        // is lost.
        Location lastLocation;
        connected = true;
        lastLocation = LocationServices.FusedLocationApi.getLastLocation(client);
        if (lastLocation != null) {
            addLocation(lastLocation);
        }
        requestLocationUpdates();
        addGeofences();
        reportLocation();
        rebuildGeofences();
    }

    @Override
    public void onConnectionFailed(final ConnectionResult connectionResult) {
        connected = false;
    }

    /**
     * Clears the sites before stopping, so a later reconnect does not re-add the old fences.
     */
    public void reset() {
        fenceSet = null;
        TripTracker.getInstance().setStatus(TripStatus.TripsListEmpty);
        stopTracking();
        if (pendingTask != null) {
            pendingTask.stop();
        }
    }

    /**
     * Re-registers the location fence with the new radius. This does nothing while disconnected.
     */
    public void setAccuracy(final float accuracy) {
        this.accuracy = accuracy;
        reportLocation();
    }

    public void rebuildGeofences() {
        List<Metadata> status;
        String s;
        if (Build.VERSION.SDK_INT < 18) {
            return;
        }
        // Stops the previous monitor first so at most one runs. When not ready, it returns with no
        // monitor running.
        if (pendingTask != null) {
            pendingTask.stop();
        }
        if (!isReady()) {
            return;
        }
        status = new ArrayList<>();
        if ((fenceSet != null) && (fenceSet.sites.size() > 0))
        {
            Iterator<Site> siteIterator;
            siteIterator = fenceSet.sites.iterator();
            while (siteIterator.hasNext()) {
                Site geo = siteIterator.next();
                // Sites with radius 0 get no fences. Entries that fail to parse are dropped, so a
                // site can end up with an empty id list.
                if (geo.radius != 0.0) {
                    if (geo.polygons == null) {
                        continue;
                    }
                    List<BeaconId> ids = new ArrayList<>();
                    for (Object stringPoly : geo.polygons) {
                        try {
                            ids.add(BeaconId.parse(String.valueOf(stringPoly)));
                        } catch (Exception ignored) {
                        }
                    }
                    s = geo.id;
                    status.add(new Metadata("com.elvetro:" + s, ids));
                }
            }
        }
        for (String beacon : IDS) {
            // The console regions are always appended after the site regions.
            status.add(new Metadata("com.elvetro.console:" + beacon, BeaconId.parse(beacon), null, null));
        }
        InternetChecker checker = InternetChecker.getInstance(SdkState.getContext());
        checker.addConsumer(new MonitorConsumer(this));
        pendingTask = new RegionMonitor(new PickerLayoutManager(this, checker), status);
    }

    public void requestLocationUpdates() {
        LocationRequest locationRequest;
        // When disconnected, connect() leads to onConnected, which calls this method again.
        if (!connected) {
            connect();
        } else {
            locationRequest = new LocationRequest();
            locationRequest.RemoteActionCompatParcelizer(priority);
            locationRequest.write(intervalMillis);
            locationRequest.IconCompatParcelizer(maxWaitMillis);
            LocationServices.FusedLocationApi.requestLocationUpdates(client, locationRequest, locationIntent);
            // Activity updates come every 60 s and are delivered through reportIntent.
            ActivityRecognition.ActivityRecognitionApi.requestActivityUpdates(client, 60000L, reportIntent);
        }
    }

    public void addGeofences() {
        int rad;
        List<Geofence> commandList;
        if (connected) {
            // Removes every fence on geoFenceIntent first, including the location fence from
            // reportLocation. A null sites list leaves nothing registered.
            LocationServices.GeofencingApi.removeGeofences(client, geoFenceIntent);
            if (fenceSet != null) {
                if (fenceSet.sites == null) {
                    return;
                }
                commandList = new ArrayList<>();
                for (Site geo : fenceSet.sites) {
                    if (geo.radius == 0.0) {
                        continue;
                    }
                    // Each site yields one fence per ring. For site "s1", ring 2 has id "s1:2" and
                    // radius 800 m. Ten sites yield 50 fences.
                    for (rad = 0; rad < RADII.length; ++rad) {
                        float radius = RADII[rad];
                        int timeout1 = TIMEOUTS[rad];
                        commandList.add(new Geofence.Builder()
                                .setTransitionTypes(7)
                                .setCircularRegion(geo.getLocation().getLatitude(), geo.getLocation().getLongitude(), radius)
                                .setExpirationDuration(-1L)
                                .setRequestId(String.format(Locale.getDefault(), "%s:%d", geo.id, rad))
                                .setNotificationResponsiveness(timeout1)
                                .setLoiteringDelay(timeout1)
                                .build());
                        Object[] theStatus = {
                                geo.id,
                                rad,
                                geo.getLocation().getLatitude(),
                                geo.getLocation().getLongitude(),
                                RADII[rad]
                        };
                        FenceLog.record(geo.getLocation(), LogType.VLTypeAddTrackingForStore.VALUE, radius, geo.id);
                    }
                }
                if (fenceSet.extraSites != null) {
                    for (Site s : fenceSet.extraSites) {
                        if (s.radius == 0.0) {
                            continue;
                        }
                        for (rad = 0; rad < RADII.length; ++rad) {
                            float radius = RADII[rad];
                            int timeout2 = TIMEOUTS[rad];
                            commandList.add(new Geofence.Builder()
                                    .setTransitionTypes(7)
                                    .setCircularRegion(s.getLocation().getLatitude(), s.getLocation().getLongitude(), radius)
                                    .setExpirationDuration(-1L)
                                    .setRequestId(String.format(Locale.getDefault(), "%s:%d", s.id, rad))
                                    .setNotificationResponsiveness(timeout2)
                                    .setLoiteringDelay(timeout2)
                                    .build());
                            Object[] theStatus = {
                                    s.id,
                                    rad,
                                    s.getLocation().getLatitude(),
                                    s.getLocation().getLongitude(),
                                    RADII[rad]
                            };
                            FenceLog.record(s.getLocation(), LogType.VLTypeAddTrackingForStore.VALUE, radius, s.id);
                        }
                    }
                }
                // Skips the add call when every site had radius 0.
                if (commandList.size() > 0) {
                    LocationServices.GeofencingApi.addGeofences(client, commandList, geoFenceIntent);
                }
            }
        }
    }

    public void reportLocation() {
        Location location;
        if (!connected) {
            return;
        }
        // Replaces the fence that uses the active id with one centred on the last location, radius
        // `accuracy`, and transition type 2. Nothing is added until a location is known.
        String status = TripTracker.getInstance().getActiveFenceId();
        if (status == null) {
            return;
        }
        List<String> fenceIds = new ArrayList<>();
        if (status != null) {
            fenceIds.add(status);
        }
        LocationServices.GeofencingApi.removeGeofences(client, fenceIds);
        List<Geofence> commands = new ArrayList<>();
        location = SdkState.getInstance().getLastLocation();
        if (location != null) {
            commands.add(new Geofence.Builder()
                    .setTransitionTypes(2)
                    .setCircularRegion(location.getLatitude(), location.getLongitude(), accuracy)
                    .setExpirationDuration(-1L)
                    .setRequestId(status)
                    .setNotificationResponsiveness(2000)
                    .setLoiteringDelay(2000)
                    .build());
        }
        if (commands.size() > 0) {
            LocationServices.GeofencingApi.addGeofences(client, commands, geoFenceIntent);
        }
    }

    public boolean isReady() {
        InternetChecker checker = InternetChecker.getInstance(SdkState.getContext());
        // Any exception from the checker counts as not ready.
        try {
            return checker.isAvailable();
        } catch (Exception e) {
            e.toString();
            return false;
        }
    }

    /**
     * Returns a copy, so callers cannot change the stored samples.
     */
    public List<LocationSample> getRotations() {
        List<LocationSample> rotations = new ArrayList<>();
        if (this.rotations != null) {
            for (LocationSample rotation : this.rotations) {
                rotations.add(rotation);
            }
        }
        return rotations;
    }

    public Registrar buildRegistrar() {
        // Null when there is nothing to send: no location sample and no beacon entries.
        if ((rotations != null) && ((rotations.size() != 0) || (metadataMap.size() != 0))) {
            return new Registrar(
                    SdkState.getInstance().getTrackingId(),
                    SdkState.getConfig().getAppId(),
                    null,
                    SdkState.getInstance().getUserId(),
                    this.buildFences(),
                    null, null, null, null, null,
                    this.getRotations(),
                    null,
                    this.buildCacheReport(),
                    null);
        }
        return null;
    }

    public void connect() {
        if (!LocationPermission.isGranted()) {
            return;
        }
        // The client is built once and reused, and only when Play Services reports success (0).
        if (isPlayServicesAvailable() && (client == null)) {
            client = new GoogleApiClient.Builder(SdkState.getContext())
                    .addApi(LocationServices.API)
                    .addApi(ActivityRecognition.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        }
        if (client != null) {
            // An already connected client fires no new callback, so onConnected is called
            // directly. While it is still connecting, the callback arrives later.
            if (!client.isConnected() && !client.isConnecting()) {
                client.connect();
            } else if (client.isConnected()) {
                onConnected(null);
            }
        } else {
            TripTracker.getInstance().logEvent("location_connection_failure", null, null, null);
        }
    }

    /**
     * Lists only the main sites, not extraSites. If fenceSet is set, its sites must not be null.
     */
    private List<SiteEntry> buildFences() {
        List<SiteEntry> geofences = new ArrayList<>();
        if (fenceSet != null) {
            Iterator<Site> iterator = fenceSet.sites.iterator();
            while (iterator.hasNext()) {
                geofences.add(new SiteEntry(iterator.next().id, null));
            }
        }
        return geofences;
    }

    public void requestLatestLocationReport() {
        Intent broadcast = new Intent(SdkState.getContext(), LocationReceiver.class);
        broadcast.putExtra("com.elvetro.SEND_LATEST_LOCATION_REPORT", true);
        SdkState.getContext().sendBroadcast(broadcast);
    }

    private boolean isPlayServicesAvailable() {
        return GooglePlayServicesUtil.isGooglePlayServicesAvailable(SdkState.getContext()) == 0;
    }

    /**
     * Null when the map is empty. Otherwise each cached item gives one "enter" event holding its
     * three identifiers.
     */
    private List<BeaconEvent> buildCacheReport() {
        if (metadataMap.size() > 0) {
            List<BeaconEvent> events = new ArrayList<>();
            Iterator<Set<CacheItem>> setIterator = metadataMap.values().iterator();
            while (setIterator.hasNext()) {
                Set<CacheItem> items = setIterator.next();
                for (CacheItem ci : items) {
                    BeaconEvent share = new BeaconEvent("enter");
                    share.values[0] = ci.getFirstId().asText();
                    share.values[1] = ci.getSecondId().asNumber();
                    share.values[2] = ci.getThirdId().asNumber();
                    events.add(share);
                }
            }
            return events;
        }
        return null;
    }

    /**
     * The new values take effect at once by re-requesting updates, or they are used after
     * connecting.
     */
    public void setRequestParams(final int priority, final long intervalMillis, final long maxWaitMillis) {
        Integer.valueOf(priority);
        Long.valueOf(intervalMillis);
        Long.valueOf(maxWaitMillis);
        this.priority = priority;
        this.intervalMillis = intervalMillis;
        this.maxWaitMillis = maxWaitMillis;
        requestLocationUpdates();
    }

    /**
     * Keeps only the newest sample. Adding a second one removes the first, so the size stays at 1.
     */
    public void addLocation(final Location location) {
        LocationSample rotation = new LocationSample(location);
        rotations.add(rotation);
        if (rotations.size() > 1) {
            rotations.remove(0);
        }
        TripTracker.getInstance().onLocation(location);
    }

    @Override
    public void onConnectionSuspended(final int n) {
        // Clears the flag so the next request reconnects.
        connected = false;
    }

    /**
     * The registrations are removed before disconnect because removal needs a connected client.
     */
    private void stopTracking() {
        if ((client == null) || !connected) {
            return;
        }
        LocationServices.GeofencingApi.removeGeofences(client, geoFenceIntent);
        LocationServices.FusedLocationApi.removeLocationUpdates(client, locationIntent);
        ActivityRecognition.ActivityRecognitionApi.removeActivityUpdates(client, reportIntent);
        if (pendingTask != null) {
            pendingTask.stop();
        }
        connected = false;
        client.disconnect();
    }

    /**
     * A null set is ignored and the previous sites are kept. An empty list is still stored and
     * posted, but it stops tracking. sites must not be null.
     */
    public void setFences(TrackingSites fenceSet) {
        if (fenceSet == null) {
            return;
        }
        this.fenceSet = fenceSet;
        List<Site> sites = fenceSet.sites;
        if (sites.size() > 0) {
            connect();
        } else {
            stopTracking();
        }
        // Listeners are notified on the main thread.
        new Handler(SdkState.getContext().getMainLooper()).post(new SitesUpdatedTask(this, sites));
    }
}

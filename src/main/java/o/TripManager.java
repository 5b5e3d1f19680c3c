package o;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import app.TripAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the device side of trip tracking: tracking id, tracked sites, state and trip requests.
 */
public class TripManager extends TrackingCore {

    private int appVersion;
    private Location lastLocation;
    private String trackingId;
    private String androidId;
    private Context appContext;
    private String packageName;
    private final SharedPreferences prefs;

    private int apiVersion = 1;

    private TrackingState state = TrackingState.Unknown;

    private ClientInfo cachedClientInfo = null;

    private boolean registering;

    private NotifyResponse siteRequest = null;

    private Notification notification;
    private String phoneNumber;

    private TrackingCallback trackingCallback = null;

    private List<Object> listeners;

    private Set<TrackedSite> sitesAll = null;
    private Set<TrackedSite> approachingSites = null;
    private Set<TrackedSite> arrivedSites = null;
    private Set<TrackedSite> monitoringSites = null;

    private String lastApproachingId = null;
    private String lastArrivedId = null;

    private List<TrackingObserver> observers;

    private boolean hasOpenTrips = false;

    private final String appTag = "elvetro-cookies";

    TripManager(Context context, SdkContext manager) {
        super(context, manager);
        this.appContext = context.getApplicationContext();
        this.androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        this.prefs = appContext.getSharedPreferences("prefs", Context.MODE_PRIVATE);

        // Stored preferences are loaded into the registry before the saved registration id is read
        // and set.
        DeviceRegistry.loadPreferences(this.prefs);

        DeviceRegistry.setRegistrationId(this.prefs.getString("registration_id", null));
        this.appVersion = this.prefs.getInt("app_version", 0);


        listeners = new ArrayList<>();
        observers = new ArrayList<>();

        // The open-trips flag and the saved state are restored before anything dispatches events
        // or builds client info.
        this.hasOpenTrips = this.prefs.getBoolean("has_open_trips", false);
        loadState();
        this.packageName = appContext.getPackageName();
        DeviceRegistry.initialize(appContext);
    }

    /**
     * Stops and destroys the foreground service
     */
    private void stopForegroundService() {
        // Below Android O no foreground service is used, so this does nothing there. The service
        // itself receives the stop action as an intent.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(appContext, ForegroundService.class);
            intent.setAction("com.elvetro.ForegroundService.action.stopForeground");
            appContext.startService(intent);
        }
    }

    /**
     * Builds a fresh, uncached client info flagged "false"
     *
     * @return client info of this device
     */
    private ClientInfo buildClientInfo() {
        String deviceId = DeviceRegistry.getDeviceToken();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "ffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff";
        }
        String phone = phoneNumber; // potentially set through the tracking callback
        if (TextUtils.isEmpty(phone)) {
            phone = prefs.getString("sms_phone_no", null); // grab from preferences
        }
        return new ClientInfo(packageName, getAndroidId(), deviceId,
                phone, "false");
    }
    private void saveHasOpenTrips() {
        prefs
                .edit()
                .putBoolean("has_open_trips", this.hasOpenTrips)
                .apply();
    }

    /**
     * Get the current application context
     *
     * @return application context
     */
    public static Context getAppContext() {
        // Returns null until an instance exists, and isLocationEnabled relies on this through its
        // content resolver call.
        if(instance == null) return null;
        return instance.appContext;
    }

    /**
     * If the tracking callback was used to collect a phone number, save it to shared preferences
     */
    private void savePhoneNumber() {
        prefs
                .edit()
                .putString("sms_phone_no", phoneNumber)
                .apply();
    }

    /**
     * Restore the tracking id that saveState stored
     */
    private void loadState() {
        this.trackingId = prefs.getString(appContext.getString(R.string.tracking_id_key), null);
    }

    /**
     * Save the application state
     */
    private void saveState() {
        prefs
                .edit()
                .putInt("app_version", this.appVersion)
                .putString(appContext.getString(R.string.tracking_id_key), this.trackingId)
                .putBoolean("has_open_trips", this.hasOpenTrips)
                .apply();
    }

    /**
     * Flag to determine if the user has turned on location, which is important for many things
     *
     * @return true if location providers are enabled
     */
    private boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                // Setting LOCATION_MODE to 0 means location is off. A missing setting is also
                // treated as off.
                return Settings.Secure.getInt(getAppContext().getContentResolver(), Settings.Secure.LOCATION_MODE) != 0;
            } catch (Settings.SettingNotFoundException e) {
                return false;
            }
        } else {
            // Before KitKat, the allowed providers come as a string, and an empty or null string
            // means no provider is enabled.
            String provider = Settings.Secure.getString(getAppContext().getContentResolver(),
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(provider);
        }
    }

    /**
     * Starts the foreground service on Android O or later
     */
    private void startForegroundService() {
        // The foreground service is started only on Android O or later. On older versions this
        // does nothing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent intent = new Intent(appContext, ForegroundService.class);
            intent.setAction("com.elvetro.ForegroundService.action.startForeground");
            appContext.startService(intent);
        }
    }

    /**
     * Reset local device state
     */
    final void reset() {
        // Saving a null id through putString removes the stored key, so getTrackingId afterwards
        // falls back to the field, which is null.
        this.trackingId = null;
        this.trackingCallback = null;
        saveState();
        // The phone number is cleared in the field and removed from preferences the same way.
        this.phoneNumber = null;
        savePhoneNumber();
        if(DeviceUtils.isServiceRunning()) {
            LocationServiceManager.getInstance().stop();
        }

    }

    /**
     * Sorts the downstream sites into the tracked sets and posts the site messages
     *
     * @param requestForSites from the downstream response
     */
    private void updateSites(NotifyResponse requestForSites) {
        Set<TrackedSite> arrived = new HashSet<>();
        Set<TrackedSite> approaching = new HashSet<>();
        Set<TrackedSite> monitoring = new HashSet<>();
        Map<String, SiteProperties> filteredMap = new HashMap<>();

        // this does the matching between the sites and the site
        // properties and then the sites
        if(requestForSites != null && requestForSites.properties != null) {
            for(SiteProperties prop : requestForSites.properties) {
                filteredMap.put(prop.getSiteId(), prop);
            }
        }
        // This stays null when the response or its site list is null, and null is what gets posted
        // to the listeners.
        Set<TrackedSite> filtered;
        if(requestForSites != null && requestForSites.sites != null) {
            filtered = new HashSet<>();
            for (SiteState site : requestForSites.sites) {
                // the 'un-monitored' sites clutter up the list and forces
                // the user to scan through a large numbers of locations
                if(!site.monitored) continue;

                TrackedSite geoSite = new TrackedSite(site.siteId, site.status);
                SiteProperties props = geoSite.getSiteId() == null ? null : filteredMap.get(geoSite.getSiteId());
                if(props != null) {
                    geoSite.attributes = props.getAttributes();
                    geoSite.metadata = props.getMetadata();
                }
                filtered.add(geoSite);

                // this is a subset of all the sites being monitored
                if(site.canNotify) monitoring.add(geoSite);

                if(geoSite.getStatus() == ArrivalStatus.APPROACHING) {
                    approaching.add(geoSite);
                }
                if(geoSite.getStatus() == ArrivalStatus.ARRIVED) {
                    arrived.add(geoSite);
                }
            }
        } else {
            filtered = null;
        }

        // now we try to match the ones with properties
        if(requestForSites != null && requestForSites.assignedSites != null) {
            for (SiteState site : requestForSites.assignedSites) {
                TrackedSite geoSite = new TrackedSite(site.siteId);
                SiteProperties props = geoSite.getSiteId() == null ? null : filteredMap.get(geoSite.getSiteId());
                if(props != null) {
                    geoSite.attributes = props.getAttributes();
                    geoSite.metadata = props.getMetadata();
                }

                // we are restoring state so the listener has to know
                // about these sites as well
                if(site.canNotify) monitoring.add(geoSite);

                if(geoSite.getStatus() == ArrivalStatus.ARRIVED) {
                    arrived.add(geoSite);
                }
            }
        }

        // All four sets are replaced rather than merged, so a site missing from this response
        // drops out of every set.
        this.sitesAll = filtered;
        this.approachingSites = approaching;
        this.arrivedSites = arrived;
        this.monitoringSites = monitoring;

        // These flags record whether the set was non-empty this round. They decide below whether
        // the remembered ids survive into the next update.
        boolean didApproach = false;
        if(approachingSites.size() > 0) {
            for(TrackedSite approachingSite : approachingSites) {
                // With one approaching site, its message is posted once and not again until the
                // site leaves the set. With two sites A and B, the remembered id switches to the
                // last one posted, so both are posted again on every update.
                if(!TextUtils.equals(this.lastApproachingId, approachingSite.getSiteId())) {
                    this.lastApproachingId = approachingSite.getSiteId();
                    messageBus.post(new SdkMessage<TrackedSite>(
                                    InfoType.USER,
                                    TripAction.APPROACHING_SITE,
                                    MessageStatus.TRUE,
                                    approachingSite
                            )
                    );
                }
                didApproach = true;
            }
        }

        boolean didArrive = false;
        if(arrivedSites.size() > 0) {
            for(TrackedSite arrivedSite : arrivedSites) {
                if(!TextUtils.equals(this.lastArrivedId, arrivedSite.getSiteId())) {
                    this.lastArrivedId = arrivedSite.getSiteId();
                    messageBus.post(new SdkMessage<TrackedSite>(
                                    InfoType.USER,
                                    TripAction.ARRIVED_AT_SITE,
                                    MessageStatus.TRUE,
                                    arrivedSite
                            )
                    );
                }
                didArrive = true;
            }
        }

        if(monitoringSites.size() > 0) {
            for(TrackedSite arrivedSite : monitoringSites) {
                // A monitoring site that matches the arrived site just announced gets no
                // monitoring message on top of its arrival message.
                if(!TextUtils.equals(this.lastArrivedId, arrivedSite.getSiteId())) {
                    messageBus.post(new SdkMessage<TrackedSite>(
                                    InfoType.USER,
                                    TripAction.CAN_NOTIFY_MONITORING_USER_AT_SITE,
                                    MessageStatus.TRUE,
                                    arrivedSite
                            )
                    );
                }
            }
        }

        // Forgetting the ids once no site is approaching or arrived lets the same site trigger its
        // message again on a later visit.
        if(!didApproach) this.lastApproachingId = null;
        if(!didArrive) this.lastArrivedId = null;

        // This must follow the others or else the view assets are built with nulls
        messageBus.post(new SdkMessage<>(InfoType.USER,
                        TripAction.UPDATED_TRACKED_SITES,
                        MessageStatus.SUCCESS,
                        filtered
                )
        );
    }

    /**
     * Change the state of the local device representation of the downstream 'state'
     *
     * @param useState the state the app is experiencing
     */
    private void setState(TrackingState useState) {
        this.state = useState;
        for(Object obj : listeners) {
        }

    }

    /**
     * Stop a trip in run in motion.
     */
    public void stopTrip() {
        LocationServiceManager.getInstance().stop();
    }

    /**
     * Flag to notify user if any trips are available
     *
     * @return flag if any trips are available
     */
    public boolean hasOpenTrips(){
       // This reads the saved flag rather than the field. The two match because every change to
       // the field is written to preferences straight away.
       return prefs.getBoolean("has_open_trips", false);
    }

    @Override
    public Set<String> getMonitoredSiteIds() {
        Set<String> monitoring = new HashSet<>();
        if(arrivedSites != null && arrivedSites.size() > 0) {
            for(TrackedSite site : this.monitoringSites) {
                monitoring.add(site.getSiteId());
            }
        }
        return monitoring;
    }

    /**
     * Start a device tracking session
     *
     * @param siteId     of the destination
     * @param trackId    of device
     * @param lat        of the destination site
     * @param lng        the longitude of the siteId
     */
    public void startTrip(String siteId, String trackId, Coordinate lat, Coordinate lng) {

        if(siteId == null || siteId.isEmpty()){
            auditLog(
                    "track_failure",
                    "SiteId is either null or empty",
                    null,
                    null
            );
            messageBus.post(new SdkMessage<CrashlyticsRegistrar>
                            (
                                    InfoType.USER,
                                    TripAction.START_TRIP,
                                    MessageStatus.FAILURE,
                                    CrashlyticsRegistrar.INVALID_SITE_INSTANCE
                            )
            );
            return;
        }
        if (trackId == null || trackId.isEmpty()) {
            auditLog(
                    "track_failure",
                    "No trackingTokens present in site region",
                    siteId,
                    null
            );
            messageBus.post(new SdkMessage<CrashlyticsRegistrar>
                            (
                                    InfoType.USER,
                                    TripAction.START_TRIP,
                                    MessageStatus.FAILURE,
                                    CrashlyticsRegistrar.NO_TRACK_TOKENS_FOR_SITE
                            )
            );
            return;
        }
        if (!registering) {
            // no validated session is present for this instance
            // of the client application which is a pre-requisite for
            // all tracking
            auditLog(
                    "track_failure",
                    String.format("Session Error. State %s", getState()),
                    siteId,
                    trackId
            );
            messageBus.post(new SdkMessage<CrashlyticsRegistrar>
                            (
                                    InfoType.USER,
                                    TripAction.START_TRIP,
                                    MessageStatus.FAILURE,
                                    CrashlyticsRegistrar.NOT_AUTHENTICATED
                            )
            );
            return;
        }
        String currentTid = getTrackingId();
        if (currentTid == null || currentTid.isEmpty()) {
            // the tracking identifier is not present for this instance
            // of the client application which is a pre-requisite for
            // all tracking
            auditLog(
                    "track_failure",
                    String.format("No tracking identifier set"),
                    siteId,
                    trackId
            );
            messageBus.post(new SdkMessage<CrashlyticsRegistrar>
                            (
                                    InfoType.USER,
                                    TripAction.START_TRIP,
                                    MessageStatus.FAILURE,
                                    CrashlyticsRegistrar.TRACKING_IDENTIFIER_INVALID
                            )
            );
            return;
        }
        if (!isLocationEnabled()) {
            auditLog(
                    "track_failure",
                    "Location not authorized",
                    siteId,
                    trackId
            );
            messageBus.post(new SdkMessage<CrashlyticsRegistrar>(
                            InfoType.USER,
                            TripAction.START_TRIP,
                            MessageStatus.FAILURE,
                            CrashlyticsRegistrar.LOCATION_NOT_AUTHORIZED
                    )
            );
            return;
        }
        String strLatitude = CoordinateFormat.format(lat);
        String strLongitude = CoordinateFormat.format(lng);
        Position bcsPos = null;

        // A position is built when at least one coordinate formats to a non-null string. With both
        // null, the request carries no position.
        if (strLatitude != null || strLongitude != null) {
            bcsPos = new Position(strLatitude, strLongitude);
        }
        List<TrackRequest> trackRequests = new ArrayList<>();
        TrackRequest trackRequest = new TrackRequest(
                siteId,
                trackId,
                bcsPos
        );
        trackRequests.add(trackRequest);
        ClientInfo cInfo = getClientInfo();
        List<Feature> features = null;
        features = LocationServiceManager.getInstance().getFeatures();
        String tag = packageName;
        String tid = getTrackingId();
        TrackingCallback callback = trackingCallback;
        ArrayList<TrackRequest> passiveTruckInsList = new ArrayList<>();
        TrackRequestBatch confirm = new TrackRequestBatch(trackRequests);

        // An empty feature list is sent as null, the same as no features. The other requests below
        // follow the same rule.
        if (features == null || features.size() == 0) {
            features = null;
        }

        AdRequest registrar = new AdRequest(
                tag,
                tid,
                callback,
                cInfo,
                passiveTruckInsList,
                confirm,
                null,
                null,
                null,
                null,
                features,
                null,
                null,
                null);


        // The registrar arguments are positional. Here the confirm batch holds the single trip
        // request and the callback carries the user's phone details.
        RequestQueue.getInstance().notify(Priority.HIGH.value, registrar, new StartTripCallback(this, siteId, trackId));

    }

    /**
     * Coming back from the downstream site request
     *
     * @param downStreamSite the site updates from downstream
     */
    public void onSitesResponse(NotifyResponse downStreamSite) {

        boolean update = true;

        // there are open trips only if at least one of the sites is monitored
        if (downStreamSite == null || downStreamSite.sites == null || downStreamSite.sites.size() == 0) {
            update = false;
        } else {
            int matched = 0;
            for (SiteState site : downStreamSite.sites) {
                if (!site.monitored) matched++;
            }
            update = matched != downStreamSite.sites.size();
        }

        // With no open trips, location tracking and the foreground service are stopped and the
        // remembered ids are cleared. A later approach then posts its message again.
        if (!update) {
            // now clear the localized state
            LocationServiceManager.getInstance().stop();
            dispatchEvent(TripEvent.TripsListEmpty);

            stopForegroundService();

            // completely reset some of the monitoring areas
            this.lastApproachingId = null;
            this.lastArrivedId = null;
        } else {
            startForegroundService();
        }

        // The flag is saved before updateSites runs, so hasOpenTrips() already reflects this
        // response when the site messages go out.
        this.hasOpenTrips = update;

        saveHasOpenTrips();

        this.siteRequest = downStreamSite;

        updateSites(this.siteRequest);
    }

    /**
     * Registers a tracking id for this device
     *
     * @param registrationId the tracking id, at most 36 characters
     */
    @Override
    public void registerTrackingId(String registrationId) {
        // The session flag and ValidateSuccess are set before the id is checked, so even a
        // rejected id leaves startTrip past its session check.
        this.registering = true;

        dispatchEvent(TripEvent.ValidateSuccess);

        if (registrationId == null || registrationId.isEmpty()) {

            messageBus.post(new SdkMessage<CrashlyticsRegistrar>(
                            InfoType.USER,
                            TripAction.REGISTER_TRACKING_ID,
                            MessageStatus.FAILURE,
                            CrashlyticsRegistrar.TRACKING_IDENTIFIER_INVALID
                    )
            );
            return;
        }

        // The id may have at most 36 characters. A 37-character id is rejected and the stored id
        // stays unchanged.
        if (registrationId.length() > 36) {
            String msg = String.format("Cannot Register Tracking Id as length of tracking id: %d which is greater than allowed max length: %d", registrationId.length(), 36);
            messageBus.post(new SdkMessage<CrashlyticsRegistrar>(
                            InfoType.USER,
                            TripAction.REGISTER_TRACKING_ID,
                            MessageStatus.FAILURE,
                            CrashlyticsRegistrar.TRACKING_IDENTIFIER_INVALID
                    )
            );
            return;
        }

        this.trackingId = registrationId;
        // The id is saved before RegisterSuccess goes out, so observers reacting to it read the
        // new id through getTrackingId.
        saveState();

        dispatchEvent(TripEvent.RegisterSuccess);

        messageBus.post(new SdkMessage<String>(
                        InfoType.USER,
                        TripAction.REGISTER_TRACKING_ID,
                        MessageStatus.SUCCESS)
        );

        logSessionEvent(app.TripEvent.SET_TID, registrationId, null, null, null);

        // Tracking resumes only after a valid id has been stored.
        LocationServiceManager.getInstance().resume();
    }

    /**
     * @param error    the network error to translate into an error code
     * @param localCtx The local application source
     * @param path     The action of the event
     * @param message  The status of the event
     */
    public void postError(retrofit.RetrofitError error, InfoType localCtx, TripAction path, MessageStatus message) {
        SdkMessage cargo = new SdkMessage(localCtx, path, message);
        try {
            CrashlyticsRegistrar errorCode = DeviceUtils.mapError(error);
            cargo = new SdkMessage(localCtx, path, message, errorCode);
        } catch (Exception e) {
            messageBus.post(new SdkMessage(localCtx, path, message));
        }
        messageBus.post(cargo);

    }

    /**
     * Get the local package name to the application
     *
     * @return package of the application
     */
    public String getAppPackageName() {
        return packageName;
    }

    public Location getLastLocation() {
        return lastLocation;
    }

    public String getAndroidId() {
        return androidId;
    }

    public TrackingState getState() {
        return state;
    }

    Notification getNotification() {
        return notification;
    }

    public NotifyResponse getSiteRequest() {
        return siteRequest;
    }

    /**
     * Sends the current client info for the registered tracking id
     */
    void sendClientInfo() {
        String trackingId = getTrackingId();

        // Nothing is sent and no message is posted when no tracking id is known.
        if (trackingId == null) {
            return;
        }

        List<Feature> features = null;

        features = LocationServiceManager.getInstance().getFeatures();

        String tag = packageName;

        ClientInfo config = getClientInfo();

        if (features == null || features.size() == 0) {
            features = null;
        }

        AdRequest registrar = new AdRequest(
                tag,
                trackingId,
                null,
                config,
                null,
                null,
                null,
                null,
                null,
                null,
                features,
                null,
                null,
                null);

        RequestQueue.getInstance().notify(Priority.HIGH.value, registrar, new ClientInfoCallback(this));

    }


    /**
     * Restart the tracking.
     */
    public void restartTracking() {
        LocationServiceManager.getInstance().restart();
    }

    /**
     * Resume the tracking.
     */
    public void resumeTracking() {
        LocationServiceManager.getInstance().resume();
    }

    /**
     * Returns the cached client info flagged "true", building it on first use
     *
     * @return client info of this device
     */
    public ClientInfo getClientInfo() {
        // The cached info is built once with the "true" flag. setUserInfo drops it when the phone
        // number changes, so the next call rebuilds it with the new number.
        if (cachedClientInfo != null) {
            return cachedClientInfo;
        }
        // With no device token, the fixed value of 64 "f" characters is sent instead.
        String deviceId = DeviceRegistry.getDeviceToken();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "ffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffffff";
        }
        // A phone number set through the callback wins over the one saved in preferences.
        String phone = phoneNumber; // potentially set through the tracking callback
        if (TextUtils.isEmpty(phone)) {
            phone = prefs.getString("sms_phone_no", null); // grab from preferences
        }
        cachedClientInfo = new ClientInfo(
                packageName,
                getAndroidId(),
                deviceId,
                phone,
                "true"
        );
        return cachedClientInfo;
    }

    @Override
    public void unregisterTrackingId() {
        String trackingId = getTrackingId();
        if (trackingId == null || trackingId.isEmpty()) {
            /**
             * The tracking identifier is not present for this instance
             * of the client application which is a pre-requisite for
             * all tracking
             */
            messageBus.post(new SdkMessage<CrashlyticsRegistrar>(
                            InfoType.USER,
                            TripAction.UNREGISTER_TRACKING_ID,
                            MessageStatus.FAILURE,
                            CrashlyticsRegistrar.TRACKING_IDENTIFIER_INVALID
                    )
            );
            return;
        }
        List<Feature> features = null;
        features = LocationServiceManager.getInstance().getFeatures();
        String tag = packageName;
        String tid = trackingId;
        // Unregistering sends the uncached info flagged "false" rather than the cached "true" one.
        ClientInfo config = buildClientInfo();
        TrackingCallback callback = null;
        ArrayList<TrackRequest> passiveTruckInsList = null;
        ArrayList<TrackRequest> authTruckInsList = null;
        TrackRequestBatch confirm = null;
        TrackRequestBatch deny = null;

        if (features == null || features.size() == 0) {
            features = null;
        }
        AdRequest registrar = new AdRequest(
                tag,
                tid,
                callback,
                config,
                null,
                confirm,
                deny,
                passiveTruckInsList,
                authTruckInsList,
                null,
                features,
                null,
                null,
                null);


        RequestQueue.getInstance().notify(Priority.HIGH.value, registrar, new UnregisterCallback(this, trackingId));
    }

    @Override
    public void completeTrip(String id, String mac) {
        // Only an empty trip id is checked. The tracking id may be null here and is passed on as
        // is.
        if (id == null || id.isEmpty()) {
            messageBus.post(new SdkMessage<CrashlyticsRegistrar>(
                            InfoType.USER,
                            TripAction.COMPLETE_TRIP,
                            MessageStatus.FAILURE,
                            CrashlyticsRegistrar.INVALID_SITE_INSTANCE
                    )
            );
            return;
        }
        List<TrackRequest> trackRequests = new ArrayList<>();
        TrackRequest trackRequest = new TrackRequest(
                id,
                mac
        );
        trackRequests.add(trackRequest);
        List<Feature> features = null;
        features = LocationServiceManager.getInstance().getFeatures();
        String tag = packageName;
        String tid = getTrackingId();
        ClientInfo config = getClientInfo();
        TrackingCallback callback = null;
        ArrayList<TrackRequest> passiveTruckInsList = new ArrayList<>();
        TrackRequestBatch confirm = null;
        // The single request goes in the deny batch, which is the seventh registrar argument.
        TrackRequestBatch deny = new TrackRequestBatch(trackRequests);

        if (features == null || features.size() == 0) {
            features = null;
        }
        AdRequest registrar = new AdRequest(
                tag,
                tid,
                callback,
                config,
                passiveTruckInsList,
                confirm,
                deny,
                null,
                null,
                null,
                features,
                null,
                null,
                null);


        RequestQueue.getInstance().notify(Priority.HIGH.value, registrar, new CompleteTripCallback(this, id));
    }

    /**
     * Handles the "cscmd" command of a push message:
     * "2" resumes the tracking, "3" stops the trip, "5" restarts the tracking,
     * "99" is accepted without action and "100" resends the client info.
     *
     * @param lastMessage the received push message
     * @return true if the command was handled
     */
    public boolean handlePushMessage(PushMessage lastMessage) {
        boolean handled = false;

        if (lastMessage != null && lastMessage.getData() != null) {
            // The value is cast to String, so a non-string cscmd value throws ClassCastException.
            // A missing key or an unknown command returns false.
            String cmdId = (String) lastMessage.getData().get("cscmd");

            if (cmdId != null) {
                switch (cmdId) {
                    case "2":
                        resumeTracking();
                        handled = true;
                        break;
                    case "3":
                        stopTrip();
                        handled = true;
                        break;
                    case "5":
                        restartTracking();
                        handled = true;
                        break;
                    // Command "99" is acknowledged as handled without doing anything.
                    case "99":
                        handled = true;
                        break;
                    case "100":
                        sendClientInfo();
                        handled = true;
                        break;
                }
            }
        }
        return handled;
    }

    /**
     * Retrieve a valid tracking id or else null
     *
     * @return the tracking id on the device
     */
    @Override
    public String getTrackingId() {
        // The field is checked first, then the saved preference. When neither holds a non-empty
        // id, the field is returned, which may be null or empty.
        if (this.trackingId != null && ! this.trackingId.isEmpty()) return this.trackingId;
        String id = prefs.getString(appContext.getString(R.string.tracking_id_key), null);
        if (id != null && ! id.isEmpty()) {
            return id;
        }
        return this.trackingId;
    }

    /**
     * Update the monitor with a new GPS location
     *
     * @param location of the moving device
     */
    public void updateLocation(Location location) {
        // GotFirstLocationLock fires only on a change from no location to a location. Passing null
        // and then a location fires it again.
        boolean fireEvent = this.lastLocation == null && location != null;
        this.lastLocation = location;
        if (fireEvent) dispatchEvent(TripEvent.GotFirstLocationLock);
    }

    @Override
    public void beginTrip(String siteId, String trackId) {
        // A trip started this way carries no coordinates.
        startTrip(siteId, trackId, null, null);
    }

    /**
     * Set the tracking callback that carries the user's phone number
     *
     * @param callback to handle the tracking callback info
     */
    @Override
    public void setUserInfo(TrackingCallback callback) {
        if (callback == null) return;
        callback.getRawPhoneNumber();
        callback.getCountryCode();

        callback.getPhoneNumber();
        this.trackingCallback = callback;
        // The callback is stored every time, but the phone is saved and the cache dropped only
        // when the number actually differs.
        if (!TextUtils.equals(phoneNumber, callback.getPhoneNumber())) {
            this.phoneNumber = callback.getPhoneNumber();
            savePhoneNumber();
            cachedClientInfo = null; // end result should match the configuration once saved
        }
    }

    /**
     * Cancel the trip to a site
     *
     * @param orderId given in the service
     * @param path    of the service call (fieldPath)
     */
    @Override
    public void cancelTrip(String orderId, String path) {
        if (orderId == null || orderId.isEmpty()) {
            //We cannot cancel undefined
            messageBus.post(new SdkMessage<>(
                            InfoType.USER,
                            TripAction.CANCEL_TRIP,
                            MessageStatus.FAILURE,
                            CrashlyticsRegistrar.INVALID_SITE_INSTANCE
                    )
            );
            return;
        }

        List<TrackRequest> trackRequests = new ArrayList<>();
        TrackRequest trackRequest = new TrackRequest(
                orderId,
                null
        );

        trackRequests.add(trackRequest);
        List<Feature> features = null;
        features = LocationServiceManager.getInstance().getFeatures();
        String tag = packageName;
        String tid = getTrackingId();
        ClientInfo config = getClientInfo();
        TrackingCallback callback = null;
        ArrayList<TrackRequest> passiveTruckInsList = new ArrayList<>();
        TrackRequestBatch confirm = null;
        // Unlike completeTrip, the deny batch goes in the ninth registrar argument, and the
        // request has no second value.
        TrackRequestBatch deny = new TrackRequestBatch(trackRequests);

        if (features == null || features.size() == 0) {
            features = null;
        }

        AdRequest registrar = new AdRequest(
                tag,
                tid,
                callback,
                config,
                passiveTruckInsList,
                confirm,
                null,
                null,
                deny,
                null,
                features,
                null,
                null,
                null
        );


        RequestQueue.getInstance().notify(Priority.HIGH.value, registrar, new CancelTripCallback(this));

    }

    /**
     * Put an audit log in the form of a tracking event
     *
     * @param eventName  name of the event
     * @param eventDesc  description of the event
     * @param siteId     the site the event is about
     * @param orderIds   the order ids the event is about
     */
    public void auditLog(final String eventName, final String eventDesc, final String siteId, final String orderIds) {

        String trackingId = getTrackingId();
        // Placeholders stand in for a missing tracking id or order ids. The site id is passed on
        // even when it is null.
        if (trackingId == null || trackingId.isEmpty()) {
            trackingId = "_no_tid";
        }

        String useOrderIds = orderIds;

        if (useOrderIds == null || orderIds.isEmpty()) {
            useOrderIds = "_no_orderIDS";
        }

        List<AuditEntry> auditList = new ArrayList<>();
        auditList.add(new AuditEntry(eventName, eventDesc, siteId, useOrderIds, androidId));

        AdRequest registrar = new AdRequest(
                packageName,
                trackingId,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                auditList);
        // we are not sending these off at a 'high' priority perse
        // because sending before a track event may prevent the track event
        // from making it.
        RequestQueue.getInstance().notify(Priority.LOW.value, registrar, new SeparationCallback(this));

    }

    public void onValidationFailed(app.TripEvent event) {
        // The event is logged before reset runs, because reset clears the tracking id this log
        // needs.
        logSessionEvent(
                event,
                getTrackingId(),
                null,
                null,
                null
        );
        dispatchEvent(TripEvent.ValidateFailure);
        // Clearing the session flag makes startTrip fail with NOT_AUTHENTICATED until
        // registerTrackingId is called again.
        this.registering = false;
        reset();
    }

    void dispatchEvent(TripEvent event) {
        // An exception from one observer is swallowed, so later observers still get the event and
        // the state transition below still happens.
        for (TrackingObserver observer : observers) {
            try {
                observer.onEvent(event);
            } catch (Exception e) {
                // we cannot trust that the observer won't throw
            }
        }
        // Every event goes through the state's transition. setState runs only when the resulting
        // state differs from the current one.
        TrackingState nextState = this.state.next(event);
        if (nextState != this.state) {
            setState(nextState);
        }
    }

}

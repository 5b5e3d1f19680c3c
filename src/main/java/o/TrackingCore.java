package o;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The location (Elvetro) SDK as the app reaches it: one trip manager for the application, created
 * when the SDK is first used (its push handler, MessageHandler), and the calls that track the
 * user's trips to the chain's sites. Messages go to messageBus; session events are told to the
 * location server.
 */
public abstract class TrackingCore {
    static TripManager instance;

    protected final MessageBus messageBus = new MessageBus();
    protected final SdkContext sdkContext;

    TrackingCore(Context context, SdkContext sdkContext) {
        this.sdkContext = sdkContext;
    }

    /** The trip manager of the application that context belongs to, created on first use. */
    public static synchronized TripManager initialize(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || TripManager.getAppContext() != application) {
            instance = new TripManager(application, SdkContext.create(application));
            // The location server's client is rebuilt for the new settings.
            app.LocationApiClient.initialize();
        }
        return instance;
    }

    /** The trip manager, or null before initialize. */
    public static TripManager getInstance() {
        return instance;
    }

    public abstract Set<String> getMonitoredSiteIds();

    public abstract void registerTrackingId(String trackingId);

    public abstract void unregisterTrackingId();

    public abstract void completeTrip(String siteId, String trackToken);

    public abstract String getTrackingId();

    public abstract void beginTrip(String siteId, String trackToken);

    public abstract void setUserInfo(TrackingCallback callback);

    public abstract void cancelTrip(String siteId, String path);

    /** Tells the location server a session event of this device. */
    void logSessionEvent(app.TripEvent event, String trackingId, String siteId, String orderIds, String message) {
        AdRequest request = new AdRequest(sdkContext.getAppId(), trackingId, null, null, null, null, null, null, null,
                Collections.singletonList(new SessionEntry(event, trackingId, siteId, orderIds, message)),
                null, null, null, null);
        RequestQueue.getInstance().tell(request, new Callback<Response>() {
            @Override
            public void success(Response body, Response response) {
            }

            @Override
            public void failure(RetrofitError error) {
                messageBus.post(new SdkMessage<>(InfoType.USER, app.TripAction.SEND, MessageStatus.FAILURE, event));
            }
        });
    }
}

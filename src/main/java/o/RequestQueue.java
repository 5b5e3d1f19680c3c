package o;

import app.LocationApiClient;

import retrofit.Callback;
import retrofit.client.Response;

/** Sends the location SDK's requests to the location server (LocationRestInterface). */
public final class RequestQueue {
    private static final RequestQueue INSTANCE = new RequestQueue();

    private RequestQueue() {
    }

    public static RequestQueue getInstance() {
        return INSTANCE;
    }

    /** Reports trips and locations; priority travels as the CS-Priority header. */
    public void notify(int priority, AdRequest request, Callback<NotifyResponse> callback) {
        LocationApiClient.getLocationApi().notify(priority, request, callback);
    }

    /** Tells the server a session event. */
    public void tell(AdRequest request, Callback<Response> callback) {
        LocationApiClient.getLocationApi().tell(request, callback);
    }
}

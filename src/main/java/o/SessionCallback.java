package o;

import com.google.gson.Gson;

import java.net.HttpURLConnection;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Retrofit callback that asks the session manager to resend the device config when a request
 * is answered with HTTP 401.
 */
class SessionCallback implements Callback<NotifyResponse> {

	final SessionManager sessionManager;

	SessionCallback(SessionManager sessionManager) {
		this.sessionManager = sessionManager;
	}

	/**
	 * Converts the parsed result to JSON; the output is not used.
	 *
	 * @param apiResult result parsed by retrofit.
	 * @param originalResponse original http response from retrofit.
	 */
	public void handleSuccess(NotifyResponse apiResult, Response originalResponse) {
		new Gson().toJson(apiResult);
	}

	/**
	 * Failure handler: an HTTP 401 triggers {@link app.TripEvent#SEND_DEVICE_CONFIG}.
	 *
	 * @param error {@link RetrofitError} received
	 */
	@Override
	public void failure(RetrofitError error) {
		// Failures without an HTTP response, such as network errors, are ignored; only status 401
		// leads to any action.
		if (error != null && error.getResponse() != null) {
			if ( error.getResponse().getStatus() == HttpURLConnection.HTTP_UNAUTHORIZED) {
				sessionManager.handle(app.TripEvent.SEND_DEVICE_CONFIG );
			}
		}
	}

	@Override
	public void success(NotifyResponse apiResult, Response response) {
		handleSuccess(apiResult, response);
	}
}

package o;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Both handlers are empty, so the outcome of the call is discarded.
 */
class SeparationCallback implements Callback<NotifyResponse> {
	final TripManager separation;
	
	SeparationCallback(final TripManager separation) {
		this.separation = separation;
	}
	
	@Override
	public void failure(final RetrofitError error) {
		
	}
	
	@Override
	public void success(final NotifyResponse dummy, final Response response) {
		
	}
}

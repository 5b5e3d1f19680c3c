/*
 * Retrofit callback for a NotifyResponse request that keeps the TripManager it was given. Both
 * success and failure return without using the result.
 */
package o;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SeparationCallback implements Callback<NotifyResponse> {
	final TripManager tripManager;
	
	SeparationCallback(final TripManager tripManager) {
		this.tripManager = tripManager;
	}
	
	@Override
	public void failure(final RetrofitError error) {
		
	}
	
	@Override
	public void success(final NotifyResponse notifyResponse, final Response response) {
		
	}
}

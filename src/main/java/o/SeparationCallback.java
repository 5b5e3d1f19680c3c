package o;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Both handlers are empty, so the outcome of the call is discarded.
 */
class SeparationCallback implements Callback<Object> {
	final CallbackOwner separation;
	
	SeparationCallback(final CallbackOwner separation) {
		this.separation = separation;
	}
	
	@Override
	public void failure(final RetrofitError error) {
		
	}
	
	@Override
	public void success(final Object dummy, final Response response) {
		
	}
}

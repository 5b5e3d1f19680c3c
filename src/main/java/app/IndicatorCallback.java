/*
 * Retrofit callback for a send of extra information: success posts a SUCCESS RequestEvent of type
 * EXTRA_INFORMATION and action SEND through the indicator's events, while failure posts no event.
 */
package app;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class IndicatorCallback implements Callback<Response>{
	final IndicatorRequest indicator;
	final RequestPayload enabled;
	
	IndicatorCallback(IndicatorRequest indicator,RequestPayload enabled) {
		this.indicator = indicator;
		this.enabled = enabled;
	}

	@Override
	public void success(Response indicatorResponse, Response response) {
		indicator.events.post(new RequestEvent<>(RequestType.EXTRA_INFORMATION,
				RequestAction.SEND,RequestStatus.SUCCESS));
	    enabled.toString();
	}
	@Override
	public void failure(RetrofitError error) {
		enabled.toString();
		error.toString();
	}
}

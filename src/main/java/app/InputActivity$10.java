package app;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

class InputActivity$10 implements GoogleApiClient.ConnectionCallbacks {
	final InputActivity activity;

	InputActivity$10(final InputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onConnected(final Bundle bundle) {
		this.activity.proceed();
	}

	/**
	 * The reason argument is ignored; the client connects again on every call.
	 */
	@Override
	public void onConnectionSuspended(final int reason) {
		InputActivity.getClient(this.activity).connect();
	}
}

package app;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

class InputActivity$7 implements GoogleApiClient.OnConnectionFailedListener {
	final InputActivity activity;

	InputActivity$7(final InputActivity activity) {
		this.activity = activity;
	}

	/**
	 * The connection result is unused; every call simply proceeds.
	 */
	@Override
	public void onConnectionFailed(final ConnectionResult result) {
		this.activity.proceed();
	}
}

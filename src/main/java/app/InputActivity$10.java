package app;

import android.os.Bundle;

import o.invoke;

class InputActivity$10 implements invoke.read {
	final InputActivity activity;

	InputActivity$10(final InputActivity activity) {
		this.activity = activity;
	}

	@Override
	public void IconCompatParcelizer(final Bundle bundle) {
		this.activity.proceed();
	}

	/**
	 * The reason argument is ignored; the client reads again on every call.
	 */
	@Override
	public void write(final int reason) {
		InputActivity.getClient(this.activity).read();
	}
}

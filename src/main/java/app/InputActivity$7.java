package app;

import o.invoke;
import o.timeout;

class InputActivity$7 implements invoke.IconCompatParcelizer {
	final InputActivity activity;

	InputActivity$7(final InputActivity activity) {
		this.activity = activity;
	}

	/**
	 * The timeout argument is unused; every call simply proceeds.
	 */
	@Override
	public void IconCompatParcelizer(final timeout timeout) {
		this.activity.proceed();
	}
}

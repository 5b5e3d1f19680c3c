/*
 * Pairs an Android Bundle with a BundleTarget; both fields stay null until their setters are
 * called.
 */
package o;

import android.os.Bundle;

public class BundleHolder {

	private BundleTarget current;
	private Bundle bundle;

	public Bundle getBundle() {
		return bundle;
	}

	public void setBundle(Bundle bundle) {
		this.bundle = bundle;
	}

	public BundleTarget getTarget() {
		return current;
	}

	public void setTarget(BundleTarget current) {
		this.current = current;
	}
}

/*
 * Static helpers that run Activity operations across Android API levels, choosing the newer
 * platform call when SDK_INT allows it and a fallback otherwise. Permission requests first go to
 * the PermissionDelegate held in a static field. The platform path runs only when no delegate is
 * set or the delegate returns false. Below API 23 no platform request is made. Instead, the
 * current grant state is read from PackageManager and passed to the activity, if it implements
 * PermissionsResultCallback.
 */
package app;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class ActivityUtils extends ContextUtils {
	/**
	 * Null means there is no delegate, and requestPermissions goes straight to the platform path.
	 */
	private static PermissionDelegate delegate;

	protected ActivityUtils() {}

	public static PermissionDelegate getDelegate() {
		return delegate;
	}

	public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
		// The options Bundle is only passed on API 16 and up; below that it is dropped.
		if (Build.VERSION.SDK_INT >= 16) {
			activity.startActivityForResult(intent, requestCode, options);
		} else {
			activity.startActivityForResult(intent, requestCode);
		}
	}

	public static void finishAffinity(Activity activity) {
		// Below API 16 only this activity finishes, not the other activities of its task affinity.
		if (Build.VERSION.SDK_INT >= 16) {
			activity.finishAffinity();
		} else {
			activity.finish();
		}
	}

	public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
		boolean hasCallbackDelegated;
		if (delegate != null) {
			hasCallbackDelegated = delegate.requestPermissions(activity, permissions, requestCode);
		} else {
			hasCallbackDelegated = false;
		}

		// True means the delegate has taken over this request, so no platform request or callback
		// follows.
		if (hasCallbackDelegated) {
			return;
		}
		if (Build.VERSION.SDK_INT >= 23) {
			// The validator runs before the platform call, so any exception it throws stops the
			// request.
			if (activity instanceof RequestCodeValidator) {
				((RequestCodeValidator)activity).validateRequestCode(requestCode);
			}

			activity.requestPermissions(permissions, requestCode);
		} else if (activity instanceof PermissionsResultCallback) {
			// Below API 23 the current grant state is reported back on the main thread
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					// There is one result per permission, in the same order. An empty array still
					// triggers the callback, with empty results.
					int[] grantResults = new int[permissions.length];
					PackageManager packageManager = activity.getPackageManager();
					String packageName = activity.getPackageName();

					int permissionCount = permissions.length;
					for (int i = 0; i < permissionCount; i++) {
						grantResults[i] = packageManager.checkPermission(permissions[i], packageName);
					}
					((PermissionsResultCallback)activity).onRequestPermissionsResult(requestCode, permissions, grantResults);
				}
			});
		}
	}

	public static void recreate(Activity activity) {
		if (Build.VERSION.SDK_INT >= 28) {
			activity.recreate();
		} else if (!ActivityRecreateHelper.recreate(activity)) {
			activity.recreate();
		}
	}

	public static interface PermissionsResultCallback {
		void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
	}

	public static interface RequestCodeValidator {
		void validateRequestCode(int requestCode);
	}

	public static interface PermissionDelegate {
		boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

		boolean requestPermissions(Activity activity, String[] permissions, int requestCode);
	}
}

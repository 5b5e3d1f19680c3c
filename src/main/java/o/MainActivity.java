/*
 * Shows a barcode scanning screen driven by a CaptureManager, after two runtime checks in onCreate
 * and an integrity check in attachBaseContext. Each check caches its result in static fields for
 * under two seconds. When a check's expected and actual values differ, it throws before any layout
 * is set. After the checks pass, the layout's decorated barcode view is handed to CaptureManager,
 * which then receives the activity's lifecycle, key and permission callbacks. The screen size read
 * at start sets the scan frame, and font names from resources choose the title typeface.
 */
package o;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.ViewfinderView;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

	/**
	 * Read only by buildString, where each entry, with 7 added, is subtracted from the previous
	 * output byte.
	 */
	public static final byte[] KEY = {41, -119, 3, 8, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41,
			-24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5,
			-26, 4, -13, -6};
	public static final int CODE_SEED = 0x2f;
	/**
	 * Pixel sizes set by readDisplayMetrics and read by applyFrame, so they must be filled first.
	 */
	int screenWidth, screenHeight;
	private DecoratedBarcodeView statusView;
	// Views specifically related to our barcode scanning.
	private ViewfinderView viewfinderView;
	private BarcodeView frameView;
	/**
	 * Holds the scanning state, so it gets every lifecycle, key and permission callback forwarded
	 * below.
	 */
	private CaptureManager presenter;
	/**
	 * Open only while a font loads and closed in the finally blocks; the typeface itself is made
	 * from the asset path separately.
	 */
	private InputStream regularFontStream;
	private InputStream ligatureFontStream;
	private Typeface ligatureTypeface;

	@Override
	public void onCreate(Bundle state) {
		try {
			// Startup integrity check, its result is cached for a short time
			long lastStartupCheck = StartupCheck.lastCheckTime;
			// Breaking out of this labeled block skips the comparison when no context is found, so
			// the activity continues unchecked.
			startupCheck: {
				StartupCheckResult startupResult;
				// Reuses a result younger than 1875 ms, and -1 means no check has run yet.
				if (lastStartupCheck != -1L && lastStartupCheck + 1875L >= android.os.SystemClock.elapsedRealtime()) {
					startupResult = StartupCheck.lastResult;
				} else {
					Context baseContext = getBaseContext();
					// buildString yields a class name and a static no-argument method name, and
					// the method's return value is cast to Context.
					if (baseContext == null) {
						// Falls back to the application context obtained through reflection
						byte[] data = KEY;
						byte index = (byte) (data[8] + 1);
						java.lang.Class<?> contextSource = java.lang.Class.forName(buildString(index, (byte) index, (byte) -data[8]));
						byte nameIndex = (byte) -KEY[8];
						byte nameLength = (byte) nameIndex;
						baseContext = (Context) contextSource.getMethod(buildString(nameIndex, nameLength, (byte) (nameLength - 1)))
								.invoke(null, (java.lang.Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break startupCheck;
					}
					startupResult = StartupCheck.run(baseContext, hashCode());
					StartupCheck.lastResult = startupResult;
					StartupCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
				}
				int expected = startupResult.getExpected();
				int actual = startupResult.getActual();
				if (actual != expected) {
					new TamperReport(actual, expected, CheckType.STARTUP);
					// The exception carries the actual value and leaves onCreate through
					// sneakyThrow before super.onCreate runs.
					throw new RuntimeException(String.valueOf(actual));
				}
			}
			// Environment check, its result is cached for a short time
			long lastEnvironmentCheck = EnvironmentCheck.lastCheckTime;
			environmentCheck: {
				EnvironmentResult environmentResult;
				// Same caching as above with an 1888 ms window, and the check run takes an extra
				// argument of 4.
				if (lastEnvironmentCheck != -1L && lastEnvironmentCheck + 1888L >= android.os.SystemClock.elapsedRealtime()) {
					environmentResult = EnvironmentCheck.lastResult;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						// Falls back to the application context obtained through reflection
						byte[] data = KEY;
						byte index = (byte) (data[8] + 1);
						java.lang.Class<?> contextSource = java.lang.Class.forName(buildString(index, (byte) index, (byte) -data[8]));
						byte nameIndex = (byte) -KEY[8];
						byte nameLength = (byte) nameIndex;
						baseContext = (Context) contextSource.getMethod(buildString(nameIndex, nameLength, (byte) (nameLength - 1)))
								.invoke(null, (java.lang.Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break environmentCheck;
					}
					environmentResult = EnvironmentCheck.run(baseContext, hashCode(), 4);
					EnvironmentCheck.lastResult = environmentResult;
					EnvironmentCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
				}
				int expected = environmentResult.getExpected();
				int actual = environmentResult.getActual();
				if (actual != expected) {
					// Unlike the startup check, the report carries the result's two detail strings
					// in that order.
					List<String> details = new ArrayList<>();
					details.add(environmentResult.getFirstDetail());
					details.add(environmentResult.getSecondDetail());
					new TamperReport(actual, expected, CheckType.ENVIRONMENT, details);
					throw new RuntimeException(String.valueOf(actual));
				}
			}
			// Reached only after both checks pass or are skipped.
			super.onCreate(state);
			setContentView(R.layout.activity_scanner);

			statusView = (DecoratedBarcodeView) findViewById(R.id.status_view);
			statusView.setStatusText("Test");

			viewfinderView = (ViewfinderView) findViewById(R.id.overlay_view);
			frameView = (BarcodeView) findViewById(R.id.frame_view);

			presenter = new CaptureManager(this, statusView);
			// Reads scan options from the launching intent and any saved state. No dialog is shown
			// for a missing camera permission, and decode then starts decoding.
			presenter.initializeFromIntent(this.getIntent(), state);
			presenter.setShowMissingCameraPermissionDialog(false);
			presenter.decode();

			setLaserVisible(false);
			logoView.setVisibility(View.GONE);

			if (this.getActionBar() != null)
				this.getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(getResources().getString(R.string.scanner_title));
			// readDisplayMetrics must precede applyFrame, which reads the sizes it sets.
			readDisplayMetrics();
			loadTypefaces();
			applyFrame();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private void readDisplayMetrics() {
		DisplayMetrics displayMetrics = new DisplayMetrics();
		// Uses the default display's metrics, so the sizes describe the whole display rather than
		// this window.
		WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		display.getMetrics(displayMetrics);
		screenWidth = displayMetrics.widthPixels;
		screenHeight = displayMetrics.heightPixels;
	}

	private void applyFrame() {
		// The frame is 80% of the width and 70% of the height, divided first so remainders drop.
		// For example, 1085 x 1920 gives 108 * 8 = 864 by 192 * 7 = 1344.
		Size pointCloud = new Size(screenWidth / 10 * 8 , screenHeight / 10 * 7);
		frameView.setFramingRectSize(pointCloud);
	}

	/**
	 * An empty resource string skips that font, and a missing asset is logged and leaves the
	 * current typeface unchanged.
	 */
	private void loadTypefaces() {
		final String typefacePref = getResources().getString(R.string.font_regular);
		final String typefaceLigaturePref = getResources().getString(R.string.font_ligature);

		AssetManager assetManager = getResources().getAssets();
		if (!TextUtils.isEmpty(typefacePref)) {
			try {
				// Opening the stream makes a missing asset fail here with an IOException, before
				// createFromAsset, and finally closes it either way.
				regularFontStream = assetManager.open(typefacePref);
				primaryTypeface = Typeface.createFromAsset(getAssets(), typefacePref);
				titleView.setTypeface(primaryTypeface);
			} catch (Exception e) {
				e.printStackTrace();
			}
			finally {
				try {
					if (regularFontStream != null) regularFontStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		if (!TextUtils.isEmpty(typefaceLigaturePref)) {

			try {
				ligatureFontStream = assetManager.open(typefaceLigaturePref);
				// Only stored in ligatureTypeface, and no view is given it here.
				ligatureTypeface = Typeface.createFromAsset(getAssets(), typefaceLigaturePref);
			} catch (Exception e) {
				e.printStackTrace();
			}
			finally {
				try {
					if (ligatureFontStream != null) ligatureFontStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Forwarded after the superclass call so the manager follows the activity's state; onPause
		// and onDestroy below do the same.
		presenter.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		presenter.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		presenter.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Lets the manager add its own state to the bundle it later reads in initializeFromIntent.
		presenter.onSaveInstanceState(outState);
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The decorated view gets the first chance at each key, and only keys it does not handle
		// reach the activity.
		if (statusView.onKeyDown(keyCode, event)) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public void setLaserVisible(boolean showScanner) {
		viewfinderView.setLaserVisibility(showScanner);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		// Every permission result goes to CaptureManager, without calling the superclass.
		presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	// Decodes a string stored in KEY
	private static String buildString(byte seed, int lengthKey, short offsetKey) {
		// The first output byte is seed * 2 + 97, and each later one is the previous byte minus
		// the next KEY entry minus 7. The output length is 26 - lengthKey * 8, and reading starts
		// right after index 28 - offsetKey * 25, so callers must keep that range inside KEY.
		int retVal = seed * 2 + 97;
		byte[] bytes = KEY;
		int position = 28 - offsetKey * 25;
		int length = 26 - lengthKey * 8;
		byte[] keyBytes = new byte[length];
		int decrement = length - 1;
		int i;
		if (bytes == null) {
			retVal = retVal + -decrement - 7;
			i = 0;
		} else {
			i = 0;
		}
		while (true) {
			keyBytes[i] = (byte) retVal;
			position++;
			int next = i + 1;
			if (i == decrement) {
				// new String(bytes, 0) uses a high byte of 0, so each byte's low eight bits become
				// one char from 0 to 255.
				return new String(keyBytes, 0);
			}
			retVal = retVal + -bytes[position] - 7;
			i = next;
		}
	}

	/**
	 * Same scheme as CheckInActivity with a 1957 ms window and its own CheckSeed. IntegrityCheck's
	 * cache is static, so a recent result from any class calling it is reused here.
	 */
	@Override
	public void attachBaseContext(Context newBase) {
		// Integrity check, its result is cached for a short time
		long lastCheck = IntegrityCheck.lastCheckTime;
		IntegrityResult checkResult;
		if (lastCheck != -1L && lastCheck + 1957L >= android.os.SystemClock.elapsedRealtime()) {
			checkResult = IntegrityCheck.lastResult;
		} else {
			Context applicationContext;
			if (newBase != null) {
				applicationContext = newBase.getApplicationContext();
			} else {
				applicationContext = newBase;
			}
			if (applicationContext == null) {
				super.attachBaseContext(newBase);
				return;
			}
			checkResult = IntegrityCheck.run(applicationContext, hashCode(), 32, new CheckSeed(2017066848));
			IntegrityCheck.lastResult = checkResult;
			IntegrityCheck.lastCheckTime = android.os.SystemClock.elapsedRealtime();
		}
		int expected = checkResult.getExpected();
		int actual = checkResult.getActual();
		// On mismatch the index arithmetic always throws, because actual * (actual - 1) is even;
		// for example, actual 5 gives 5 * 4 % 2 - 1 = -1.
		if (actual != expected) {
			new TamperReport(actual, expected, CheckType.INTEGRITY);
			int[] values = new int[actual];
			int last = actual - 1;
			values[last] = 1;
			Toast.makeText(null, values[actual * last % 2 - 1], 1).show();
		}
		super.attachBaseContext(newBase);
	}

	/**
	 * This and the next two overrides only delegate to the superclass.
	 */
	@Override
	public Context getApplicationContext() {
		return super.getApplicationContext();
	}

	@Override
	public Context getBaseContext() {
		return super.getBaseContext();
	}

	@Override
	public Resources getResources() {
		return super.getResources();
	}

	/**
	 * Erasure drops the cast to T, so onCreate rethrows any failure unwrapped and without
	 * declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

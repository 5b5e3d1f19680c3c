package o;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs three cached checks, two here and one in attachBaseContext, before normal setup; after
 * that, every lifecycle call is handed to the presenter.
 */
public class PresenterActivity extends Activity {
    private DecoratedBarcodeView root;
    private CaptureManager presenter;

    protected DecoratedBarcodeView initView() {
        setContentView(R.layout.activity_main);
        return (DecoratedBarcodeView) findViewById(R.id.root_view);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        try {
            // Reuse a recent check result, otherwise run the check again and cache it.
            long lastRunTime = CreateCheck.lastRunTime;
            createCheck: {
                CreateCheckResult cached;
                // A result is reused only within 1904 ms of the last run on the monotonic
                // elapsedRealtime clock; -1 means it has never run.
                if (lastRunTime != -1L && lastRunTime + 1904L >= SystemClock.elapsedRealtime()) {
                    cached = CreateCheck.lastResult;
                } else {
                    Context context = getBaseContext();
                    // If no base context is attached yet, one is fetched by reflection instead.
                    if (context == null) {
                        context = (Context) Class.forName(decode((byte) (ENCODED[8] - 1), ENCODED[8], (byte) (ENCODED[8] - 1)))
                                .getMethod(decode(ENCODED[8], (byte) (ENCODED[8] - 1), ENCODED[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    // With no context at all, this check is skipped and creation goes on.
                    if (context == null) {
                        break createCheck;
                    }
                    cached = CreateCheck.run(context, hashCode());
                    CreateCheck.lastResult = cached;
                    CreateCheck.lastRunTime = SystemClock.elapsedRealtime();
                }
                int expectedVal = cached.getExpected();
                int actualVal = cached.getActual();
                // A mismatch throws before super.onCreate, so no view or presenter is ever built.
                if (actualVal != expectedVal) {
                    new CheckFailure(actualVal, expectedVal, CheckKind.CREATE);
                    throw new RuntimeException(String.valueOf(actualVal));
                }
            }

            long lastRunTime2 = DetailedCheck.lastRunTime;
            detailedCheck: {
                DetailedCheckResult cached2;
                // This check has its own cache, valid for 1936 ms.
                if (lastRunTime2 != -1L && lastRunTime2 + 1936L >= SystemClock.elapsedRealtime()) {
                    cached2 = DetailedCheck.lastResult;
                } else {
                    Context context = getBaseContext();
                    if (context == null) {
                        context = (Context) Class.forName(decode((byte) (ENCODED[8] - 1), ENCODED[8], (byte) (ENCODED[8] - 1)))
                                .getMethod(decode(ENCODED[8], (byte) (ENCODED[8] - 1), ENCODED[8]))
                                .invoke(null, (Object[]) null);
                    }
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        break detailedCheck;
                    }
                    cached2 = DetailedCheck.run(context, hashCode(), 4);
                    DetailedCheck.lastResult = cached2;
                    DetailedCheck.lastRunTime = SystemClock.elapsedRealtime();
                }
                int expectedVal2 = cached2.getExpected();
                int actualVal2 = cached2.getActual();
                if (actualVal2 != expectedVal2) {
                    List<String> dummy = new ArrayList<>();
                    dummy.add(cached2.getFirstDetail());
                    dummy.add(cached2.getSecondDetail());
                    new CheckFailure(actualVal2, expectedVal2, CheckKind.DETAILED,
                        dummy);
                    throw new RuntimeException(String.valueOf(actualVal2));
                }
            }

            // Runs only after both checks pass or are skipped. onResume, onPause, onDestroy and
            // the other callbacks use presenter, so they rely on this having finished.
            super.onCreate(savedInstanceState);
            this.root = this.initView();
            this.presenter = new CaptureManager(this, this.root);
            this.presenter.initializeFromIntent(this.getIntent(), savedInstanceState);
            this.presenter.decode();
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked reflection exceptions included, without
            // wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override protected void onResume() {
        super.onResume();
        this.presenter.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
        this.presenter.onPause();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        this.presenter.onDestroy();
    }

    @Override protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        this.presenter.onSaveInstanceState(bundle);
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        this.presenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // The root view sees key events first; the default handling runs only if it returns false.
        return this.root.onKeyDown(i, keyEvent) || super.onKeyDown(i, keyEvent);
    }

    @Override public void attachBaseContext(Context context) {
        long lastRunTime = AttachCheck.lastRunTime;
        AttachCheckResult cached;
        // This cache is valid for 2000 ms, and a fresh result is stored only when an application
        // context exists.
        if (lastRunTime != -1L && lastRunTime + 2000L >= SystemClock.elapsedRealtime()) {
            cached = AttachCheck.lastResult;
        } else {
            Context applicationContext = context != null ? context.getApplicationContext() : null;
            // With no usable context, the check is skipped and the context is attached directly.
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            cached = AttachCheck.run(applicationContext, hashCode(), 32, new CheckArgument(269290172));
            AttachCheck.lastResult = cached;
            AttachCheck.lastRunTime = SystemClock.elapsedRealtime();
        }
        int expectedVal3 = cached.getExpected();
        int actualVal3 = cached.getActual();
        if (actualVal3 != expectedVal3) {
            new CheckFailure(actualVal3, expectedVal3, CheckKind.ATTACH);
            int[] values = new int[actualVal3];
            values[actualVal3 - 1] = 1;
            Toast.makeText(null, values[actualVal3 * (actualVal3 - 1) % 2 - 1], 1).show();
        }

        // Attaching happens after the check, so the activity has no base context while the check
        // runs.
        super.attachBaseContext(context);
    }

    @Override public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override public Resources getResources() {
        return super.getResources();
    }

    public static final int SEED = 102;
    public static final byte[] ENCODED = {75, -14, -35, -94, 20, -3, 21, 4, 1, 2, -47, 58, 22, 7, -59, 26, 41, 24, -4, 20, -6, 18, 12, -30, 27, 17, -6, 3, 10, 25, 4, 7, -6, 16, 13, -44, 54, 7, 3, 4, 1, 5, 26, -4, 13, 6};

    // Builds a string from ENCODED, each character being the previous one plus a stored delta minus 7.
    private static String decode(byte b, short s, short s2) {
        // Example: b=0, s=1, s2=0 gives start index 4, length 26 and first byte 97.
        int index = b * 25 + 4;
        int value = s2 * 2 + 97;
        int length = s * 8 + 18;
        byte[] bytes = ENCODED;
        byte[] array = new byte[length];
        int pos;
        int count;
        if (bytes == null) {
            pos = index;
            pos++;
            value = index + value - 7;
            count = 0;
        } else {
            count = 0;
            pos = index;
        }
        while (true) {
            int next = count + 1;
            array[count] = (byte) value;
            // Writes length bytes and reads length-1 deltas from index on, so index+length-1 must
            // not exceed ENCODED.length (46).
            if (next == length) {
                // A high byte of 0 maps each byte to a char from 0 to 255.
                return new String(array, 0);
            }
            byte delta = bytes[pos];
            pos++;
            value = value + delta - 7;
            count = next;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates, and callers can
        // write "throw" to satisfy the compiler.
        throw (T) thrown;
    }
}

package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Scanning a barcode on the scanner screen, started with the Intent that the visit code screen sends. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void scan_theMemberCodeComesBackToTheCallerAsTheScanResult() throws Exception {
        // What the camera's decoder reads off a member card.
        Result decoded = new Result("MEMBER-42", null, null, BarcodeFormat.QR_CODE);

        // The scan Intent that the visit code screen sends, silent.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Intent scan = new IntentIntegrator(caller).setOrientationLocked(false).setBeepEnabled(false)
                .setCaptureActivity(MainActivity.class).createScanIntent();
        MainActivity scanner = Robolectric.buildActivity(MainActivity.class, scan).setup().get();

        Field presenter = MainActivity.class.getDeclaredField("presenter");
        presenter.setAccessible(true);
        Field callback = CaptureManager.class.getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(presenter.get(scanner))).barcodeResult(new BarcodeResult(decoded, null));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("MEMBER-42", shadowOf(scanner).getResultIntent().getStringExtra("SCAN_RESULT"));
    }
}

package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.qrcode.QRCodeReader;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.BarcodeWriter;

/** Scanning a barcode on the scanner screen, started with the Intent that the visit code screen sends. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void scan_theMemberCodeComesBackToTheCallerAsTheScanResult() throws Exception {
        // The member code as the card screen draws it, read back as the camera would see it.
        Bitmap code = new BarcodeWriter("MEMBER-42", null, "QR_CODE", 240, 240).toBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        Result decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))));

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

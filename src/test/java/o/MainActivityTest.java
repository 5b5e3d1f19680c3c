package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.TextureView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraManager;

import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Scanning on the scanner screen, opened with the Intent that the visit code screen sends: the back
 * camera's preview frames go through the library's camera and decoder threads, and the code that
 * they hold comes back to the caller as the scan result.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void scan_theCodeInTheCameraFramesComesBackToTheCaller() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The speaker that plays the scan's beep takes any sound.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());

        assertEquals("VISIT-7731-QX", scan("VISIT-7731-QX", BarcodeFormat.QR_CODE));
        assertEquals("40027719-55", scan("40027719-55", BarcodeFormat.CODE_128));
    }

    /** Opens the scanner, lets the camera show it the code until it finishes, returns SCAN_RESULT. */
    private static String scan(String text, BarcodeFormat format) throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // As the visit code screen builds it.
        Intent intent = new IntentIntegrator(caller).setOrientationLocked(false)
                .setCaptureActivity(MainActivity.class).createScanIntent();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity scanner = controller.get();
        BarcodeView preview = ((DecoratedBarcodeView) scanner.findViewById(R.id.status_view)).getBarcodeView();
        TextureView texture = (TextureView) preview.getChildAt(0);
        Runnable deliver = null;
        Handler cameraThread = null;
        for (long end = System.currentTimeMillis() + 20000; !scanner.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (texture.getSurfaceTexture() == null && preview.getPreviewSize() != null) {
                // What the display does once the preview is sized: it hands the view its surface.
                SurfaceTexture surface = new SurfaceTexture(false);
                texture.setSurfaceTexture(surface);
                texture.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, texture.getWidth(), texture.getHeight());
            }
            if (deliver == null && preview.isPreviewActive()) {
                Method manager = CameraInstance.class.getDeclaredMethod("getCameraManager");
                manager.setAccessible(true);
                CameraManager cameraManager = (CameraManager) manager.invoke(preview.getCameraInstance());
                Size size = cameraManager.getNaturalPreviewSize();
                byte[] frame = frame(text, format, size.width, size.height);
                Camera camera = cameraManager.getCamera();
                // The camera hands a frame to the one-shot callback that the library last set.
                deliver = () -> {
                    shadowOf(camera).invokePreviewCallback(frame);
                    camera.setOneShotPreviewCallback(null);
                };
                // The library's camera thread, the newest one (an earlier scan's may still be ending).
                Thread newest = null;
                for (Thread thread : Thread.getAllStackTraces().keySet()) {
                    if (thread.getName().equals("CameraThread") && (newest == null || thread.getId() > newest.getId())) {
                        newest = thread;
                    }
                }
                cameraThread = new Handler(((HandlerThread) newest).getLooper());
            }
            if (deliver != null) {
                cameraThread.post(deliver);
            }
        }
        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        controller.pause().stop().destroy();
        return shadowOf(scanner).getResultIntent().getStringExtra("SCAN_RESULT");
    }

    /** An NV21 frame from a back camera turned a quarter from the screen, with the code upright on the screen. */
    private static byte[] frame(String text, BarcodeFormat format, int width, int height) throws Exception {
        int side = height * 6 / 10;
        BitMatrix code = new MultiFormatWriter().encode(text, format, side, format == BarcodeFormat.QR_CODE ? side : side / 2);
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 0x80);
        int left = (height - code.getWidth()) / 2, top = (width - code.getHeight()) / 2;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Sensor pixel (x, y) shows on the screen at column height-1-y, row x.
                int col = height - 1 - y - left, row = x - top;
                if (col >= 0 && row >= 0 && col < code.getWidth() && row < code.getHeight()) {
                    frame[y * width + x] = (byte) (code.get(col, row) ? 0x10 : 0xF0);
                }
            }
        }
        return frame;
    }
}

package app;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.JobStops;

/** The member card, from the home "qrcode"/"barcode" tiles. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeActivityTest {
    private static void stops(final Class<? extends android.app.Activity> screen, final Intent intent) {
        JobStops.assertStopsAtClassTable(new Runnable() {
            @Override
            public void run() {
                Robolectric.buildActivity(screen, intent).setup();
            }
        }, screen.getName());
    }

    @Test
    public void memberCard_codeTileScreenStopsWhereItReadsTheStoredItem() {
        stops(BarcodeActivity.class, new Intent(RuntimeEnvironment.getApplication(), BarcodeActivity.class));
    }

}

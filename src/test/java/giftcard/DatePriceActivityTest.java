package giftcard;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.JobStops;

/** Buying an e-gift card, from the home "egiftcard" tile (no stored selection): the card picker. */
@RunWith(RobolectricTestRunner.class)
public class DatePriceActivityTest {

    @Test
    public void eGift_pickerStopsWhereItAsksForTheCustomLoader() {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), DatePriceActivity.class);
        JobStops.assertStopsAtClassTable(new Runnable() {
            @Override
            public void run() {
                Robolectric.buildActivity(DatePriceActivity.class, intent).setup();
            }
        }, "giftcard.DatePriceActivity");
    }
}

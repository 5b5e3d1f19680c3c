package app;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.JobStops;

/** The subscription, from the home "subscription" tile. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
    private static void stops(final Class<? extends android.app.Activity> screen, final Intent intent) {
        JobStops.assertStopsAtClassTable(new Runnable() {
            @Override
            public void run() {
                Robolectric.buildActivity(screen, intent).setup();
            }
        }, screen.getName());
    }

    @Test
    public void subscription_tileScreenStopsWhereItMeasuresTheScreen() {
        // The home "subscription" tile: BaseActivity.openSubscription names this screen.
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "app.SubscriptionActivity");
        stops(SubscriptionActivity.class, intent);
    }

}

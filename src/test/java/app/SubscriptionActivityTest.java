package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.JobStops;

/** The subscription, from the home "subscription" tile. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {

    @Test
    public void subscription_tileScreenStopsWhereItMeasuresTheScreen() {
        // The home "subscription" tile calls BaseActivity.openSubscription, which builds the Intent.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).get();
        home.openSubscription();
        final Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(SubscriptionActivity.class.getName(), intent.getComponent().getClassName());
        JobStops.assertStopsAtClassTable(() -> Robolectric.buildActivity(SubscriptionActivity.class, intent).setup(),
                "app.SubscriptionActivity");
    }
}

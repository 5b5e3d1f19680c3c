package o;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rewards that apply to the basket, from the home "rewards" tile. */
@RunWith(RobolectricTestRunner.class)
public class RewardsActivityTest {
    @Test
    public void rewards_tileScreenStopsWhereItCreatesItsRequestService() {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), RewardsActivity.class)
                .putExtra("AccountInformationArg", "session-1");
        JobStops.assertStopsAtClassTable(new Runnable() {
            @Override
            public void run() {
                Robolectric.buildActivity(RewardsActivity.class, intent).setup();
            }
        }, "o.RewardsActivity");
    }

}

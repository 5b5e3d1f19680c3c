package app;

import static o.JobStops.assertStopsAtClassTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The order-type filters screen: it stops at the hidden class table when it styles its apply label. */
@RunWith(RobolectricTestRunner.class)
public class OrderFilterActivityTest {

    @Test
    public void orderFilters_stopAtTheApplyLabelStyle() {
        assertStopsAtClassTable(new Runnable() {
            @Override
            public void run() {
                Robolectric.buildActivity(OrderFilterActivity.class).setup();
            }
        }, "app.OrderFilterActivity");
    }
}

package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import o.JobStops;

/** Recent and favourite orders, from the home "recentorder" tile with dining open. */
@RunWith(RobolectricTestRunner.class)
public class RecentOrdersActivityTest {

    @Test
    public void recentOrders_screenStopsWhereItCreatesItsRequestService() {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecentOrdersActivity.class)
                .putExtra("title", "Recent orders").putExtra("recent_order_option_flag", "recentorder");
        JobStops.assertStopsAtClassTable(new Runnable() {
            @Override
            public void run() {
                Robolectric.buildActivity(RecentOrdersActivity.class, intent).setup();
            }
        }, "com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity");
    }
}

package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import o.JobStops;
import o.ReceiptActivity;

/** The pump part's jobs, each from the screen that starts it. */
@RunWith(RobolectricTestRunner.class)
public class PumpJobsTest {

    @Test
    public void pump_theGpmTileOpensThePumpScreenWhichStopsWhereItCreatesItsFuelService() {
        // The home screen's own start and its tiles stop at the class table: the gpm tile's action is
        // called as the tile calls it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).get();
        home.openGpm();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(PumpActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<PumpActivity> pump = Robolectric.buildActivity(PumpActivity.class, started);
        JobStops.assertStopsAtClassTable(pump::create, "app.PumpActivity");
        // The checks passed and the PIN form is up; the fuel service that sends the requests was not made.
        assertNotNull(pump.get().findViewById(R.id.pin_input));
        assertNull(JobStops.field(pump.get(), "serviceInstance"));
    }

    @Test
    public void receipt_theReceiptScreenStopsWhereItCreatesItsRequestHandler() {
        ActivityController<ReceiptActivity> receipt = Robolectric.buildActivity(ReceiptActivity.class);
        JobStops.assertStopsAtClassTable(receipt::create, "o.ReceiptActivity");
        assertNotNull(receipt.get().findViewById(R.id.qr_image));
    }

    @Test
    public void receipt_aGoodReceiptWithoutTheFuelSaleLineIsShownWithAnEmptyToken() {
        ActivityController<ReceiptActivity> receipt = Robolectric.buildActivity(ReceiptActivity.class);
        JobStops.assertStopsAtClassTable(receipt::create, "o.ReceiptActivity");
        String reply = "{\"Error\":{\"ID\":0,\"Message\":\"\"},"
                + "\"TransactionReceipt\":{\"Receipt\":\"THANK YOU\\nPUMP 3 $20.00\"}}";
        // The receipt sheet is built and stops at its fonts, which come from the class table.
        JobStops.assertStopsAtClassTable(() -> receipt.get().onResponse(reply, "GetTransactionReceipt_tag"),
                "o.ReceiptActivity");
        TextView token = JobStops.field(receipt.get(), "dialogToken");
        assertEquals("", token.getText().toString());
    }
}

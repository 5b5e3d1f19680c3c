package o;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import giftcard.GiftCardProduct;

/**
 * The e-gift steps of package o, each from the Intent that its starter builds (the card picker and the
 * cart stop at the hidden class table before they start them), to where the step stops at that table.
 */
@RunWith(RobolectricTestRunner.class)
public class EgiftStepsTest {

    @Test
    public void eGiftPreview_theCardFormStopsWhereItDescribesTheDisabledSave() {
        // The card picker's preview (giftcard/DatePriceActivity): the chosen card with its quantity and date.
        GiftCardProduct card = new GiftCardProduct();
        card.setQuantity(2);
        card.setDeliveryDate("2026-12-24");
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftCardFormActivity.class)
                .putExtra("EGiftCard", card);
        JobStops.assertStopsAtClassTable(() -> Robolectric.buildActivity(GiftCardFormActivity.class, intent).setup(),
                "o.GiftCardFormActivity");
    }

    @Test
    public void eGiftConfirmation_theOrderDetailShowsItsTitleThenStops() {
        // The cart after a placed order (app/EgiftReviewOrderActivity's order answer).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtra("paymentData", "[]").putExtra("paymentpromationdata", "[]")
                .putExtra("IsFromDrawerOrDashBoard", true).putExtra("paymentpromationCount", "0")
                .putExtra("billingInfo", "[]").putExtra("subTotal", "25.00").putExtra("totalprice", "25.00")
                .putExtra("ordernumber", 1001);
        ActivityController<OrderDetailActivity> detail = Robolectric.buildActivity(OrderDetailActivity.class, intent);
        JobStops.assertStopsAtClassTable(detail::setup, "o.OrderDetailActivity");
        assertEquals("Order details", ((TextView) detail.get().findViewById(R.id.base_title)).getText().toString());
    }
}

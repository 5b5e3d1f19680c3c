package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import o.Cart;
import o.JobStops;

/**
 * Loyalty screens of the app package, each from its starter or the Intent that its starter builds (the
 * starters stop at the hidden class table first), to where the screen stops at that table.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyJobsTest {

    private static <T extends Activity> T stops(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        JobStops.assertStopsAtClassTable(controller::setup, screen.getName());
        return controller.get();
    }

    private static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.base_title)).getText().toString();
    }

    @Test
    public void rewards_theBasketsRewardsScreenStopsWhereItCreatesItsRequestService() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Cart basket = new Cart();
        basket.setOrderId("B1");
        RewardsActivity.start(host, "B1", basket);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(RewardsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("B1", intent.getStringExtra("basketId"));
        stops(RewardsActivity.class, intent);
    }

    @Test
    public void eGiftCart_theTilesCartShowsItsTitleThenStops() {
        // The home "egiftcard" tile with a stored selection (o/DashboardAdapter).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EgiftReviewOrderActivity.class)
                .putExtra("IsFromDrawerOrDashBoard", true);
        assertEquals("Review order", title(stops(EgiftReviewOrderActivity.class, intent)));
    }

    @Test
    public void eGiftEdit_theOrderFormShowsItsTitleThenStops() {
        // The cart's edit of one stored card (EgiftReviewOrderActivity's delete/edit dialog).
        SelectedGiftCard card = new SelectedGiftCard();
        card.setName("Birthday");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderFormActivity.class).putExtra("EGiftCard", card);
        assertEquals("Gift card order", title(stops(OrderFormActivity.class, intent)));
    }

    @Test
    public void subscriptionConfirm_thePurchaseScreenStopsWhereItMeasuresTheScreen() {
        // The items screen's confirm button (ItemsActivity.onClick).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscriptionDetailActivity.class)
                .putExtra(ItemsActivity.subscriptionDataKey, new SubscriptionData());
        stops(SubscriptionDetailActivity.class, intent);
    }
}

package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.BasketActivity;
import app.ColorAdapter;
import app.PaymentDetailActivity;

/**
 * The checkout part's jobs, each from the screen or starter that opens it, up to where the app's
 * code goes: the result it computes, or the hidden class table, whose stand-in fails
 * every lookup with "the app's class table is not part of this project".
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The basket opens from its own starter and stops reading the store's settings, with its inputs bound:
     * Continue is enabled only once a vehicle, a colour and a plate are all set, and it saves them before
     * the hidden config decides between the summary and checkout.
     */
    @Test
    public void basketContinuesOnlyWithVehicleColourAndPlate() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BasketActivity.start(host, "B1", false, basket("12.50"), new StoreInfo());
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals("12.50", intent.getStringExtra("payableTotal"));
        BasketActivity basket = stopsAt(BasketActivity.class, intent, "BaseStoreActivity.readStoreDetails").get();

        TextView next = basket.findViewById(R.id.continue_button);
        EditText plate = basket.findViewById(R.id.plate_input);
        plate.setText("ABC123");
        assertFalse(next.isEnabled());
        ListItem vehicle = new ListItem();
        vehicle.setTitle("Sedan");
        basket.onItemSelected(vehicle, 0);
        assertFalse(next.isEnabled());
        basket.onColorSelected(new ColorAdapter.ColorItem(null, null, "Red"), 0, "#ff0000");
        assertTrue(next.isEnabled());
        plate.setText("");
        assertFalse(next.isEnabled());

        plate.setText("ABC123");
        try {
            next.performClick();
            fail("the basket went on without the app's class table");
        } catch (IllegalStateException e) {
            assertHidden(e, "BasketActivity.submitOrder");
        }
        VehiclePrefs saved = VehiclePrefs.getInstance(basket);
        assertEquals("Sedan Red ABC123", saved.getMake() + " " + saved.getColor() + " " + saved.getModel());

        // ADD asks for the vehicle's own name before Continue.
        ListItem add = new ListItem();
        add.setTitle("ADD");
        basket.onItemSelected(add, 1);
        assertFalse(next.isEnabled());
        ((EditText) basket.findViewById(R.id.custom_name_input)).setText("Van");
        assertTrue(next.isEnabled());
    }

    /** The suggestion screen and the vehicle screen that elvetro orders go through each build their request helper first. */
    @Test
    public void checkoutAndVehicleScreensStopAtTheirRequestHelpers() {
        Intent checkout = CheckoutActivity.newIntent(app, "B1", false, new StoreInfo(), basket("12.50"),
                new ArrayList<Component>());
        stopsAt(CheckoutActivity.class, checkout, "CheckoutActivity.onCreate");

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VehicleInfoActivity.newIntentWithStore(host, false, true, "12.50", "0", "12.50", new StoreInfo(), basket("12.50"));
        stopsAt(VehicleInfoActivity.class, shadowOf(host).getNextStartedActivity(), "VehicleInfoActivity.onCreate");
    }

    /**
     * The order summary of 2 x 9.45 and 1 x 5.20 (total 26.03) with a coupon of 3.50 shows the total less the
     * coupon, opens the tip screen for a tip, and the tip that comes back joins the total; with no coupon
     * discount it shows the whole total.
     */
    @Test
    public void summaryTotalTakesTheCouponAndTheTip() {
        Cart order = basket("26.03");
        order.setCouponDiscount("3.50");
        OrderSummaryActivity summary = summary(order, true);
        assertEquals("Total: $22.53", summary.totalView.getText().toString());
        button(summary, "Add a tip").performClick();
        Intent tip = shadowOf(summary).getNextStartedActivity();
        assertEquals(TipActivity.class.getName(), tip.getComponent().getClassName());
        assertEquals("22.53", tip.getStringExtra("subTotal"));
        stopsAt(TipActivity.class, tip, "TipActivity.onCreate");
        shadowOf(summary).receiveResult(tip, Activity.RESULT_OK, new Intent().putExtra("OdTipValue", "3.90"));
        assertEquals("Tip: $3.90", summary.tipView.getText().toString());
        assertEquals("Total: $26.43", summary.totalView.getText().toString());

        Intent checkTip = new Intent(app, CardListActivity.class).putExtra("subTotal", "20.00")
                .putExtra("paymentType", "creditcard").putExtra("tipValue", "");
        stopsAt(CardListActivity.class, checkTip, "CardListActivity.bindViews");

        // A basket without a coupon discount pays its whole total.
        assertEquals("Total: $12.50", summary(basket("12.50"), true).totalView.getText().toString());
    }

    /** The summary's pay button opens the payment screen; paying a check at a store is the pay-by-mobile screen. */
    @Test
    public void paymentScreensStopAtTheirHelpers() {
        OrderSummaryActivity summary = summary(basket("12.50"), false);
        button(summary, "Pay").performClick();
        Intent pay = shadowOf(summary).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.hasExtra("basket"));
        stopsAt(PaymentActivity.class, pay, "PaymentActivity.onCreate");

        stopsAt(PayByMobileActivity.class, new Intent(app, PayByMobileActivity.class), "PayByMobileActivity.initTitle");
    }

    /** The card form, from the home "recharge" tile (HomeActivity's RechargeTask), stops styling its fields through the helper. */
    @Test
    public void cardFormStopsAtItsStyleHelper() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).get();
        home.new RechargeTask().execute();
        Intent form = null;
        for (int i = 0; i < 200 && form == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            form = shadowOf(home).getNextStartedActivity();
        }
        assertEquals(CardFormActivity.class.getName(), form.getComponent().getClassName());
        stopsAt(CardFormActivity.class, form, "CardFormActivity.readHelperField");
    }

    /** The open checks load through the hidden client; one check's details and its receipt email stop at their helpers. */
    @Test
    public void ordersCheckAndReceiptStopAtTheirHelpers() {
        // The home "pay" tile calls HomeActivity.openPay.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).get();
        home.openPay();
        Intent orders = shadowOf(home).getNextStartedActivity();
        assertEquals(OrdersActivity.class.getName(), orders.getComponent().getClassName());
        stopsAt(OrdersActivity.class, orders, "OrdersActivity$LoadOrdersTask.onPreExecute");
        Intent check = new Intent(app, PaymentDetailActivity.class).putExtra("check", new PaymentCheck())
                .putExtra("date", "2024-03-05").putExtra("mobilePaymentCode", "M1");
        stopsAt(PaymentDetailActivity.class, check, "PaymentDetailActivity.bindViews");
        Intent receipt = new Intent(app, PaymentEmailActivity.class).putExtra("mobilePaymentCode", "M1");
        stopsAt(PaymentEmailActivity.class, receipt, "PaymentEmailActivity.onCreate");
    }

    /** The transaction history (home tile "pbmtransactionlist") shows its title, then stops at the helper. */
    @Test
    public void transactionHistoryShowsItsTitleThenStops() {
        ActivityController<PbmTransactionListActivity> history = stopsAt(PbmTransactionListActivity.class,
                new Intent(app, PbmTransactionListActivity.class), "PbmTransactionListActivity.onCreate");
        assertEquals("Transactions", history.get().titleView.getText().toString());
    }

    private OrderSummaryActivity summary(Cart order, boolean withCoupon) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        OrderSummaryActivity.startWithBasket(host, "B1", withCoupon, order, new StoreInfo());
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(OrderSummaryActivity.class, intent).setup().get();
    }

    private static Cart basket(String total) {
        Cart cart = new Cart();
        cart.setTotal(total);
        cart.setOrderId("B1");
        return cart;
    }

    private static Button button(Activity activity, String text) {
        Button found = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no button " + text, found);
        return found;
    }

    private static Button find(View view, String text) {
        if (view instanceof Button && text.contentEquals(((TextView) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends Activity> ActivityController<T> stopsAt(Class<T> screen, Intent intent, String where) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        try {
            controller.setup();
            fail(screen.getSimpleName() + " ran without the app's class table");
        } catch (IllegalStateException e) {
            assertHidden(e, where);
        }
        return controller;
    }

    private static void assertHidden(IllegalStateException e, String where) {
        assertTrue(e.getMessage(), e.getMessage().contains("the app's class table is not part of this project"));
        for (StackTraceElement frame : e.getStackTrace()) {
            String name = frame.getClassName();
            if ((name.substring(name.lastIndexOf('.') + 1) + "." + frame.getMethodName()).equals(where)) {
                return;
            }
        }
        fail("stopped elsewhere than " + where);
    }
}

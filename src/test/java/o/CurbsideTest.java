package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import com.jalvivio.client.android.app.AppFirebaseMessagingService;
import com.jalvivio.client.android.app.activity.Splash_Screen;
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import flybuy.CurbsideServer;
import kotlin.Unit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.Instant;

/**
 * The curbside jobs against the API stand-in (stubs/flybuy). The app starts FlyBuyWorker, SyncWorker and the
 * PollingJobService job from its launcher and hands push messages to the SDK from its messaging service; no screen in
 * the tree calls the SDK's customer, order or site entry points, so those start at the SDK's own classes.
 */
@RunWith(RobolectricTestRunner.class)
public class CurbsideTest {
    private static CurbsideServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // The app's client keeps the first address that it reads for the life of the process: one that the test host
        // or an earlier test set is served again.
        String url = System.getProperty("flybuy.base_url");
        server = CurbsideServer.start(url == null ? 0 : java.net.URI.create(url).getPort());
        System.setProperty("flybuy.base_url", server.baseUrl());
        for (int i = 1; i <= 23; i++) {
            server.addSite("{\"id\":" + i + ",\"name\":\"Store " + i + "\",\"partner_identifier\":\"S" + i + "\",\"address\":\"" + i
                    + " Main St, Springfield\",\"street_address\":\"" + i + " Main St\",\"region\":\"IL\",\"latitude\":\"39.78\",\"longitude\":\"-89.65\""
                    + ",\"beacon_regions\":[{\"uuid\":\"2f234454-cf6d-4a0f-adf2-f4911ba9ffa6\",\"major\":" + i + ",\"minor\":1}]}");
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    interface Check {
        boolean done() throws Exception;
    }

    private static void await(Check check) throws Exception {
        for (int i = 0; i < 500 && !check.done(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(check.done());
    }

    private static <A, B> kotlin.jvm.functions.Function2<A, B, Unit> into(AtomicReference<A> value, AtomicReference<B> error, AtomicReference<Boolean> called) {
        return (a, b) -> {
            value.set(a);
            error.set(b);
            called.set(true);
            return Unit.INSTANCE;
        };
    }

    private static OrderRecord signIn(Application app, String name) throws Exception {
        AtomicReference<OrderRecord> record = new AtomicReference<>();
        AtomicReference<MessageThread> error = new AtomicReference<>();
        AtomicReference<Boolean> called = new AtomicReference<>(false);
        new CustomerSessionHolder(app).login(new CustomerInfo(name, "555-0100", "Sedan", "Red", "AB123"), true, true, null, null, into(record, error, called));
        await(called::get);
        assertNull(error.get());
        return record.get();
    }

    private static OrderDetails2 createOrder(Application app, int siteId) throws Exception {
        AtomicReference<OrderDetails2> order = new AtomicReference<>();
        AtomicReference<MessageThread> error = new AtomicReference<>();
        AtomicReference<Boolean> called = new AtomicReference<>(false);
        Instant start = Instant.now();
        ResourceLoader.INSTANCE.getOrderManager().createOrder(siteId, "P-" + siteId, new CustomerInfo("Bo", "555-0101", "Van", "Blue", "CD456"),
                new TimeRange(start, start.plusSeconds(3600)), null, into(order, error, called));
        await(called::get);
        assertNull(error.get());
        return order.get();
    }

    /** Runs a database read or write off the main thread, as the app does. */
    private static <T> T io(java.util.concurrent.Callable<T> work) throws Exception {
        return java.util.concurrent.Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static int count(Application app, String sql) throws Exception {
        return io(() -> {
            try (Cursor c = AppDatabase.Companion.getInstance(app).query(sql, null)) {
                c.moveToFirst();
                return c.getInt(0);
            }
        });
    }

    @Test
    public void customerIsCreatedUpdatedFetchedAndSignedUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OrderRecord created = signIn(app, "Ann");
        assertEquals("Ann", created.getName());
        assertEquals(created.getApiToken(), FlybuyApi.INSTANCE.getAccessToken());
        CustomerSessionHolder holder = new CustomerSessionHolder(app);
        assertEquals(created.getId(), holder.getRecord().getId());

        AtomicReference<OrderRecord> record = new AtomicReference<>();
        AtomicReference<MessageThread> error = new AtomicReference<>();
        AtomicReference<Boolean> called = new AtomicReference<>(false);
        holder.updateCustomer(new CustomerInfo("Ann Lee", "555-0199", "Sedan", "Red", "AB123"), into(record, error, called));
        await(called::get);
        assertEquals("Ann Lee", record.get().getName());

        called.set(false);
        holder.restoreSession(created.getApiToken(), into(record, error, called));
        await(called::get);
        assertEquals("Ann Lee", holder.getRecord().getName());

        called.set(false);
        holder.login(new CustomerInfo("Cy", null, "Truck", "Green", "EF789"), true, true, "cy@example.com", "secret", into(record, error, called));
        await(called::get);
        assertNull(error.get());
        assertEquals("cy@example.com", record.get().getEmail());
        assertEquals("Cy", holder.getRecord().getName());
    }

    @Test
    public void ordersAreCreatedFetchedUpdatedAndGetEvents() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn(app, "Dee");
        OrderDetails2 order = createOrder(app, 2);
        assertEquals("Store 2", order.getSite().getName());
        assertEquals(OrderState.CREATED, order.getOrderState());

        AtomicReference<OrderDetails2> updated = new AtomicReference<>();
        AtomicReference<MessageThread> error = new AtomicReference<>();
        AtomicReference<Boolean> called = new AtomicReference<>(false);
        ResourceLoader.INSTANCE.getOrderManager().updateOrderState(order.getId(), OrderState.READY, into(updated, error, called));
        await(called::get);
        assertEquals("ready", server.order(order.getId()).get("state").getAsString());
        assertEquals(OrderState.READY, updated.get().getOrderState());

        AtomicReference<List<OrderDetails2>> orders = new AtomicReference<>();
        called.set(false);
        ResourceLoader.INSTANCE.getOrderManager().observeOrders(into(orders, error, called));
        await(called::get);
        assertEquals(1, orders.get().size());
        assertEquals(1, count(app, "SELECT COUNT(*) FROM beacon_regions WHERE order_id = " + order.getId()));

        // A curbside push reaches the SDK through the app's messaging service and updates the stored order.
        Robolectric.buildService(AppFirebaseMessagingService.class).create().get().handleIntent(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("message_source", "flybuy").putExtra("order_id", String.valueOf(order.getId())).putExtra("order_state", "delayed"));
        await(() -> io(() -> AppDatabase.Companion.getInstance(app).orderDao().getOrder(order.getId()).getOrderState()) == OrderState.DELAYED);

        ResourceLoader.sendToken("push-token-1");
        await(() -> server.order(order.getId()).has("push_token"));
        assertEquals("push-token-1", server.order(order.getId()).get("push_token").getAsString());
    }

    @Test
    public void sitesArePagedAndKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AtomicReference<List<SiteEntity>> sites = new AtomicReference<>();
        AtomicReference<MessageThread> error = new AtomicReference<>();
        AtomicReference<Boolean> called = new AtomicReference<>(false);
        new PageRepository(app).loadSites(null, into(sites, error, called));
        await(called::get);
        assertEquals(23, sites.get().size());
        assertEquals("Store 23", sites.get().get(22).getName());
        assertEquals(23, count(app, "SELECT COUNT(*) FROM sites"));
    }

    @Test
    public void storedCurbsideOrderIsMarkedReadyWithinAnHour() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn(app, "Eve");
        OrderDetails2 order = createOrder(app, 3);
        String pickup = new SimpleDateFormat("yyyyMMdd HH:mm", Locale.ENGLISH).format(new Date(System.currentTimeMillis() + 30 * 60 * 1000L));
        new OrderStorage(app).saveOrder(String.valueOf(order.getId()), pickup);
        Robolectric.buildActivity(Splash_Screen.class).setup();
        await(() -> "ready".equals(server.order(order.getId()).get("state").getAsString()));
        assertNull(app.getSharedPreferences("FLYBUY_ORDERS", 0).getString(String.valueOf(order.getId()), null));
    }

    @Test
    public void theStartSchedulesTheSyncsAndEachFetchesTheOrders() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn(app, "Flo");
        OrderDetails2 order = createOrder(app, 4);
        io(() -> { AppDatabase.Companion.getInstance(app).orderDao().deleteAll(); return null; });
        Robolectric.buildActivity(Splash_Screen.class).setup();
        // The sync worker runs at once.
        await(() -> count(app, "SELECT COUNT(*) FROM orders WHERE id = " + order.getId()) == 1);

        io(() -> { AppDatabase.Companion.getInstance(app).orderDao().deleteAll(); return null; });
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(OrderStorage.POLLING_JOB_ID);
        assertEquals(PollingJobService.class.getName(), job.getService().getClassName());
        assertTrue(job.isPeriodic());
        PollingJobService service = Robolectric.buildService(PollingJobService.class).create().get();
        assertTrue(service.onStartJob(null));
        await(() -> count(app, "SELECT COUNT(*) FROM orders WHERE id = " + order.getId()) == 1);
    }

    @Test
    public void serverErrorsReachTheCallerAndAClosedOrderIsGone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        signIn(app, "Gus");
        AtomicReference<OrderDetails2> order = new AtomicReference<>();
        AtomicReference<MessageThread> error = new AtomicReference<>();
        AtomicReference<Boolean> called = new AtomicReference<>(false);
        Instant start = Instant.now();
        ResourceLoader.INSTANCE.getOrderManager().createOrder(99, "P-99", new CustomerInfo(), new TimeRange(start, start), null, into(order, error, called));
        await(called::get);
        assertNull(order.get());
        assertEquals(422, error.get().getCode());
        assertEquals("is unknown", error.get().getMessage());

        OrderDetails2 created = createOrder(app, 5);
        called.set(false);
        ResourceLoader.INSTANCE.getOrderManager().updateOrderState(created.getId(), OrderState.COMPLETED, into(order, error, called));
        await(called::get);
        called.set(false);
        ResourceLoader.INSTANCE.getOrderManager().updateOrderState(created.getId(), OrderState.READY, into(order, error, called));
        await(called::get);
        assertEquals(410, error.get().getCode());
        assertEquals(OrderState.GONE, order.get().getOrderState());
        await(() -> io(() -> AppDatabase.Companion.getInstance(app).orderDao().getOrder(created.getId()).getOrderState()) == OrderState.GONE);
    }
}

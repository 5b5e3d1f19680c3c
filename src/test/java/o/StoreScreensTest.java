package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.gson.Gson;
import com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stores part's screens (search, pick and amount, favourites), each started as the app starts it. */
@RunWith(RobolectricTestRunner.class)
public class StoreScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void storeSearch_theStoreListScreenStopsWhereItStylesItsTitle() {
        StoresItem store = new Gson().fromJson("{\"StoreName\":\"Main St\",\"StoreCode\":\"S1\",\"StoreID\":7}", StoresItem.class);
        final Intent intent = new Intent(app, StoreSearchActivity.class)
                .putExtra("storeData", new ArrayList<>(Collections.singletonList(store)));
        JobStops.assertStopsAtClassTable(() -> Robolectric.buildActivity(StoreSearchActivity.class, intent).setup(),
                "o.StoreSearchActivity");
    }

    @Test
    public void storeParse_aChannelOrTypeWithoutItsListKeepsTheStore() throws Exception {
        GeocodeSettings store = StoreJsonParser.parse("MM", new JSONObject("{\"id\":\"7\",\"serviceChannels\":["
                + "{\"serviceChannelId\":\"Takeout\",\"distributionTypes\":[{\"distributionTypeId\":\"D1\"}]},"
                + "{\"serviceChannelId\":\"Delivery\",\"distributionTypes\":null}]}"));
        assertEquals(2, store.getItineraries().size());
        assertEquals("D1", store.getItineraries().get(0).getLegs().get(0).getMode());
        assertTrue(store.getItineraries().get(0).getLegs().get(0).getSteps().isEmpty());
        assertTrue(store.getItineraries().get(1).getLegs().isEmpty());
    }

    @Test
    public void storeSelect_theAmountScreenStopsWhereItLooksUpItsRequestService() {
        final Intent intent = new Intent(app, StoreSelectActivity.class)
                .putExtra("store", "Main St").putExtra("checkinStoreCode", "S1");
        JobStops.assertStopsAtClassTable(() -> Robolectric.buildActivity(StoreSelectActivity.class, intent).setup(),
                "o.StoreSelectActivity");
    }

    @Test
    public void favourites_theScreenStopsWhereItCreatesItsRequestHelper() {
        final Intent intent = new Intent(app, FavoriteStoreActivity.class);
        JobStops.assertStopsAtClassTable(() -> Robolectric.buildActivity(FavoriteStoreActivity.class, intent).setup(),
                "com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity");
    }
}

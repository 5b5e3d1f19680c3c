package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static o.JobStops.assertStopsAtClassTable;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The ordering part's jobs, each from the screen or the Intent that starts it. Most stop at the
 * app's hidden class table: the test names the class whose call stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderingJobsTest {

    private static MenuNode node(String id, String name, String type, MenuNode... children) {
        MenuNode node = new MenuNode();
        node.setId(id);
        node.setName(name);
        node.setType(type);
        List<MenuNode> list = new ArrayList<>();
        Collections.addAll(list, children);
        node.setChildren(list);
        return node;
    }

    @Test
    public void browseMenu_storeMenuListsTheTreeAndStopsAtTheRowFonts() {
        StoreMenuActivity.hierarchies = new ArrayList<>();
        StoreMenuActivity.hierarchies.add(node("g1", "Lunch", "group", node("c1", "Sandwiches", "category")));
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreMenuActivity.class)
                .putExtra("storeId", "17");
        assertStopsAtClassTable(new Runnable() {
            @Override
            public void run() {
                Robolectric.buildActivity(StoreMenuActivity.class, intent).setup();
            }
        }, "o.MenuAdapter");
    }

    @Test
    public void browseMenu_aGroupRowOpensTheGroupScreenWhichStopsAtItsRequestManager() {
        // The Intent that a "group" row of the store menu builds (o/MenuAdapter), whose own click stops first.
        Category group = new Category();
        group.setName("Lunch");
        group.setType("group");
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), MenuActivity.class)
                .putExtra("category", group).putExtra("baseImageUrl", "")
                .putExtra("hierarchy", node("g1", "Lunch", "group", node("c1", "Sandwiches", "category")))
                .putExtra("storeId", "17").putExtra("activityCount", 1).putExtra("Store", new StoreInfo());
        assertStopsAtClassTable(() -> Robolectric.buildActivity(MenuActivity.class, intent).setup(), "o.MenuActivity");
    }

    @Test
    public void browseMenu_aCategoryRowsScreenListsTheCategorysItems() {
        // The Intent of a category row with items (MenuAdapter), whose click stops at the row's
        // connection check before it is built.
        Category category = new Category();
        category.setName("Salads");
        Place garden = new Place();
        garden.setName("Garden salad");
        garden.setPrice(6.5);
        Place side = new Place();
        side.setName("Side salad");
        category.setItems(new ArrayList<>(java.util.Arrays.asList(garden, side)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CategoryItemsActivity.class)
                .putExtra("category", category).putExtra("baseImageUrl", "").putExtra("Store", new StoreInfo());
        CategoryItemsActivity screen = Robolectric.buildActivity(CategoryItemsActivity.class, intent).setup().get();
        assertEquals("Salads", screen.titleView.getText().toString());
        assertEquals(java.util.Arrays.asList("Garden salad - $6.50", "Side salad"), JobStops.shownRows(screen));
    }

    @Test
    public void chooseOptions_itemScreenOpensTheOptionsScreenWhichStopsAtItsRequestClient() {
        // The modifiers answer that MenuActivity saved for the item (ItemCache): one group.
        ItemCache.selectedItem = "{\"modifiers\":[{\"id\":5,\"name\":\"Size\",\"maxselects\":\"1\",\"options\":[]}]}";
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MenuItemDetailActivity.class)
                .putExtra("MenuName", "Coffee");
        MenuItemDetailActivity item = Robolectric.buildActivity(MenuItemDetailActivity.class, start).setup().get();
        item.submitButton.performClick();
        final Intent intent = shadowOf(item).getNextStartedActivity();
        assertEquals(OptionsActivity.class.getName(), intent.getComponent().getClassName());
        List<?> groups = (List<?>) OptionsSerializer.getInstance().get(intent.getIntExtra("OptionsGroup", -1));
        assertEquals("Size", ((ConfigurableItem) groups.get(0)).getName());
        assertStopsAtClassTable(new Runnable() {
            @Override
            public void run() {
                Robolectric.buildActivity(OptionsActivity.class, intent).setup();
            }
        }, "o.OptionsActivity");
    }

    @Test
    public void comboItem_comboScreenOpensASlotWhoseScreenStopsAtItsTitleFont() {
        ItemCache.selectedItem = "{\"combos\":[{\"name\":\"Main\",\"options\":[]},"
                + "{\"name\":\"Side\",\"credit\":1.5,\"options\":[{\"quantity\":2}]}]}";
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ComboActivity.class)
                .putExtra("MenuName", "Combo");
        ComboActivity combo = Robolectric.buildActivity(ComboActivity.class, start).setup().get();
        android.widget.ListView slots = (android.widget.ListView) combo.contentContainer.getChildAt(0);
        assertEquals(2, slots.getCount());
        slots.performItemClick(null, 1, 1);
        final Intent intent = shadowOf(combo).getNextStartedActivity();
        assertEquals(ComboItemActivity.class.getName(), intent.getComponent().getClassName());
        CartItem2 slot = (CartItem2) intent.getSerializableExtra("itemSlot");
        assertEquals("Side", slot.getName());
        assertEquals(2, slot.getOptions().get(0).getQuantity());
        assertEquals(1L, intent.getLongExtra("comboGroupPosition", -1));
        assertStopsAtClassTable(new Runnable() {
            @Override
            public void run() {
                Robolectric.buildActivity(ComboItemActivity.class, intent).setup();
            }
        }, "o.ComboItemActivity");
    }

    @Test
    public void groupQuantities_selectionScreenStopsAtItsPresenter() {
        ClientState group = new ClientState();
        group.setName("Sauces");
        group.setInputType("group quantity");
        Place item = new Place();
        item.setName("Wings");
        item.setSelectionGroups(new ArrayList<>(Collections.singletonList(group)));
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupSelectionActivity.class)
                .putExtra("selection_group_items", item);
        assertStopsAtClassTable(new Runnable() {
            @Override
            public void run() {
                Robolectric.buildActivity(GroupSelectionActivity.class, intent).setup();
            }
        }, "o.GroupSelectionActivity");
    }

    @Test
    public void cateringDetails_detailsScreenStopsAtTheSessionField() {
        final Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailsActivity.class)
                .putExtra("store", new StoreInfo()).putExtra("storeId", "17");
        assertStopsAtClassTable(new Runnable() {
            @Override
            public void run() {
                Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup();
            }
        }, "o.OrderDetailsActivity");
    }

    @Test
    public void deliveryAddress_aNewAddressTypedIntoTheShownFieldsComesBack() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final Item2[] result = new Item2[1];
        AddressDialogFragment fragment = AddressDialogFragment.showDialog(host, "a1", null, null, null, null, null, null,
                new DialogActionListener() {
                    @Override
                    public void onDialogAction(int which, Dialog dialog, String text, Item2 item) {
                        result[0] = item;
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = fragment.getDialog();
        ((EditText) dialog.findViewById(R.id.et_address)).setText("12 Main St");
        ((EditText) dialog.findViewById(R.id.et_address_line)).setText("Suite 4");
        ((EditText) dialog.findViewById(R.id.et_zipcode)).setText("12345");
        dialog.findViewById(R.id.btn_submit).performClick();
        assertNotNull(result[0]);
        assertEquals("12 Main St", result[0].getTitle());
        assertEquals("Suite 4", result[0].getSubtitle());
        assertEquals("12345", result[0].getSubtitleDetail());
    }

    @Test
    public void deliveryAddress_anEmptyStreetOrZipKeepsTheDialogOpenWithItsError() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        final Item2[] result = new Item2[1];
        AddressDialogFragment fragment = AddressDialogFragment.showDialog(host, "a1", null, null, null, null, "12345",
                null, new DialogActionListener() {
                    @Override
                    public void onDialogAction(int which, Dialog dialog, String text, Item2 item) {
                        result[0] = item;
                    }
                });
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = fragment.getDialog();
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals(null, result[0]);
        assertEquals("Please enter the street address.", ((TextView) dialog.findViewById(R.id.tv_address_error)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_address)).setText("12 Main St");
        ((EditText) dialog.findViewById(R.id.et_zipcode)).setText("");
        dialog.findViewById(R.id.btn_submit).performClick();
        assertEquals(null, result[0]);
        TextView zipError = dialog.findViewById(R.id.tv_zipcode_error);
        assertEquals(android.view.View.VISIBLE, zipError.getVisibility());
        assertEquals("Please enter the ZIP code.", zipError.getText().toString());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void deliveryAddressSheet_acceptsThreeCharactersAndRefusesFewer() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AddressInputDialogFragment sheet = new AddressInputDialogFragment();
        sheet.show(host.getSupportFragmentManager(), "address");
        shadowOf(Looper.getMainLooper()).idle();
        sheet.addressInput.setText("12");
        sheet.getView().findViewById(R.id.submit_button).performClick();
        assertEquals(host.getString(R.string.address_too_short), ShadowToast.getTextOfLatestToast());
        sheet.addressInput.setText("12 Main St");
        sheet.getView().findViewById(R.id.submit_button).performClick();
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Builds a MenuItem2 from one JSON object. Two reflective calls run first, and the Boolean
 * returned by the second picks one of two field layouts. The simple layout reads the name, price,
 * flags and size, and fills fixed defaults. The full layout reads the id, calorie strings, a cost
 * rounded to two decimals, modifier and label arrays through ConfigurableItemParser and
 * CountryParser, and availability through AvailabilityJsonParser. Failures in the reflective calls
 * propagate unchecked, and a wrapped cause is preferred over its wrapper.
 */
package o;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class ItemJsonParser {

    public static MenuItem2 parse(JSONObject menuItemJson, String modelName) {
        MenuItem2 menuItem = new MenuItem2();
        // Methods resolved by reflection; the second one decides which form of the item is parsed
        try {
            int classIndex = 3 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            ((Class<?>) ClassResolver.resolve(classIndex, (char) View.resolveSize(0, 0),
                    21 - android.os.Process.getGidForName(""))).getMethod("write", null).invoke(null, null);
        } catch (Throwable e) {
            // When the failure wraps a cause, as the InvocationTargetException from invoke does,
            // the cause is rethrown so callers see what the invoked method threw rather than the
            // reflection wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrowUnchecked(cause);
            }
            throw rethrowUnchecked(e);
        }
        boolean simpleItem;
        try {
            // The result is cast to Boolean and unboxed; a null result fails the unboxing inside
            // this try and is rethrown by the catch below.
            simpleItem = (Boolean) ((Class<?>) ClassResolver.resolve(3
                    - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), 22 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw rethrowUnchecked(cause);
            }
            throw rethrowUnchecked(e);
        }
        if (simpleItem) {
            menuItem.setName(JsonFields2.getString(menuItemJson, "name"));
            // Optional fields are read once to test for null and again to store them, so an absent
            // key skips its setter entirely.
            if (JsonFields2.getDouble(menuItemJson, "price") != null) {
                menuItem.setPrice(JsonFields2.getDouble(menuItemJson, "price"));
            }
            if (JsonFields2.getBoolean(menuItemJson, "is_default") != null) {
                menuItem.setDefault(JsonFields2.getBoolean(menuItemJson, "is_default"));
            }
            // A missing is_disabled is stored as false rather than being left unset.
            if(JsonFields2.getBoolean(menuItemJson, "is_disabled") != null)
            {
                menuItem.setDisabled(JsonFields2.getBoolean(menuItemJson, "is_disabled"));
            } else
            {
                menuItem.setDisabled(false);
            }


            if (menuItem.isDefault()) {
                menuItem.setDefaultFlag("true");
                // Only pizzaCustomisation models give a default item the whole portion; modelName
                // must be non-null here or equalsIgnoreCase throws.
                if (modelName.equalsIgnoreCase("pizzaCustomisation")) {
                    menuItem.setPortion("whole");
                }
            } else {
                menuItem.setDefaultFlag("false");
            }

            // Simple items always get the normal amount and an availability marked available,
            // whatever the JSON holds.
            menuItem.setAmount("normal");
            ItemAvailability menuItemAvailability = new ItemAvailability();
            menuItemAvailability.setAvailable(true);
            menuItem.setAvailability(menuItemAvailability);

            menuItem.setSize(JsonFields2.getString(menuItemJson, "size"));
        }
        else {
            menuItem.setId(JsonFields2.getLong(menuItemJson, "id"));
            menuItem.setAdjustsParentPrice(JsonFields2.getBoolean(menuItemJson, "adjustsparentprice"));

            if (JsonFields2.getString(menuItemJson, "basecalories") != null) {
                menuItem.setBaseCalories(JsonFields2.getString(menuItemJson, "basecalories"));
            }

            menuItem.setDisplayText("-");

            JSONArray modifiers = menuItemJson.optJSONArray("modifiers");
            List<ConfigurableItem> configurableItemsList = new ArrayList<>();
            if (modifiers != null) {
                for (int i = 0; i < modifiers.length(); i++) {
                    // optJSONObject returns null for an entry that is not an object, and that null
                    // is passed straight to ConfigurableItemParser.
                    configurableItemsList.add(ConfigurableItemParser.parse(modifiers.optJSONObject(i)));
                }
            }
            menuItem.setModifiers(configurableItemsList);
            menuItem.setHasChildren(JsonFields2.getBoolean(menuItemJson, "children"));
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMaximumFractionDigits(2);
            // Round the cost to at most two decimal places
            DecimalFormat twoPlaces = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));

            // The cost goes through a string and back: 3.456 formats as 3.46 and 2.5 as 2.5, since
            // the pattern drops trailing zeros and has no grouping. Locale.US keeps the decimal
            // point a dot, so parseDouble accepts the text.
            menuItem.setCost(Double.parseDouble(twoPlaces.format(menuItemJson.optDouble("cost"))));
            menuItem.setDefault(JsonFields2.getBoolean(menuItemJson, "isdefault"));
            // Unlike the simple layout, the flag is only set when the item is default; otherwise
            // it is left as MenuItem2 starts it.
            if (menuItem.isDefault()) {
                menuItem.setDefaultFlag("true");
            }
            if (JsonFields2.getString(menuItemJson, "displayid") != null) {
            menuItem.setDisplayId(JsonFields2.getString(menuItemJson, "displayid"));
            }
            if (JsonFields2.getString(menuItemJson, "maxcalories") != null) {
                menuItem.setMaxCalories(JsonFields2.getString(menuItemJson, "maxcalories"));
            }

            // Init Menu Item label arrays
            JSONArray jsonArray = menuItemJson.optJSONArray("menuitemlabels");
            List<Country> labels = new ArrayList<>();
            if (jsonArray != null) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    // As with modifiers, a non-object label entry reaches CountryParser as null.
                    labels.add(CountryParser.parse(jsonArray.optJSONObject(i)));
                }
            }
            menuItem.setLabels(labels);
            menuItem.setName(JsonFields2.getString(menuItemJson, "name"));
            JSONArray jsonArrayForFields = menuItemJson.optJSONArray("fields");
            ArrayList<ItemField> itemFieldArrayList = new ArrayList<>();
            if (jsonArrayForFields != null) {
                // The entries are not parsed, so the list stays empty
                for (int j = 0; j < jsonArrayForFields.length(); j++) {
                }
            }
            menuItem.setFields(itemFieldArrayList);
            menuItem.setAdjustsParentCalories(JsonFields2.getBoolean(menuItemJson, "adjustsparentcalories"));
            // A missing availability object reaches AvailabilityJsonParser as null.
            menuItem.setAvailability(AvailabilityJsonParser.parse(menuItemJson.optJSONObject("availability")));
        }

        return menuItem;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unwrapped; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }

}

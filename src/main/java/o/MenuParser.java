/*
 * Converts a menu item's JSON into a LayoutState, and flattens the layouts held by a list of
 * MediaTrack objects into one list. parse first makes reflective static calls on classes obtained
 * from ClassResolver. The object one of these calls returns is compared with DiningOptions.MM, and
 * a Boolean returned by another call then chooses which set of JSON keys is read. Nested arrays
 * are handed to ProductJsonParser, OptionGroupParser, CartItemParser, CheckedItemParser and
 * CountryParser. Any failure, checked or not, leaves parse through sneakyThrow without being
 * wrapped.
 */
package o;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuParser {
    /**
     * Absent keys generally fall back to org.json's opt defaults (0, false, empty string, NaN for
     * doubles) rather than failing; defaultImageKey is only consulted by the third layout, to pick
     * the default image.
     */
    public static LayoutState parse(JSONObject jsonObject, String defaultImageKey) {
        try {
            boolean comboOnly;
            LayoutState menuItem = new LayoutState();
            // Initialise the configuration class that is resolved at runtime.
            try {
                double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                int classIndex = 3 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1);
                char classKey = (char) View.getDefaultSize(0, 0);
                long uptimeMillis = SystemClock.uptimeMillis();
                Class<?> configClass = (Class<?>) ClassResolver.resolve(classIndex, classKey,
                        23 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                // The resolved value is cast to Class and its public no-argument static method
                // write is invoked; this happens before the platform is read below.
                configClass.getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown inside the called method in
                // InvocationTargetException, so its cause is rethrown to surface the real failure;
                // a throwable without a cause, such as a failed lookup, is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The platform reported by the configuration class selects the JSON layout.
            Object platform;
            try {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int classIndex = 3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                // The static method RemoteActionCompatParcelizer of the resolved class returns the
                // platform object, which is compared by reference below.
                platform = ((Class<?>) ClassResolver.resolve(classIndex, classKey,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 21))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reference comparison: only the DiningOptions.MM instance itself takes this branch;
            // any other value, including null, goes on to the other two layouts.
            if (platform == DiningOptions.MM) {
                // In this layout the id is read as an int, while the other layouts read it as a
                // String or a long; a missing id gives 0.
                menuItem.setId(jsonObject.optInt("id"));
                menuItem.setName(jsonObject.optString("name"));
                menuItem.setDescription(jsonObject.optString("description"));
                menuItem.setActive(jsonObject.optBoolean("isActive"));
                menuItem.setImage(jsonObject.optString("image"));
                menuItem.setAbbreviation(jsonObject.optString("abbreviation"));
                menuItem.setAlias(jsonObject.optString("alias"));
                menuItem.setSequence(jsonObject.optInt("sequence"));
                JSONObject items = jsonObject.optJSONObject("items");
                // Without an items object setItems is never called, so the item list keeps
                // whatever value a new LayoutState starts with.
                if (items != null) {
                    List itemList = new ArrayList<>();
                    JSONArray product = items.optJSONArray("item");
                    if (product != null) {
                        for (int i = 0; i < product.length(); i++) {
                            // Only entries whose availableOnline flag is true are kept; a missing
                            // flag reads as false and the entry is dropped.
                            if (product.optJSONObject(i).optBoolean("availableOnline")) {
                                itemList.add(ProductJsonParser.parse(product.optJSONObject(i), "item"));
                            }
                        }
                    }
                    JSONArray parent = items.optJSONArray("parent");
                    if (parent != null) {
                        for (int j = 0; j < parent.length(); j++) {
                            // A parent entry is kept only if its parsed children list is non-null
                            // and has at least one element; each check parses the same entry
                            // again.
                            if (ProductJsonParser.parse(parent.optJSONObject(j), "parent").getChildren() != null) {
                                if (ProductJsonParser.parse(parent.optJSONObject(j), "parent").getChildren().size() <= 0) {
                                } else {
                                    itemList.add(ProductJsonParser.parse(parent.optJSONObject(j), "parent"));
                                }
                            }
                        }
                    }
                    // Items and parents are merged into one list ordered by sort order;
                    // Collections.sort is stable, so entries with equal sort orders keep their
                    // insertion order, items ahead of parents.
                    Collections.sort(itemList, new MenuItemComparator());
                    menuItem.setItems(itemList);
                }
            } else {
                // Reached for any platform other than MM: the write method of another resolved
                // class is invoked first, before the layout flag is read.
                try {
                    ((Class<?>) ClassResolver.resolve(3 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) Color.blue(0), (ViewConfiguration.getScrollBarSize() >> 8) + 22))
                            .getMethod("write", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                boolean optionGroupFormat;
                try {
                    // True selects the snake_case layout with option groups, slots and prices;
                    // false selects the layout with calorie, quantity and hour fields. The Boolean
                    // is unboxed, so a null result throws NullPointerException.
                    optionGroupFormat = (Boolean) ((Class<?>) ClassResolver.resolve(TextUtils.indexOf("", "") + 3,
                            (char) (MotionEvent.axisFromString("") + 1), Color.argb(0, 0, 0, 0) + 22))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (optionGroupFormat) {
                    menuItem.setId(jsonObject.optString("id"));
                    menuItem.setName(jsonObject.optString("name"));
                    menuItem.setDescription(jsonObject.optString("description"));
                    // isNull is true both for a missing key and for an explicit JSON null, so
                    // images is only set when a value is present.
                    if (!jsonObject.isNull("images")) {
                        List<String> imageList = new ArrayList<>();
                        JSONArray image = jsonObject.optJSONArray("images");
                        for (int j = 0; j < image.length(); j++) {
                            imageList.add(image.optString(j));
                        }
                        menuItem.setImages(imageList);
                    }
                    if (jsonObject.has("option_groups")) {
                        JSONArray optionsJSONArray = jsonObject.optJSONArray("option_groups");
                        // Option groups are set only for a non-empty array; an element that
                        // getJSONObject cannot return as an object throws JSONException, which is
                        // printed and skipped, so the list can be shorter than the array.
                        if (optionsJSONArray != null && optionsJSONArray.length() > 0) {
                            List<OptionGroup> optionGroups = new ArrayList<>();
                            for (int k = 0; k < optionsJSONArray.length(); k++) {
                                try {
                                    optionGroups.add(OptionGroupParser.parse(optionsJSONArray.getJSONObject(k)));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            menuItem.setOptionGroups(optionGroups);
                        }
                    }
                    if (jsonObject.has("alcohol")) {
                        menuItem.setAlcohol(jsonObject.optBoolean("alcohol"));
                    }
                    if (jsonObject.has("is_sold_out")) {
                        menuItem.setSoldOut(jsonObject.optBoolean("is_sold_out"));
                    }
                    if (jsonObject.has("can_order")) {
                        menuItem.setCanOrder(jsonObject.optBoolean("can_order"));
                    }
                    if (jsonObject.has("active")) {
                        // active is read as a number: 1 means active and any other value means
                        // inactive; setActive is only called when the key exists.
                        menuItem.setActive(jsonObject.optInt("active") == 1);
                    }
                    JSONArray itemSlotsJson = jsonObject.optJSONArray("item_slots");
                    // Slots are set only when the array has elements, one CartItemParser result
                    // per element in array order.
                    if (itemSlotsJson != null && itemSlotsJson.length() > 0) {
                        List<CartItem2> itemSlots = new ArrayList<>();
                        for (int k = 0; k < itemSlotsJson.length(); k++) {
                            itemSlots.add(CartItemParser.parse(itemSlotsJson.optJSONObject(k)));
                        }
                        menuItem.setItemSlots(itemSlots);
                    }
                    if (jsonObject.has("prices")) {
                        JSONArray prices = jsonObject.optJSONArray("prices");
                        // A single price also fills the scalar price fields: price 4.5 gives label
                        // "$ 4.5" and price 4.5, while 0, a negative value or a missing price
                        // (NaN, which fails > 0) gives an empty label and 0.0. With several prices
                        // these fields are left untouched.
                        if (prices != null && prices.length() == 1) {
                            for (int k = 0; k < prices.length(); k++) {
                                try {
                                    JSONObject priceJson = (JSONObject) prices.get(k);
                                    menuItem.setPriceLabel(priceJson.optDouble("price") > 0.0d ? "$ " + priceJson.optDouble("price") : "");
                                    menuItem.setPrice(priceJson.optDouble("price") > 0.0d ? priceJson.optDouble("price") : 0.0d);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // Every price entry, not only a lone one, also goes into the named price
                        // list; entries whose price is not positive are skipped, so the list may
                        // be empty but is still set.
                        if (prices != null) {
                            ArrayList<PricedItem> priceList = new ArrayList<>();
                            for (int k = 0; k < prices.length(); k++) {
                                JSONObject priceJson = prices.optJSONObject(k);
                                if (priceJson.optDouble("price") > 0.0d) {
                                    // Round to two decimals; a fixed locale keeps the decimal point parseable.
                                    double price = Double.parseDouble(String.format(Locale.US, "%.2f", Double.valueOf(priceJson.optDouble("price"))));
                                    // For example 3.456 formats to "3.46" and parses back to 3.46,
                                    // paired with the name from the same entry.
                                    PricedItem pricedItem = new PricedItem(priceJson.optString("name"), price);
                                    priceList.add(pricedItem);
                                }
                            }
                            menuItem.setPrices(priceList);
                        }
                    }
                    // The four flags from here on are always set, defaulting to false when their
                    // key is missing, unlike the earlier optional fields, whose setters are
                    // skipped when the key is absent.
                    if (jsonObject.has("combo_only")) {
                        comboOnly = jsonObject.optBoolean("combo_only");
                    } else {
                        comboOnly = false;
                    }
                    menuItem.setComboOnly(comboOnly);
                    if (jsonObject.has("skip_steps")) {
                        menuItem.setSkipSteps(jsonObject.optBoolean("skip_steps"));
                    } else {
                        menuItem.setSkipSteps(false);
                    }
                    if (jsonObject.has("skip_popup")) {
                        menuItem.setSkipPopup(jsonObject.optBoolean("skip_popup"));
                    } else {
                        menuItem.setSkipPopup(false);
                    }
                    if (jsonObject.has("use_step_description")) {
                        menuItem.setUseStepDescription(jsonObject.optBoolean("use_step_description"));
                    } else {
                        menuItem.setUseStepDescription(false);
                    }
                } else {
                    // Third layout: id is a long, string fields such as basecalories fall back to
                    // an empty string, and cost reads as NaN when missing.
                    menuItem.setId(jsonObject.optLong("id"));
                    menuItem.setName(jsonObject.optString("name"));
                    menuItem.setDescription(jsonObject.optString("description"));
                    menuItem.setBaseCalories(jsonObject.optString("basecalories") != null ? jsonObject.optString("basecalories") : "");
                    menuItem.setCaloriesSeparator(jsonObject.optString("caloriesseparator") != null ? jsonObject.optString("caloriesseparator") : "");
                    menuItem.setChainProductId(jsonObject.optLong("chainproductid"));
                    menuItem.setCost(jsonObject.optDouble("cost"));
                    menuItem.setDisplayId(jsonObject.optString("displayid") != null ? jsonObject.optString("displayid") : "");
                    menuItem.setEndHour(jsonObject.optLong("endhour"));
                    menuItem.setImage(jsonObject.optString("imagefilename"));
                    menuItem.setMaxCalories(jsonObject.optString("maxcalories") != null ? jsonObject.optString("maxcalories") : "");
                    menuItem.setMaximumQuantity(jsonObject.optLong("maximumquantity"));
                    menuItem.setMinimumQuantity(jsonObject.optLong("minimumquantity"));
                    menuItem.setStartHour(jsonObject.optLong("starthour"));
                    List<CheckedItem> checkedItems = new ArrayList<>();
                    JSONArray imageItems = jsonObject.optJSONArray("images");
                    if (imageItems != null) {
                        for (int k = 0; k < imageItems.length(); k++) {
                            checkedItems.add(CheckedItemParser.parse(imageItems.optJSONObject(k)));
                        }
                    }
                    // The parsed image list is always set, and is empty when there is no images
                    // array.
                    menuItem.setImageItems(checkedItems);
                    if (imageItems != null) {
                        // Second pass over the same images: the first one whose key equals
                        // defaultImageKey, ignoring case, wins, and both keys must be non-empty;
                        // for example, key "thumb" matches "THUMB".
                        CheckedItem checkedItem = null;
                        int k = 0;
                        while (true) {
                            if (k >= imageItems.length()) {
                                break;
                            }
                            CheckedItem tempProduct = CheckedItemParser.parse(imageItems.optJSONObject(k));
                            if (!TextUtils.isEmpty(defaultImageKey) && !TextUtils.isEmpty(tempProduct.getKey()) && defaultImageKey.equalsIgnoreCase(tempProduct.getKey())) {
                                checkedItem = tempProduct;
                                break;
                            }
                            k++;
                        }
                        // With no match the menu item's name is stored as the default image; when
                        // the images array is absent, setDefaultImage is not called at all.
                        String image2 = checkedItem != null ? checkedItem.getImageUrl() : menuItem.getName();
                        menuItem.setDefaultImage(image2);
                    }
                    List<Country> countries = new ArrayList<>();
                    JSONArray countriesJSONArray = jsonObject.optJSONArray("menuitemlabels");
                    if (countriesJSONArray != null && countriesJSONArray.length() > 0) {
                        for (int k = 0; k < countriesJSONArray.length(); k++) {
                            countries.add(CountryParser.parse(countriesJSONArray.optJSONObject(k)));
                        }
                    }
                    // Labels are always set, as an empty list when menuitemlabels is missing or
                    // empty.
                    menuItem.setCountries(countries);
                }
            }
            return menuItem;
        } catch (Throwable thrown) {
            // Checked exceptions, including causes rethrown from the reflective calls, propagate
            // unchanged even though parse declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Concatenates every track's layouts, keeping track order and then the order within each
     * track; the input list and each getLayouts result must be non-null.
     */
    public static List<LayoutState> flattenMediaTracks(List<MediaTrack> trackList) {
        List<LayoutState> menuItems = new ArrayList<>();
        List<LayoutState> tracksMenuItems = new ArrayList<>();
        for (int i = 0; i < trackList.size(); i++) {
            tracksMenuItems = trackList.get(i).getLayouts();
            for (int j = 0; j < tracksMenuItems.size(); j++) {
                menuItems.add(tracksMenuItems.get(j));
            }
        }
        return menuItems;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it cannot fail and the original throwable
        // propagates as is; the RuntimeException return type is never produced and only lets
        // callers write throw in front of the call.
        throw (T) thrown;
    }

    /**
     * Orders places by ascending getSortOrder; equal sort orders compare as 0.
     */
    static class MenuItemComparator implements Comparator<Place> {
        @Override // java.util.Comparator
        public int compare(Place place, Place place2) {
            return compareItems(place, place2);
        }

        public int compareItems(Place object, Place and) {
            return object.getSortOrder() - and.getSortOrder();
        }
    }
}

/*
 * Builds a Place from a product JSON object using org.json's opt getters, so absent keys become
 * empty strings, false, 0 or NaN instead of errors. parse maps the scalar fields, then the
 * suggestedItems, selectionGroups, availability, subItems and items arrays, handing each element
 * to KeyValuePairParser, ItemParser, parse itself or parseItem. Only subItems and items entries
 * whose availableOnline is true are kept, and the kept items' own prices then replace the product
 * price with a lowest-to-highest range. parseItem repeats the mapping for one items entry, and
 * both methods recurse through parse for sub-items.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class ProductJsonParser {

    /**
     * The name argument only chooses which spelling of the front-end description key is read;
     * every other key is the same for any name. It must not be null, since equalsIgnoreCase is
     * called on it, and nested sub-items are always parsed with "item".
     */
    public static Place parse(JSONObject rootItem, String name) {

        Place product = new Place();
        product.setId(rootItem.optString("id"));
        product.setName(rootItem.optString("name"));
        product.setActive(rootItem.optBoolean("isActive"));
        product.setIncrement(rootItem.optString("increment"));
        product.setTaxable(rootItem.optBoolean("isTaxable"));
        product.setImage(rootItem.optString("image"));
        product.setPrice(rootItem.optDouble("price"));
        product.setDescription(rootItem.optString("description"));
        // Case-insensitive, so "Item" or "ITEM" read frontEndDescription, while any other name,
        // such as "product", reads frontendDescription; a missing key gives an empty string either
        // way.
        if (name.equalsIgnoreCase("item")) {
            product.setFrontEndDescription(rootItem.optString("frontEndDescription"));
        } else {
            product.setFrontEndDescription(rootItem.optString("frontendDescription"));
        }
        product.setMinQuantity(rootItem.optLong("minQuantity"));
        product.setAlias(rootItem.optString("alias"));
        product.setAvailableOnline(rootItem.optBoolean("availableOnline"));
        product.setSequence(rootItem.optInt("sequence"));
        product.setOptionName(rootItem.optString("optionName"));
        product.setLeadTime(rootItem.optLong("leadTime"));
        product.setCalorieDefault(rootItem.optString("calorieDefault"));
        product.setCalorieMinimum(rootItem.optString("calorieMinimum"));
        product.setCalorieMaximum(rootItem.optString("calorieMaximum"));
        product.setShowOnInvoice(rootItem.optString("showOnInvoice"));
        product.setShowOnConfirmation(rootItem.optString("showOnConfirmation"));
        product.setDayParts(rootItem.optString("dayParts"));

        List<KeyValuePair> suggestedItems = new ArrayList<>();

        // A missing or non-array value leaves the list empty, so setSuggestedItems always receives
        // a list, never null; the other array fields below follow the same rule.
        JSONArray rootSuggestedItems = rootItem.optJSONArray("suggestedItems");
        if (rootSuggestedItems != null) {
            for (int i = 0; i < rootSuggestedItems.length(); i++) {
                JSONObject object = rootSuggestedItems.optJSONObject(i);
                KeyValuePair pair = KeyValuePairParser.parse(object);
                suggestedItems.add(pair);
            }
        }
        product.setSuggestedItems(suggestedItems);



        List<ClientState> selectionGroups = new ArrayList<>();

        JSONArray rootSelectionGroupsItems = rootItem.optJSONArray("selectionGroups");
        // An absent or empty selectionGroups array gives an empty list; each present entry goes to
        // ItemParser as is.
        if (rootSelectionGroupsItems != null && rootSelectionGroupsItems.length() > 0) {
            for (int i = 0; i < rootSelectionGroupsItems.length(); i++) {
                JSONObject object = rootSelectionGroupsItems.optJSONObject(i);
                ClientState selectionGroup = ItemParser.parse(object);
                selectionGroups.add(selectionGroup);
            }
        }
        product.setSelectionGroups(selectionGroups);

        List<String> availability = new ArrayList<>();

        JSONArray rootAvailabilityItems = rootItem.optJSONArray("availability");
        if (rootAvailabilityItems != null && rootAvailabilityItems.length() > 0) {
            for (int i = 0; i < rootAvailabilityItems.length(); i++) {
                // optInt converts each entry to an int, giving 0 when it is not numeric, and the
                // result is stored as a decimal string: 12 or "12" become "12", "x" becomes "0".
                String object = String.valueOf(rootAvailabilityItems.optInt(i));
                availability.add(object);
            }
        }
        product.setAvailability(availability);

        List<Place> subItems = new ArrayList<>();

        JSONArray rootSubItems = rootItem.optJSONArray("subItems");
        if (rootSubItems != null) {
            for (int i = 0; i < rootSubItems.length(); i++) {

                // A sub-item without availableOnline counts as false and is dropped, so only
                // online sub-items reach the product.
                if (rootSubItems.optJSONObject(i).optBoolean("availableOnline")) {
                    Place subItem = parse(rootSubItems.optJSONObject(i), "item");
                    subItems.add(subItem);
                }
            }
        }
        product.setSubItems(subItems);

        List<Place> items = new ArrayList<>();
        List<java.lang.Double> itemPrices = new ArrayList<>();


        JSONArray rootItems = rootItem.optJSONArray("items");
        if (rootItems != null) {
            for (int i = 0; i < rootItems.length(); i++) {
                JSONObject object = rootItems.optJSONObject(i);

                // Same online filter as for sub-items; an offline item adds nothing to items or to
                // the price range.
                if (rootItems.optJSONObject(i).optBoolean("availableOnline")) {
                    Place item = parseItem(object);
                    items.add(item);
                    // Only the entry's own price field feeds the range, because parseItem never
                    // reads an items array.
                    itemPrices.add(parseItem(rootItems.optJSONObject(i)).getPrice());
                }
            }
        }

        product.setItems(items);

        // Ascending order puts the cheapest online item first and the dearest last. For prices
        // 4.5, 3.0, 6.0 the product gets price 3.0 and maxPrice 6.0; for 5.0, 5.0 only price
        // becomes 5.0 and setMaxPrice is not called. With no online items the price read from the
        // product's own JSON is kept.
        Collections.sort(itemPrices);
        if (itemPrices.size() > 0) {
            double lowest = itemPrices.get(0);
            double highest = itemPrices.get(itemPrices.size() - 1);
            if (lowest != highest) {
                product.setPrice(lowest);
                product.setMaxPrice(highest);
            } else {
                product.setPrice(lowest);
            }
        }

        return product;
    }

    /**
     * Same field mapping as parse, but always reads frontEndDescription and skips the items list
     * and price range, so the price comes only from its own JSON.
     */
    public static Place parseItem(JSONObject rootItem) {

        Place product = new Place();
        product.setId(rootItem.optString("id"));
        product.setName(rootItem.optString("name"));
        product.setActive(rootItem.optBoolean("isActive"));
        product.setIncrement(rootItem.optString("increment"));
        product.setTaxable(rootItem.optBoolean("isTaxable"));
        product.setImage(rootItem.optString("image"));
        product.setPrice(rootItem.optDouble("price"));
        product.setDescription(rootItem.optString("description"));
        product.setFrontEndDescription(rootItem.optString("frontEndDescription"));
        product.setMinQuantity(rootItem.optLong("minQuantity"));
        product.setAlias(rootItem.optString("alias"));
        product.setAvailableOnline(rootItem.optBoolean("availableOnline"));
        product.setSequence(rootItem.optInt("sequence"));
        product.setOptionName(rootItem.optString("optionName"));
        product.setLeadTime(rootItem.optLong("leadTime"));
        product.setCalorieDefault(rootItem.optString("calorieDefault"));
        product.setCalorieMinimum(rootItem.optString("calorieMinimum"));
        product.setCalorieMaximum(rootItem.optString("calorieMaximum"));
        product.setShowOnInvoice(rootItem.optString("showOnInvoice"));
        product.setShowOnConfirmation(rootItem.optString("showOnConfirmation"));
        product.setDayParts(rootItem.optString("dayParts"));

        // Suggested items, selection groups, availability and sub-items are mapped exactly as in
        // parse, so a change to any of these mappings has to be made in both methods to keep items
        // and products consistent.
        List<KeyValuePair> suggestedItems = new ArrayList<>();

        JSONArray rootSuggestedItems = rootItem.optJSONArray("suggestedItems");
        if (rootSuggestedItems != null) {
            for (int i = 0; i < rootSuggestedItems.length(); i++) {
                JSONObject object = rootSuggestedItems.optJSONObject(i);
                KeyValuePair pair = KeyValuePairParser.parse(object);
                suggestedItems.add(pair);
            }
        }
        product.setSuggestedItems(suggestedItems);


        List<ClientState> selectionGroups = new ArrayList<>();

            JSONArray rootSelectionGroupsItems = rootItem.optJSONArray("selectionGroups");
            if (rootSelectionGroupsItems != null && rootSelectionGroupsItems.length() > 0) {
                for (int i = 0; i < rootSelectionGroupsItems.length(); i++) {
                    JSONObject object = rootSelectionGroupsItems.optJSONObject(i);
                    ClientState selectionGroup = ItemParser.parse(object);
                    selectionGroups.add(selectionGroup);
                }
            }

        product.setSelectionGroups(selectionGroups);

        List<String> availability = new ArrayList<>();

        JSONArray rootAvailabilityItems = rootItem.optJSONArray("availability");
        if (rootAvailabilityItems != null && rootAvailabilityItems.length() > 0) {
            for (int i = 0; i < rootAvailabilityItems.length(); i++) {
                String object = String.valueOf(rootAvailabilityItems.optInt(i));
                availability.add(object);
            }
        }
        product.setAvailability(availability);

        List<Place> subItems = new ArrayList<>();

        JSONArray rootSubItems = rootItem.optJSONArray("subItems");
        if (rootSubItems != null) {
            for (int i = 0; i < rootSubItems.length(); i++) {

                if (rootSubItems.optJSONObject(i).optBoolean("availableOnline")) {
                    // Sub-items go through parse, not parseItem, so they do get their own items
                    // list and price range.
                    Place subItem = parse(rootSubItems.optJSONObject(i), "item");
                    subItems.add(subItem);
                }
            }
        }
        product.setSubItems(subItems);

        return product;
    }
}

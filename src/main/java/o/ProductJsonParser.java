package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds Place objects from product JSON; missing keys fall back to org.json opt defaults rather
 * than throwing.
 */
class ProductJsonParser {

    /**
     * The name argument only selects which front-end description key is read; every other field is
     * handled the same for any name.
     */
    public static Place write(JSONObject rootItem, String name) {

        Place conform = new Place();
        conform.setId(rootItem.optString("id"));
        conform.setName(rootItem.optString("name"));
        conform.setActive(rootItem.optBoolean("isActive"));
        conform.setIncrement(rootItem.optString("increment"));
        conform.setTaxable(rootItem.optBoolean("isTaxable"));
        conform.setImage(rootItem.optString("image"));
        // A missing price yields NaN from optDouble; it may be replaced below when online items
        // exist.
        conform.setPrice(rootItem.optDouble("price"));
        conform.setDescription(rootItem.optString("description"));
        // Case-insensitive, so "Item" or "ITEM" also selects the camel-case key.
        if (name.equalsIgnoreCase("item")) {
            conform.setFrontEndDescription(rootItem.optString("frontEndDescription"));
        } else {
            conform.setFrontEndDescription(rootItem.optString("frontendDescription"));
        }
        conform.setMinQuantity(rootItem.optLong("minQuantity"));
        conform.setAlias(rootItem.optString("alias"));
        conform.setAvailableOnline(rootItem.optBoolean("availableOnline"));
        conform.setSequence(rootItem.optInt("sequence"));
        conform.setOptionName(rootItem.optString("optionName"));
        conform.setLeadTime(rootItem.optLong("leadTime"));
        conform.setCalorieDefault(rootItem.optString("calorieDefault"));
        conform.setCalorieMinimum(rootItem.optString("calorieMinimum"));
        conform.setCalorieMaximum(rootItem.optString("calorieMaximum"));
        conform.setShowOnInvoice(rootItem.optString("showOnInvoice"));
        conform.setShowOnConfirmation(rootItem.optString("showOnConfirmation"));
        conform.setDayParts(rootItem.optString("dayParts"));

        // Every list below is set even when its key is absent, as an empty list rather than null.
        List<KeyValuePair> suggestedItems = new ArrayList<>();

        JSONArray rootSuggestedItems = rootItem.optJSONArray("suggestedItems");
        if (rootSuggestedItems != null) {
            for (int i = 0; i < rootSuggestedItems.length(); i++) {
                JSONObject object = rootSuggestedItems.optJSONObject(i);
                KeyValuePair apexPair1 = KeyValuePairParser.parse(object);
                suggestedItems.add(apexPair1);
            }
        }
        conform.setSuggestedItems(suggestedItems);



        List<ClientState> rootSg_picasso = new ArrayList<>();

        JSONArray rootSelectionGroupsItems = rootItem.optJSONArray("selectionGroups");
        if (rootSelectionGroupsItems != null && rootSelectionGroupsItems.length() > 0) {
            for (int i = 0; i < rootSelectionGroupsItems.length(); i++) {
                JSONObject object = rootSelectionGroupsItems.optJSONObject(i);
                ClientState root1_clientState = ItemParser.parse(object);
                rootSg_picasso.add(root1_clientState);
            }
        }
        conform.setSelectionGroups(rootSg_picasso);

        List<String> rootAvl_stringList = new ArrayList<>();

        JSONArray rootAvailabilityItems = rootItem.optJSONArray("availability");
        if (rootAvailabilityItems != null && rootAvailabilityItems.length() > 0) {
            for (int i = 0; i < rootAvailabilityItems.length(); i++) {
                // Entries pass through optInt, so non-numeric values become 0 before turning into
                // strings.
                String object = String.valueOf(rootAvailabilityItems.optInt(i));
                rootAvl_stringList.add(object);
            }
        }
        conform.setAvailability(rootAvl_stringList);

        List<Place> rootSubItemRoot_place_list = new ArrayList<>();

        JSONArray ObjectrootSubItems = rootItem.optJSONArray("subItems");
        if (ObjectrootSubItems != null) {
            for (int i = 0; i < ObjectrootSubItems.length(); i++) {

                // Only sub-items flagged availableOnline are kept; the recursion passes "item" so
                // nested entries read frontEndDescription.
                if (ObjectrootSubItems.optJSONObject(i).optBoolean("availableOnline")) {
                    Place subItem = write(ObjectrootSubItems.optJSONObject(i), "item");
                    rootSubItemRoot_place_list.add(subItem);
                }
            }
        }
        conform.setSubItems(rootSubItemRoot_place_list);

        List<Place> rootSG_place_list = new ArrayList<>();
        // Holds one price per kept item, used to derive the price range below.
        List<java.lang.Double> rootPrice_lst = new ArrayList<>();


        JSONArray rootItemsRootSubItems = rootItem.optJSONArray("items");
        if (rootItemsRootSubItems != null) {
            for (int i = 0; i < rootItemsRootSubItems.length(); i++) {
                JSONObject object = rootItemsRootSubItems.optJSONObject(i);

                if (rootItemsRootSubItems.optJSONObject(i).optBoolean("availableOnline")) {
                    Place item = writeItem(object);
                    rootSG_place_list.add(item);
                    rootPrice_lst.add(writeItem(rootItemsRootSubItems.optJSONObject(i)).getPrice());
                }
            }
        }

        conform.setItems(rootSG_place_list);

        // Ascending sort puts the lowest price first and the highest last; Double ordering places
        // NaN at the end.
        Collections.sort(rootPrice_lst);
        // With no online items, the root's own price from the JSON stays.
        if (rootPrice_lst.size() > 0) {
            double lowest = rootPrice_lst.get(0);
            double highest = rootPrice_lst.get(rootPrice_lst.size() - 1);
            // Example: item prices 4.5, 2.0, 4.5 give price 2.0 and maxPrice 4.5; all at 3.0 give
            // price 3.0 with maxPrice not set here.
            if (lowest != highest) {
                conform.setPrice(lowest);
                conform.setMaxPrice(highest);
            } else {
                conform.setPrice(lowest);
            }
        }

        return conform;
    }

    /**
     * Same field mapping as write, but always reads frontEndDescription and skips the items list
     * and price range, so the price comes only from its own JSON.
     */
    public static Place writeItem(JSONObject rootItem) {

        Place conform = new Place();
        conform.setId(rootItem.optString("id"));
        conform.setName(rootItem.optString("name"));
        conform.setActive(rootItem.optBoolean("isActive"));
        conform.setIncrement(rootItem.optString("increment"));
        conform.setTaxable(rootItem.optBoolean("isTaxable"));
        conform.setImage(rootItem.optString("image"));
        conform.setPrice(rootItem.optDouble("price"));
        conform.setDescription(rootItem.optString("description"));
        conform.setFrontEndDescription(rootItem.optString("frontEndDescription"));
        conform.setMinQuantity(rootItem.optLong("minQuantity"));
        conform.setAlias(rootItem.optString("alias"));
        conform.setAvailableOnline(rootItem.optBoolean("availableOnline"));
        conform.setSequence(rootItem.optInt("sequence"));
        conform.setOptionName(rootItem.optString("optionName"));
        conform.setLeadTime(rootItem.optLong("leadTime"));
        conform.setCalorieDefault(rootItem.optString("calorieDefault"));
        conform.setCalorieMinimum(rootItem.optString("calorieMinimum"));
        conform.setCalorieMaximum(rootItem.optString("calorieMaximum"));
        conform.setShowOnInvoice(rootItem.optString("showOnInvoice"));
        conform.setShowOnConfirmation(rootItem.optString("showOnConfirmation"));
        conform.setDayParts(rootItem.optString("dayParts"));

        List<KeyValuePair> suggestedItems = new ArrayList<>();

        JSONArray rootSuggestedItems = rootItem.optJSONArray("suggestedItems");
        if (rootSuggestedItems != null) {
            for (int i = 0; i < rootSuggestedItems.length(); i++) {
                JSONObject object = rootSuggestedItems.optJSONObject(i);
                KeyValuePair apexPair1 = KeyValuePairParser.parse(object);
                suggestedItems.add(apexPair1);
            }
        }
        conform.setSuggestedItems(suggestedItems);


        List<ClientState> rootSg_picasso = new ArrayList<>();

            JSONArray rootSelectionGroupsItems = rootItem.optJSONArray("selectionGroups");
            if (rootSelectionGroupsItems != null && rootSelectionGroupsItems.length() > 0) {
                for (int i = 0; i < rootSelectionGroupsItems.length(); i++) {
                    JSONObject object = rootSelectionGroupsItems.optJSONObject(i);
                    ClientState root1_clientState = ItemParser.parse(object);
                    rootSg_picasso.add(root1_clientState);
                }
            }

        conform.setSelectionGroups(rootSg_picasso);

        List<String> rootAvl_stringList = new ArrayList<>();

        JSONArray rootAvailabilityItems = rootItem.optJSONArray("availability");
        if (rootAvailabilityItems != null && rootAvailabilityItems.length() > 0) {
            for (int i = 0; i < rootAvailabilityItems.length(); i++) {
                String object = String.valueOf(rootAvailabilityItems.optInt(i));
                rootAvl_stringList.add(object);
            }
        }
        conform.setAvailability(rootAvl_stringList);

        List<Place> rootSubItemRoot_place_list = new ArrayList<>();

        JSONArray ObjectrootSubItems = rootItem.optJSONArray("subItems");
        if (ObjectrootSubItems != null) {
            for (int i = 0; i < ObjectrootSubItems.length(); i++) {

                if (ObjectrootSubItems.optJSONObject(i).optBoolean("availableOnline")) {
                    // Sub-items go through write, not writeItem, so they do get their own items
                    // list and price range.
                    Place subItem = write(ObjectrootSubItems.optJSONObject(i), "item");
                    rootSubItemRoot_place_list.add(subItem);
                }
            }
        }
        conform.setSubItems(rootSubItemRoot_place_list);

        return conform;
    }
}

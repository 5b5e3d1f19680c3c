/*
 * Builds a GeocodeSettings store record from one JSON object. The diningOption string picks the
 * key layout: DiningOptions.OlO, DiningOptions.MM, or a fallback branch for every other value.
 * Nested arrays go through the helper parse methods. Each helper checks the same option again and
 * returns a blank object when it does not match. Malformed nested JSON is printed and replaced by
 * defaults, but the fallback branch also saves a category-group flag through a reflectively found
 * static "read" method, and failures there are rethrown unchecked.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class StoreJsonParser {

    /**
     * Both arguments must be non-null, since equalsIgnoreCase and the opt calls run on them
     * directly. The method returns a new settings object on every path, filled only with the keys
     * its branch reads.
     */
    public static GeocodeSettings parse(String diningOption, JSONObject jo) {
        GeocodeSettings settings = new GeocodeSettings();

        // Keys join the dining option, the "!@#" separator and a channel name. For example, option
        // "X" with channel "7" gives "X!@#7", each mapped to the same settings object.
        HashMap<String, GeocodeSettings> itineraryMap = new HashMap<>();

        // Appending "" turns the enum constant into its string form, which is then compared
        // without regard to case.
        if (diningOption.equalsIgnoreCase(DiningOptions.OlO + "")) {
            settings.setId(jo.optString("id"));
            settings.setName(jo.optString("name"));
            settings.setStoreName(jo.optString("storename"));
            settings.setTelephone(jo.optString("telephone"));
            settings.setStreetAddress(jo.optString("streetaddress"));
            settings.setCrossStreet(jo.optString("crossstreet"));
            settings.setCity(jo.optString("city"));
            settings.setState(jo.optString("state"));
            settings.setZip(jo.optString("zip"));
            settings.setCountry(jo.optString("country"));
            settings.setLatitude(jo.optString("latitude"));
            settings.setLongitude(jo.optString("longitude"));
            // optLong yields 0 and optBoolean yields false when a key is missing or has the wrong
            // type, so absent fields become zero or false rather than null.
            settings.setUtcOffset(jo.optLong("utcoffset"));
            settings.setUrl(jo.optString("url"));
            settings.setMobileUrl(jo.optString("mobileurl"));
            settings.setDistance(jo.optString("distance"));
            // In this layout the store code comes from "extref"; the other two branches read
            // "code".
            settings.setCode(jo.optString("extref"));
            settings.setAdvanceOnly(Boolean.valueOf(jo.optBoolean("advanceonly")));
            settings.setAdvanceOrderDays(jo.optLong("advanceorderdays"));
            settings.setSupportsCoupons(Boolean.valueOf(jo.optBoolean("supportscoupons")));
            settings.setSupportsLoyalty(Boolean.valueOf(jo.optBoolean("supportsloyalty")));
            settings.setSupportedCardTypes(jo.optString("supportedcardtypes"));
            settings.setHasOloPass(Boolean.valueOf(jo.optBoolean("hasolopass")));
            settings.setSupportsManualFire(Boolean.valueOf(jo.optBoolean("supportsmanualfire")));
            settings.setCanDeliver(Boolean.valueOf(jo.optBoolean("candeliver")));
            settings.setCanPickup(Boolean.valueOf(jo.optBoolean("canpickup")));
            // The "supportscurbside" flag is stored through the setSupportsElvetro setter.
            settings.setSupportsElvetro(Boolean.valueOf(jo.optBoolean("supportscurbside")));
            settings.setSupportsDispatch(Boolean.valueOf(jo.optBoolean("supportsdispatch")));
            settings.setDeliveryArea(jo.optString("deliveryarea"));
            settings.setMinimumDeliveryOrder(jo.optLong("minimumdeliveryorder"));
            settings.setMaximumPayInStoreOrder(jo.optLong("maximumpayinstoreorder"));
            settings.setDeliveryFee(jo.optLong("deliveryfee"));
            settings.setSupportsTip(Boolean.valueOf(jo.optBoolean("supportstip")));
            settings.setSupportsSpecialInstructions(Boolean.valueOf(jo.optBoolean("supportsspecialinstructions")));
            settings.setSpecialInstructionsMaxLength(jo.optLong("specialinstructionsmaxlength"));
            settings.setSupportsGuestOrdering(Boolean.valueOf(jo.optBoolean("supportsguestordering")));
            settings.setRequiresPhoneNumber(Boolean.valueOf(jo.optBoolean("requiresphonenumber")));
            settings.setSupportsOnlineOrdering(Boolean.valueOf(jo.optBoolean("supportsonlineordering")));
            settings.setSupportsNationalMenu(Boolean.valueOf(jo.optBoolean("supportsnationalmenu")));
            settings.setSupportsFeedback(Boolean.valueOf(jo.optBoolean("supportsfeedback")));
            settings.setSupportsSplitPayments(Boolean.valueOf(jo.optBoolean("supportssplitpayments")));
            settings.setSlug(jo.optString("slug"));
            settings.setAvailable(Boolean.valueOf(jo.optBoolean("isavailable")));
            settings.setSupportsGroupOrders(Boolean.valueOf(jo.optBoolean("supportsgrouporders")));
            settings.setSupportsProductRecipientNames(Boolean.valueOf(jo.optBoolean("supportsproductrecipientnames")));
            settings.setSupportsBasketTransfers(Boolean.valueOf(jo.optBoolean("supportsbaskettransfers")));
            settings.setAllowHandoffChoiceAtManualFire(Boolean.valueOf(jo.optBoolean("allowhandoffchoiceatmanualfire")));
            settings.setProductRecipientNameLabel(jo.optString("productrecipientnamelabel"));
            settings.setCustomerFacingMessage(jo.optString("customerfacingmessage"));
            settings.setAvailabilityMessage(Boolean.valueOf(jo.optBoolean("availabilitymessage")));
            settings.setSupportsDriveThru(Boolean.valueOf(jo.optBoolean("supportsdrivethru")));
            settings.setShowCalories(Boolean.valueOf(jo.optBoolean("showcalories")));
            settings.setCoText(jo.optString("co_text"));

            // The item list is set even when "customfields" is missing, so this branch always
            // leaves a non-null list. Each element is parsed with the same dining option.
            List<ItemRecord> customfieldsObjArray = new ArrayList<>();
            JSONArray customfieldsArray = jo.optJSONArray("customfields");
            if (customfieldsArray != null) {
                for (int i = 0; i < customfieldsArray.length(); i++) {
                    customfieldsObjArray.add(parseItemRecord(diningOption, customfieldsArray.optJSONObject(i)));
                }
            }
            settings.setItems(customfieldsObjArray);

            // isNull is true for a missing key or JSON null, so profiles are set only when
            // "labels" is present. Otherwise they stay at the GeocodeSettings default.
            if (!jo.isNull("labels")) {
                JSONArray labelsArray = jo.optJSONArray("labels");
                List<Profile> labelsObjArray = new ArrayList<>();
                for (int i = 0; i < labelsArray.length(); i++) {
                    labelsObjArray.add(parseProfile(diningOption, labelsArray.optJSONObject(i)));
                }
                settings.setProfiles(labelsObjArray);
            }

            if (!jo.isNull("metadata")) {
                JSONArray metadataArray = jo.optJSONArray("metadata");
                ArrayList<java.lang.Object> metadataObjArray = new ArrayList<>();
                if (metadataArray != null) {
                    for (int i = 0; i < metadataArray.length(); i++) {
                    }
                }
                settings.setExtras(metadataObjArray);
            }

            // optString(i) turns each array element into text, so numeric modes arrive as strings
            // too.
            if (!jo.isNull("supportedtimemodes")) {
                JSONArray supportedTimeModesArray = jo.optJSONArray("supportedtimemodes");
                List<String> supportedTimeModesStringArray = new ArrayList<>();
                for (int i = 0; i < supportedTimeModesArray.length(); i++) {
                    supportedTimeModesStringArray.add(supportedTimeModesArray.optString(i));
                }
                settings.setSupportedTimeModes(supportedTimeModesStringArray);
            }

            if (!jo.isNull("attributes")) {
                JSONArray attributeArray = jo.optJSONArray("attributes");
                List<String> attributeStringArray = new ArrayList<>();
                for (int i = 0; i < attributeArray.length(); i++) {
                    attributeStringArray.add(attributeArray.optString(i));
                }
                settings.setAttributes(attributeStringArray);
            }

            if (!jo.isNull("supportedcountries")) {
                JSONArray supportedcountriesArray = jo.optJSONArray("supportedcountries");
                List<String> supportedcountriesStringArray = new ArrayList<>();
                for (int i = 0; i < supportedcountriesArray.length(); i++) {
                    supportedcountriesStringArray.add(supportedcountriesArray.optString(i));
                }
                settings.setSupportedCountries(supportedcountriesStringArray);
            }
            // An OlO store gets a single map entry with the fixed suffix "Takeout".
            itineraryMap.put(diningOption + "!@#Takeout", settings);
        } else if (diningOption.equalsIgnoreCase(DiningOptions.MM + "")) {
            settings.setId(jo.optString("id"));
            settings.setName(jo.optString("name"));
            settings.setCode(jo.optString("code"));
            settings.setTelephone(jo.optString("storePhone"));
            settings.setStreetAddress(jo.optString("address1"));
            settings.setCity(jo.optString("city"));
            settings.setState(jo.optString("state"));
            settings.setZip(jo.optString("zip"));
            settings.setLatitude(jo.optString("latitude"));
            settings.setLongitude(jo.optString("longitude"));
            // The store's "status" boolean is stored as the availability message flag.
            settings.setAvailabilityMessage(Boolean.valueOf(jo.optBoolean("status")));

            // Each service channel becomes one Itinerary. A missing or empty array leaves an empty
            // list.
            JSONArray serviceChannels = jo.optJSONArray("serviceChannels");
            List<Itinerary> itineraries = new ArrayList<>();
            if (serviceChannels != null && serviceChannels.length() > 0) {
                for (int i = 0; i < serviceChannels.length(); i++) {
                    itineraries.add(parseItinerary(diningOption, serviceChannels.optJSONObject(i)));
                }
            }
            settings.setItineraries(itineraries);
            // getTitle returns the channel id, because parseItinerary stores it as the title. Two
            // channels with the same id therefore write the same key, and the later one overwrites
            // the earlier.
            for (int i=0 ; i<itineraries.size(); i++) {
                itineraryMap.put(diningOption + "!@#" + itineraries.get(i).getTitle(), settings);
            }

        } else {
            // This branch covers every option other than OlO and MM, including OPENDINING, which
            // parseAddress depends on.
            settings.setId(jo.optString("id"));
            settings.setName(jo.optString("name"));
            settings.setCode(jo.optString("code"));
            settings.setTelephone(jo.optString("phone"));
            settings.setStreetAddress(jo.optString("address"));
            settings.setCity(jo.optString("city"));
            settings.setState(jo.optString("state"));
            settings.setZip(jo.optString("zip"));
            settings.setCanDeliver(Boolean.valueOf(jo.optBoolean("delivery")));
            settings.setCanPickup(Boolean.valueOf(jo.optBoolean("takeout")));
            settings.setAvailable(Boolean.valueOf(jo.optBoolean("can_order")));
            settings.setShowCalories(Boolean.valueOf(jo.optBoolean("calories")));
            settings.setAdvanceOnly(Boolean.valueOf(jo.optBoolean("advance_only")));
            settings.setAdvanceOrderDays(jo.optInt("advance_days"));
            settings.setSupportsCoupons(Boolean.valueOf(jo.optBoolean("allow_coupons")));
            settings.setDeliveryFee(jo.optLong("delivery_fee"));
            settings.setPxStoreCode(jo.optString("px_store_code"));
            settings.setSupportsSpecialInstructions(Boolean.valueOf(jo.optBoolean("allow_notes")));
            settings.setSpecialInstructionsMaxLength(jo.optLong("notes_limit"));
            settings.setUseEta(Boolean.valueOf(jo.optBoolean("use_eta")));
            settings.setLead(jo.optInt("lead"));
            settings.setCoText(jo.optString("co_text"));
            settings.setNotHaveCapacity(jo.optBoolean("isNotHaveCapacity"));

            Hours hours = null;
            // A nested object comes back from optString as its JSON text, so it is parsed again
            // here before Gson converts it. Empty text, or text that fails to parse (for example
            // "null" from a JSON null), ends with a default Hours.
            String hoursString = jo.optString("hours", "");
            if (!TextUtils.isEmpty(hoursString)) {
                JSONObject hoursObject = null;
                try {
                    hoursObject = new JSONObject(hoursString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (hoursObject != null) {
                    hours = new Gson().fromJson(hoursObject.toString(), Hours.class);
                }
            }

            // Hours is never left null: a missing or bad value becomes an empty Hours instance.
            settings.setHours(null != hours ? hours : new Hours());

            Hours deliveryHours = null;
            String deliveryHoursString = jo.optString("delivery_hours", "");
            // The literal "null" is rejected here as well, because optString renders a JSON null
            // as that text.
            if (!TextUtils.isEmpty(deliveryHoursString) && !deliveryHoursString.equalsIgnoreCase("null")) {
                JSONObject deliveryHoursObject = null;
                try {
                    deliveryHoursObject = new JSONObject(deliveryHoursString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // "delivery_hours" wraps a second "hours" field, and only that inner object is
                // converted.
                if (deliveryHoursObject != null) {
                    String hours1String = deliveryHoursObject.optString("hours", "");
                    if (!TextUtils.isEmpty(hours1String)) {
                        JSONObject hours1Object = null;
                        try {
                            hours1Object = new JSONObject(hours1String);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (hours1Object != null) {
                            deliveryHours = new Gson().fromJson(hours1Object.toString(), Hours.class);
                        }
                    }
                }
            }

            // Delivery hours are stored as the primary hours, and default to an empty Hours when
            // any step yields nothing.
            settings.setPrimaryHours(null != deliveryHours ? deliveryHours : new Hours());

            // Tips are supported exactly when "tip_types" is present and has at least one entry.
            // For example, [] gives false and ["percent"] gives true. A missing or null key also
            // gives false.
            if (!jo.isNull("tip_types")) {
                JSONArray tipTypesArray = jo.optJSONArray("tip_types");
                List<String> tip_types = new ArrayList<>();
                for (int i = 0; i < tipTypesArray.length(); i++) {
                    tip_types.add(tipTypesArray.optString(i));
                }
                settings.setTipTypes(tip_types);
                if (tipTypesArray.length() > 0) {
                    settings.setSupportsTip(true);
                } else {
                    settings.setSupportsTip(false);
                }
            } else {
                settings.setSupportsTip(false);
            }

            // tip_default is set only when the key exists; otherwise the GeocodeSettings default
            // stays.
            if (jo.has("tip_default")) {
                settings.setTipDefault(jo.optString("tip_default"));
            }

            // Accepts and cards share one try block, so a JSONException while reading accepts also
            // leaves cards unset. toString makes text from string or number elements alike.
            try {
                JSONArray acceptsArray = jo.optJSONArray("accepts");
                List<String> accepts = new ArrayList<>();
                if (acceptsArray != null && acceptsArray.length() > 0) {
                    for (int i = 0; i < acceptsArray.length(); i++) {
                        accepts.add(acceptsArray.get(i).toString());
                    }
                }
                settings.setAccepts(accepts);

                JSONArray cardsArray = jo.optJSONArray("cards");
                List<String> cards = new ArrayList<>();
                if (cardsArray != null && cardsArray.length() > 0) {
                    for (int i = 0; i < cardsArray.length(); i++) {
                        cards.add(cardsArray.get(i).toString());
                    }
                }
                settings.setCards(cards);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Each field goes through parseAddress with the same dining option. parseAddress fills
            // values only for OPENDINING, so other options get blank form fields.
            try {
                JSONArray fieldArray = jo.optJSONArray("fields");
                ArrayList<AppStatus> fields = new ArrayList<>();
                if (fieldArray != null && fieldArray.length() > 0) {
                    for (int i = 0; i < fieldArray.length(); i++) {
                        fields.add(parseAddress(diningOption, fieldArray.optJSONObject(i)));
                    }
                }
                settings.setAddresses(fields);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A missing "delivery_now" key reads as false.
            settings.setDeliveryNow(Boolean.valueOf(jo.optBoolean("delivery_now")));

            // The takeout and delivery minimums are written only when their keys exist, so a store
            // without them keeps the GeocodeSettings defaults rather than 0.
            if (jo.has("takeout_min")) {
                settings.setTakeoutMin(jo.optInt("takeout_min"));
            }

            if (jo.has("delivery_min")) {
                settings.setDeliveryMin(jo.optInt("delivery_min"));
            }

            try {
                // optJSONObject returns null when "elvetro" is missing, and that null is passed to
                // Elvetro.parse as is. Its checked JSONException is only printed.
                settings.setElvetro(Elvetro.parse(jo.optJSONObject("elvetro")));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // auto_expand becomes the holder's visible flag and enabled becomes its active flag.
            // The holder is set only when the object exists.
            final JSONObject categoryGroups = jo.optJSONObject("category_groups");
            if (categoryGroups != null) {
                FlagHolder flagHolder = new FlagHolder();
                flagHolder.setVisible(categoryGroups.optBoolean("auto_expand"));
                flagHolder.setActive(categoryGroups.optBoolean("enabled"));
                settings.setHolder(flagHolder);

                // The saved value under "isCategoryGroupEnabled" is the object's enabled flag. A
                // store without category_groups saves FALSE in the else branch, so an earlier true
                // never carries over.
                Context context = PxApplication.getAppContext();
                Boolean enabled = categoryGroups.optBoolean("enabled");
                // Saves the flag through a helper whose class is resolved at runtime
                try {
                    // The array order must match the looked-up signature (Context, String,
                    // Boolean). invoke(null, args) works because "read" is static.
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = enabled;
                    args[1] = "isCategoryGroupEnabled";
                    args[0] = context;
                    int classIndex = Color.alpha(0) + 4;
                    char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                    ((java.lang.Class) ClassLookup.find(classIndex, classKey,
                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 43))
                            .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown inside "read" in an invocation
                    // exception. Unwrapping the cause lets the original exception reach the
                    // caller. Lookup failures with no cause are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            } else {
                // No category_groups object here, so the helper is always called with FALSE.
                Context context = PxApplication.getAppContext();
                // Saves the flag through a helper whose class is resolved at runtime
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = Boolean.FALSE;
                    args[1] = "isCategoryGroupEnabled";
                    args[0] = context;
                    ((java.lang.Class) ClassLookup.find(4
                            - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            44 - View.MeasureSpec.getMode(0)))
                            .getMethod("read", Context.class, String.class, Boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }
            }
        }

        // The same object is returned on every branch, filled only with the keys that branch
        // reads.
        return settings;
    }

    /**
     * Builds one order field from JSON. Only OPENDINING fills it; any other option returns an
     * empty form field.
     */
    public static AppStatus parseAddress(String diningOption, JSONObject jo) {
        AppStatus address = new AppStatus();
        // An unmatched option skips every setter, so label, name and options stay at AppStatus
        // defaults.
        if (diningOption.equalsIgnoreCase(DiningOptions.OPENDINING + "")) {
            address.setLabel(jo.optString("label"));
            address.setName(jo.optString("name"));
            address.setType(jo.optString("type"));
            address.setRequired(jo.optBoolean("required"));
            // character_limit reads as 0 when absent.
            address.setCharacterLimit(jo.optInt("character_limit"));
            address.setFormName(jo.optString("form_name"));
            address.setOrderType(jo.optString("order_type"));
            address.setHelpText(jo.optString("help_text"));
            address.setDefaultOption(jo.optString("default_option"));

            JSONArray options = null;
            try {
                // getJSONArray throws when "options" is missing or not an array. The exception is
                // printed and options falls back to an empty list.
                options = jo.getJSONArray("options");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (options != null && options.length() > 0) {
                // Gson needs the TypeToken subclass to keep the List<String> element type at
                // runtime. Without it the options would not come back typed as strings.
                address.setOptions(new Gson().fromJson(options.toString(),
                        new TypeToken<List<String>>(){}.getType()));
            } else {
                address.setOptions(new ArrayList<String>());
            }
        }

        return address;
    }

    /**
     * Fills a custom field record only for OlO. Any other option gets an empty ItemRecord.
     */
    public static ItemRecord parseItemRecord(String diningOption, JSONObject jo) {
        ItemRecord itemRecord = new ItemRecord();
        if (diningOption.equalsIgnoreCase(DiningOptions.OlO + "")) {
            itemRecord.setId(jo.optLong("id"));
            itemRecord.setLabel(jo.optString("label"));
            itemRecord.setRequired(Boolean.valueOf(jo.optBoolean("required")));
            itemRecord.setValidationRegex(jo.optString("validationregex"));
            itemRecord.setQualificationCriteria(jo.optString("qualificationcriteria"));
        }
        return itemRecord;
    }

    /**
     * Reads the same fields as parseItemRecord plus key and value, again only for OlO.
     */
    public static Profile parseProfile(String diningOption, JSONObject jo) {
        Profile profile = new Profile();
        if (diningOption.equalsIgnoreCase(DiningOptions.OlO + "")) {
            profile.setId(jo.optLong("id"));
            profile.setLabel(jo.optString("label"));
            profile.setRequired(Boolean.valueOf(jo.optBoolean("required")));
            profile.setValidationRegex(jo.optString("validationregex"));
            profile.setQualificationCriteria(jo.optString("qualificationcriteria"));
            profile.setKey(jo.optString("key"));
            profile.setValue(jo.optString("value"));
        }
        return profile;
    }

    /**
     * Only MM fills the itinerary. The channel id becomes the title, which parse uses as the map
     * key, and the channel name becomes the subtitle.
     */
    private static Itinerary parseItinerary(String diningOption, JSONObject jsonObject) {
        Itinerary itinerary = new Itinerary();
        if (diningOption.equalsIgnoreCase(DiningOptions.MM + "")) {
            itinerary.setTitle(jsonObject.optString("serviceChannelId"));
            itinerary.setSubtitle(jsonObject.optString("serviceChannelName"));

            JSONArray distributionTypesObjectArray = jsonObject.optJSONArray("distributionTypes");
            List<Itinerary.Leg> distributionsArray = new ArrayList<>();
            // The null check sits in the loop condition, so a missing "distributionTypes" array
            // simply produces an empty leg list.
            for (int i = 0; distributionTypesObjectArray != null && i < distributionTypesObjectArray.length(); i++) {
                distributionsArray.add(parseDistribution(diningOption, distributionTypesObjectArray.optJSONObject(i)));
            }
            itinerary.setLegs(distributionsArray);

        }
        return itinerary;
    }

    /**
     * The distribution type id becomes the mode, and the name fields become origin and
     * destination. This happens only for MM.
     */
    private static Itinerary.Leg parseDistribution(String diningOption, JSONObject jsonObject) {
        Itinerary.Leg distribution = new Itinerary.Leg();
        if (diningOption.equalsIgnoreCase(DiningOptions.MM + "")) {
            distribution.setMode(jsonObject.optString("distributionTypeId"));
            distribution.setOrigin(jsonObject.optString("distributionTypeName"));
            distribution.setDestination(jsonObject.optString("distributionTypeNameAgain"));

            JSONArray orderGuidesObjectArray = jsonObject.optJSONArray("orderGuides");
            List<Itinerary.Step> orderGuidesArray = new ArrayList<>();
            // A missing "orderGuides" array ends the loop at once and leaves an empty step list.
            for (int i = 0; orderGuidesObjectArray != null && i < orderGuidesObjectArray.length(); i++) {
                orderGuidesArray.add(parseOrderGuide(diningOption, orderGuidesObjectArray.optJSONObject(i)));
            }
            distribution.setSteps(orderGuidesArray);

        }
        return distribution;
    }

    /**
     * Each order guide maps its id to note, its name to label and its effective date to text.
     * Other options get a blank Step.
     */
    private static Itinerary.Step parseOrderGuide(String diningOption, JSONObject jsonObject) {
        Itinerary.Step orderGuide = new Itinerary.Step();
        if (diningOption.equalsIgnoreCase(DiningOptions.MM + "")) {
            orderGuide.setNote(jsonObject.optString("orderGuideId"));
            orderGuide.setLabel(jsonObject.optString("orderGuideName"));
            orderGuide.setText(jsonObject.optString("effectiveDate"));
        }
        return orderGuide;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, checked ones included, is thrown
        // without a throws clause. The RuntimeException return type lets callers write "throw
        // sneakyThrow(e)", so the compiler sees that path end. The method never actually returns.
        throw (T) thrown;
    }

}

/*
 * Maps order JSON from three backend layouts onto Cart, and order-history JSON onto ProductDetails
 * rows. parse asks a class resolved at run time for the current platform and compares it with
 * DiningOptions.MM and then with DiningOptions.OPENDINING; any other value falls through to a
 * third layout. Each layout reads its own key names with the org.json opt getters, so absent keys
 * give empty strings, zeros or false instead of errors. Nested arrays are handed to
 * OrderItemParser, OrderDetailsParser, CouponParser, RewardParser and parseItemRecord. parseOrders
 * and parseOrderList both end in readOrders, which accepts either layout's keys.
 */
package o;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class OrderParser
{
    public OrderParser()
    {
    }

    /**
     * Builds a new Cart from json, and fields the chosen layout does not read keep Cart's
     * defaults. Any exception, including one thrown by a reflectively called method, leaves
     * unchecked through sneakyThrow, so callers can receive it even though no throws clause is
     * declared.
     */
    public static Cart parse(JSONObject json)
    {
        try
        {
            Cart cart = new Cart();
            // This loop counter is shared by all branches. Each branch runs at most one loop over
            // it (items in MM, combos in OPENDINING, validationmessages otherwise), so it still
            // starts at 0 wherever it is used.
            int i = 0;
            // The ordering platform is looked up through a class resolved at runtime
            try
            {
                // The arguments to ClassResolver.resolve are computed from system calls at run
                // time. The static no-argument write method of the returned class is invoked first
                // and its result is discarded; only then is the platform read.
                int classIndex = 3 - TextUtils.getCapsMode("", 0, 0);
                long threadTime = android.os.SystemClock.currentThreadTimeMillis();
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ClassResolver.resolve(classIndex,
                        (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                        23 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)))
                        .getMethod("write", new Class[0]).invoke(null, new Object[0]);
            }
            catch (Throwable e)
            {
                // Method.invoke wraps whatever the target throws in InvocationTargetException.
                // Rethrowing the cause lets the original exception reach the outer catch, and an
                // exception that has no cause is rethrown unchanged.
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            Object platform;
            try
            {
                long cpuTime = android.os.Process.getElapsedCpuTime();
                // The static no-argument RemoteActionCompatParcelizer method of a second resolved
                // class returns the platform value, which is matched by reference against
                // DiningOptions constants.
                platform = ((Class) ClassResolver.resolve((cpuTime < 0L ? -1
                        : cpuTime == 0L ? 0 : 1) + 2, (char) (android.os.Process.myTid() >> 22),
                        View.MeasureSpec.getSize(0) + 22)).getMethod("RemoteActionCompatParcelizer", new Class[0])
                        .invoke(null, new Object[0]);
            }
            catch (Throwable e)
            {
                Throwable cause = e.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw e;
            }
            // MM layout with camelCase keys: a missing string becomes "", a missing number becomes
            // 0 and a missing flag becomes false.
            if (platform == DiningOptions.MM)
            {
                cart.setOrderId(json.optString("orderId"));
                cart.setNumberOfGuests(json.optString("numberOfGuests"));
                cart.setDiscountAmount(json.optString("discountAmount"));
                cart.setBillingId(json.optInt("billingId"));
                cart.setCustomerId(json.optInt("customerId"));
                cart.setStoreId(json.optString("storeId"));
                cart.setGratuity(json.optString("gratuity"));
                cart.setDeliveryFee(json.optString("deliveryFee"));
                cart.setDiscountType(json.optInt("discountType"));
                cart.setDiscountRate(json.optInt("discountRate"));
                cart.setDiscountCode(json.optString("discountCode"));
                cart.setDistributionType(json.optString("distributionType"));
                cart.setDeliveryCompany(json.optString("deliveryCompany"));
                cart.setAddressId(json.optString("0"));
                cart.setAddressBuilding(json.optString(""));
                cart.setAddressLine1(json.optString("addressLine1"));
                cart.setAddressLine2(json.optString("addressLine2"));
                cart.setAddressCity(json.optString("addressCity"));
                cart.setContactPhone(json.optString("contactPhone"));
                cart.setSpecialInstructions(json.optString(""));
                cart.setAddressZipcode(json.optString("addressZipcode"));
                cart.setAddressState(json.optString("addressState"));
                cart.setNote(json.optString("note"));
                cart.setContactName(json.optString("contactName"));
                cart.setPaymentType(json.optInt("paymentType"));
                cart.setAutofireTime(json.optInt("autofireTime"));
                // The coordinates fall back to 0.0 when latitude or longitude is absent or not
                // numeric.
                cart.setLatitude(json.optDouble("latitude", 0.0D));
                cart.setLongitude(json.optDouble("longitude", 0.0D));
                cart.setServiceChannelId(json.optInt("serviceChannelId"));
                cart.setFulfillmentDateTime(json.optString("fulfillmentDateTime"));
                cart.setEventDateTimeEnd(json.optString("eventDateTimeEnd"));
                cart.setCreatedDateTime(json.optString("createdDateTime"));
                cart.setCouponDiscount(json.optString("couponDiscount"));
                cart.setSubtotal(json.optString("subTotal"));
                cart.setTotalDiscount(json.optInt("totalDiscount"));
                cart.setTax(json.optString("tax"));
                cart.setTotal(json.optString("total"));
                cart.setEmailAddress(json.optString("emailAddress"));
                cart.setGuestOrder(json.optBoolean("isGuestOrder"));
                cart.setOrderPaid(json.optBoolean("orderPaid"));
                cart.setOrderLocked(json.optBoolean("orderLocked"));
                cart.setOrderStatus(json.optInt("orderStatus"));
                cart.setPosOrderId(json.optString("posOrderId"));
                cart.setAdminId(json.optInt("adminId"));
                cart.setOrderDeleted(json.optBoolean("orderDeleted"));
                cart.setPoNumber(json.optString("poNumber"));
                // optJSONArray gives null when items is absent or not an array, which leaves an
                // empty list; otherwise each element goes through OrderItemParser.parse in order.
                JSONArray itemArray = json.optJSONArray("items");
                List<OrderItem> items = new ArrayList<>();
                if (itemArray != null)
                {
                    for (; i < itemArray.length(); i++)
                    {
                        items.add(OrderItemParser.parse(itemArray.optJSONObject(i)));
                    }
                }
                cart.setItems(items);
            } else
            {
                // Not MM: write is invoked again on a class resolved with other run-time
                // arguments, and the platform is read afresh instead of reusing the earlier value.
                try
                {
                    int classIndex = 3 - (ViewConfiguration.getEdgeSlop() >> 16);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ((Class) ClassResolver.resolve(classIndex,
                            (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) - 1),
                            22 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                            .getMethod("write", new Class[0]).invoke(null, new Object[0]);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                Object currentPlatform;
                try
                {
                    int classIndex = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
                    char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    currentPlatform = ((Class) ClassResolver.resolve(classIndex, key,
                            23 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)))
                            .getMethod("RemoteActionCompatParcelizer", new Class[0]).invoke(null, new Object[0]);
                }
                catch (Throwable e)
                {
                    Throwable cause = e.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw e;
                }
                // OPENDINING layout with snake_case keys; several numeric values are turned into
                // text before they are stored.
                if (currentPlatform == DiningOptions.OPENDINING)
                {
                    cart.setName(json.optString("name"));
                    cart.setRestaurant(json.optString("restaurant"));
                    cart.setCreatedDateTime(json.optString("creation_time"));
                    cart.setStatus(json.optString("status"));
                    cart.setPaid(json.optInt("paid"));
                    cart.setS(json.optInt("s"));
                    cart.setType(json.optString("type"));
                    cart.setSubmitUrl(json.optString("submit_url"));
                    cart.setFee(json.optString("fee"));
                    cart.setTax(json.optString("tax"));
                    cart.setDiscountAmount(json.optString("discountAmount"));
                    // total_amount is already read as text, so String.valueOf leaves it unchanged,
                    // and a missing key gives "".
                    cart.setTotal(String.valueOf(json.optString("total_amount")));
                    cart.setPosOrderId(json.optString("order_id"));
                    // Each active_taxes element becomes a Tax through OrderDetailsParser; when the
                    // array is absent, an empty list is stored.
                    JSONArray taxArray = json.optJSONArray("active_taxes");
                    List<Tax> taxes = new ArrayList<>();
                    if (taxArray != null)
                    {
                        for (int j = 0; j < taxArray.length(); j++)
                        {
                            taxes.add(OrderDetailsParser.parseOrderDetails(taxArray.optJSONObject(j)));
                        }
                    }
                    cart.setOrders(taxes);
                    // A default of 0.0 is passed, so a missing fee becomes the string "0.0".
                    cart.setDeliveryFee(String.valueOf(json.optDouble("delivery_fee", 0.0D)));
                    cart.setShortId(json.optInt("short_id"));
                    // optInt truncates a numeric tip before it is turned into text: a tip of 3.75
                    // gives "3", and a missing tip gives "0".
                    cart.setGratuity(String.valueOf(json.optInt("tip")));
                    cart.setAppId(json.optString("app_id"));
                    cart.setOrderId(json.optString("id"));
                    cart.setAsapLeadTime(json.optInt("asap_lead_time"));
                    cart.setAsapSubmitDateTimeIso(json.optString("asap_submit_datetime_iso"));
                    cart.setCurrency(json.optString("currency"));
                    cart.setCreationTimestamp(json.optInt("creation_timestamp"));
                    cart.setDonation(json.optInt("donation"));
                    // When JsonHelper.optString yields null for ordering_for, the cart gets "now";
                    // otherwise it gets the value returned.
                    if (JsonHelper.optString(json, "ordering_for") != null)
                    {
                        cart.setOrderingFor(JsonHelper.optString(json, "ordering_for"));
                    } else
                    {
                        cart.setOrderingFor("now");
                    }
                    cart.setEta(json.optString("eta"));
                    cart.setOrderDate(json.optString("order_date"));
                    cart.setSubmitTime(json.optString("submit_time"));
                    cart.setSubmitTimestamp(json.optInt("submit_timestamp"));
                    // The numeric time field is stored as text, so an absent key gives "0".
                    cart.setTimeMode(String.valueOf(json.optInt("time")));
                    cart.setU(json.optString("u"));
                    cart.setRefunded(json.optBoolean("refunded"));
                    cart.setSubmitNow(json.optBoolean("submit_now"));
                    // As with delivery_fee, a missing subtotal is stored as "0.0".
                    cart.setSubtotal(String.valueOf(json.optDouble("subtotal", 0.0D)));
                    JSONArray couponArray = json.optJSONArray("active_coupons");
                    List<Discount> coupons = new ArrayList<>();
                    // setCoupons runs only for a non-empty active_coupons array; otherwise the
                    // cart's coupons stay as Cart left them.
                    if (couponArray != null && couponArray.length() > 0)
                    {
                        for (int k = 0; k < couponArray.length(); k++)
                        {
                            coupons.add(CouponParser.read(couponArray.optJSONObject(k)));
                        }

                        cart.setCoupons(coupons);
                    }
                    JSONArray itemArray = json.optJSONArray("items");
                    List<OrderItem> items = new ArrayList<>();
                    if (itemArray != null)
                    {
                        for (int l = 0; l < itemArray.length(); l++)
                        {
                            items.add(OrderItemParser.parse(itemArray.optJSONObject(l)));
                        }
                    }
                    cart.setItems(items);
                    cart.setContactNumber(json.optString("contactnumber"));
                    cart.setCouponDiscount(json.optString("coupondiscount"));
                    JSONArray fieldArray = json.optJSONArray("customfields");
                    List<ItemRecord> customFields = new ArrayList<>();
                    // The custom fields are always set, possibly to an empty list, and each
                    // element goes through parseItemRecord.
                    if (fieldArray != null && fieldArray.length() > 0)
                    {
                        for (int m = 0; m < fieldArray.length(); m++)
                        {
                            customFields.add(parseItemRecord(fieldArray.optJSONObject(m)));
                        }
                    }
                    cart.setCustomFields(customFields);
                    JSONObject address = json.optJSONObject("deliveryaddress");
                    // isNull is true for an absent key as well as for a JSON null, so the address
                    // fields are read only when deliveryaddress is present with a value.
                    if (!json.isNull("deliveryaddress"))
                    {
                        cart.setAddressBuilding(address.optString("building"));
                        cart.setAddressCity(address.optString("city"));
                        cart.setAddressId(address.optString("id"));
                        cart.setContactPhone(address.optString("phonenumber"));
                        cart.setSpecialInstructions(address.optString("specialinstructions"));
                        cart.setAddressLine1(address.optString("streetaddress"));
                        cart.setAddressZipcode(address.optString("zipcode"));
                    }
                    // For delivery orders, matched without regard to case, the top-level address,
                    // address2 and zip are read after deliveryaddress, so zip replaces any zipcode
                    // taken from it.
                    if (json.optString("type").equalsIgnoreCase("delivery"))
                    {
                        cart.setAddress(json.optString("address"));
                        cart.setAddressLine2(json.optString("address2"));
                        cart.setAddressZipcode(json.optString("zip"));
                    }
                    // discount is read after discountAmount, so its value, or "" when it is
                    // absent, is the one the cart keeps.
                    cart.setDiscountAmount(json.optString("discount"));
                    JSONArray discountArray = json.optJSONArray("discounts");
                    ArrayList<Discount> discounts = new ArrayList<>();
                    if (discountArray != null && discountArray.length() > 0)
                    {
                        for (int n = 0; n < discountArray.length(); n++)
                        {
                        }
                    }
                    cart.setDiscounts(discounts);
                    cart.setEarliestReadyTime(json.optString("earliestreadytime"));
                    cart.setOrderId(json.optString("id"));
                    cart.setUpsellEnabled(json.optBoolean("isupsellenabled"));
                    cart.setLeadTimeEstimateMinutes(json.optString("leadtimeestimateminutes"));
                    cart.setMode(json.optString("mode"));
                    JSONArray rewardArray = json.optJSONArray("rewards");
                    List<Preferences> rewards = new ArrayList<>();
                    // Each rewards element goes through RewardParser.parse; an absent or empty
                    // array stores an empty list.
                    if (rewardArray != null && rewardArray.length() > 0)
                    {
                        for (int r = 0; r < rewardArray.length(); r++)
                        {
                            rewards.add(RewardParser.parse(rewardArray.optJSONObject(r)));
                        }
                    }
                    cart.setRewards(rewards);
                    cart.setGiftCardNumber(json.optString("gc_number"));
                    JSONArray comboArray = json.optJSONArray("combos");
                    // Combos are built in place: each element becomes a Product holding id,
                    // combo_item_id and name, and setCombos runs only when the array has elements.
                    if (comboArray != null && comboArray.length() > 0)
                    {
                        List<Product> combos = new ArrayList<>();
                        for (; i < comboArray.length(); i++)
                        {
                            JSONObject comboJson = comboArray.optJSONObject(i);
                            Product product = new Product();
                            product.setId(comboJson.optString("id"));
                            product.setComboItemId(comboJson.optString("combo_item_id"));
                            product.setName(comboJson.optString("name"));
                            combos.add(product);
                        }

                        cart.setCombos(combos);
                    }
                } else
                {
                    // Third layout, used for any platform other than MM and OPENDINING, with
                    // lowercase keys.
                    cart.setAllowsTip(json.optBoolean("allowstip"));
                    JSONArray rewardArray = json.optJSONArray("appliedrewards");
                    List<Preferences> rewards = new ArrayList<>();
                    if (rewardArray != null && rewardArray.length() > 0)
                    {
                        for (int j = 0; j < rewardArray.length(); j++)
                        {
                            rewards.add(RewardParser.parse(rewardArray.optJSONObject(j)));
                        }
                    }
                    cart.setRewards(rewards);
                    cart.setContactNumber(json.optString("contactnumber"));
                    cart.setCouponDiscount(json.optString("coupondiscount"));
                    // customerhandoffcharge fills the delivery fee as text, with "" when it is
                    // absent.
                    cart.setDeliveryFee(json.optString("customerhandoffcharge"));
                    JSONArray fieldArray = json.optJSONArray("customfields");
                    List<ItemRecord> customFields = new ArrayList<>();
                    if (fieldArray != null && fieldArray.length() > 0)
                    {
                        for (int k = 0; k < fieldArray.length(); k++)
                        {
                            customFields.add(parseItemRecord(fieldArray.optJSONObject(k)));
                        }
                    }
                    cart.setCustomFields(customFields);
                    JSONObject address = json.optJSONObject("deliveryaddress");
                    if (!json.isNull("deliveryaddress"))
                    {
                        cart.setAddressBuilding(address.optString("building"));
                        cart.setAddressCity(address.optString("city"));
                        cart.setAddressId(address.optString("id"));
                        cart.setContactPhone(address.optString("phonenumber"));
                        cart.setSpecialInstructions(address.optString("specialinstructions"));
                        cart.setAddressLine1(address.optString("streetaddress"));
                        cart.setAddressZipcode(address.optString("zipcode"));
                    }
                    cart.setDistributionType(json.optString("deliverymode"));
                    cart.setDiscountAmount(json.optString("discount"));
                    JSONArray discountArray = json.optJSONArray("discounts");
                    ArrayList<Discount> discounts = new ArrayList<>();
                    if (discountArray != null && discountArray.length() > 0)
                    {
                        for (int l = 0; l < discountArray.length(); l++)
                        {
                        }
                    }
                    cart.setDiscounts(discounts);
                    cart.setEarliestReadyTime(json.optString("earliestreadytime"));
                    cart.setOrderId(json.optString("id"));
                    cart.setUpsellEnabled(json.optBoolean("isupsellenabled"));
                    cart.setLeadTimeEstimateMinutes(json.optString("leadtimeestimateminutes"));
                    cart.setMode(json.optString("mode"));
                    // suggestedtippercentage is boxed, so an absent key gives Integer 0.
                    cart.setSuggestedTipPercentage(Integer.valueOf(json.optInt("suggestedtippercentage")));
                    JSONArray productArray = json.optJSONArray("products");
                    List<OrderItem> products = new ArrayList<>();
                    // The products array fills the cart's items; each element goes through
                    // OrderItemParser.parse.
                    if (productArray != null)
                    {
                        for (int m = 0; m < productArray.length(); m++)
                        {
                            products.add(OrderItemParser.parse(productArray.optJSONObject(m)));
                        }
                    }
                    cart.setItems(products);
                    cart.setTax(json.optString("salestax"));
                    cart.setSubtotal(json.optString("subtotal"));
                    JSONArray taxArray = json.optJSONArray("taxes");
                    List<Tax> taxes = new ArrayList<>();
                    if (taxArray != null)
                    {
                        // Each taxes element becomes a Tax through OrderDetailsParser, as in the
                        // OPENDINING branch.
                        for (int n = 0; n < taxArray.length(); n++)
                        {
                            taxes.add(OrderDetailsParser.parseOrderDetails(taxArray.optJSONObject(n)));
                        }
                    }
                    cart.setOrders(taxes);
                    cart.setTimeMode(json.optString("timemode"));
                    // timewanted is stored as the fulfillment date-time, exactly as given.
                    cart.setFulfillmentDateTime(json.optString("timewanted"));
                    cart.setGratuity(json.optString("tip"));
                    cart.setTotal(json.optString("total"));
                    JSONArray messageArray = json.optJSONArray("validationmessages");
                    new ArrayList<>();
                    if (messageArray != null)
                    {
                        for (; i < messageArray.length(); i++)
                        {
                        }
                    }
                    cart.setRewards(rewards);
                    cart.setStoreId(json.optString("vendorid"));
                    cart.setVendorOnline(json.optBoolean("vendoronline"));
                    cart.setWasUpsold(json.optBoolean("wasupsold"));
                    // Here a default of 0.0 is passed, so a missing value is stored as "0.0",
                    // as in the OPENDINING branch.
                    cart.setTotalFees(String.valueOf(json.optDouble("totalfees", 0.0D)));
                }
            }
            // Every layout reaches this point, so a cart is returned even when json held none of
            // the expected keys.
            return cart;
        }
        catch (Throwable thrown)
        {
            // sneakyThrow never returns; the throw keyword serves only the compiler, and the
            // original throwable, checked or not, travels on unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The recent and favourite orders answer of the new flow (RecentOrdersActivity): a Json array
     * of orders, or an object that holds them under "orders".
     */
    public static List<ProductDetails> parseOrders(String response) throws JSONException
    {
        // nextValue reads the first JSON value in response. An object is searched for its orders
        // array, and anything else is cast to JSONArray, so response must hold an object or an
        // array; an empty response throws JSONException.
        Object value = new JSONTokener(response).nextValue();
        if (value instanceof JSONObject)
        {
            return parseOrderList((JSONObject) value);
        }
        return readOrders((JSONArray) value);
    }

    /** The orders answer of the old flow: the orders under "orders". */
    public static List<ProductDetails> parseOrderList(JSONObject response)
    {
        // An absent or non-array orders value gives null, which readOrders turns into an empty
        // list.
        return readOrders(response.optJSONArray("orders"));
    }

    /**
     * One row per order, read with the keys of both order layouts (OrderParser2): the OPENDINING
     * keys (name, total_amount, order_date, restaurant, px_store_code) and the others (vendorname,
     * total, timeplaced, vendorid, vendorextref).
     */
    private static List<ProductDetails> readOrders(JSONArray array)
    {
        List<ProductDetails> orders = new ArrayList<>();
        // The null check sits in the loop condition, so a null array yields an empty list.
        for (int i = 0; array != null && i < array.length(); i++)
        {
            JSONObject json = array.optJSONObject(i);
            ProductDetails order = new ProductDetails();
            order.setOrderId(json.optString("id"));
            // Each two-key read prefers the first layout's key, then the second, then "":
            // {"vendorname":"Cafe"} gives the name "Cafe", and a numeric total_amount of 12.5
            // becomes "12.5".
            order.setName(json.optString("name", json.optString("vendorname")));
            order.setPrice(json.optString("total_amount", json.optString("total")));
            order.setDate(json.optString("order_date", json.optString("timeplaced")));
            order.setStoreId(json.optString("restaurant", json.optString("vendorid")));
            // The location id copies the store id chosen just above, so both always hold the same
            // value.
            order.setLocationId(order.getStoreId());
            order.setStoreNumber(json.optString("px_store_code", json.optString("vendorextref")));
            order.setFavorite(json.optBoolean("favorite"));
            orders.add(order);
        }
        return orders;
    }

    /**
     * Maps one custom-field object: an absent id gives 0, an absent isrequired gives Boolean
     * false, and absent text fields give "".
     */
    public static ItemRecord parseItemRecord(JSONObject json)
    {
        ItemRecord itemRecord = new ItemRecord();
        itemRecord.setId(json.optLong("id"));
        itemRecord.setRequired(Boolean.valueOf(json.optBoolean("isrequired")));
        itemRecord.setLabel(json.optString("label"));
        itemRecord.setScope(json.optString("scope"));
        itemRecord.setValidationRegex(json.optString("validationregex"));
        itemRecord.setValue(json.optString("value"));
        return itemRecord;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is erased at run time, so nothing is checked and the throwable is thrown
        // as it is; at the call site T is inferred as RuntimeException.
        throw (T) thrown;
    }
}

/*
 * Builds a SettingsStore order from a JSON object in one of two key layouts. Before reading any
 * JSON, parse calls a static method named "write" on a class found through ClassResolver, then
 * calls a static method named "RemoteActionCompatParcelizer" on another resolved class to get a
 * mode value. If that value is DiningOptions.orderStatus.OPENDINING, the first layout is read,
 * including nested products, taxes, rewards, coupons, fields and card; otherwise a smaller second
 * layout is read. Nested objects are handed to ProductParser, OrderParser3, RewardParser and
 * CouponParser.
 */
package o;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class OrderJsonParser {

    /**
     * Most keys are read with opt getters, so a missing key gives 0, false or an empty string
     * instead of an exception. The parse failures that can escape are those of the two reflective
     * calls.
     */
    public static SettingsStore parse(JSONObject object) {
        SettingsStore order = new SettingsStore();
        try {
            // The class is chosen by ClassResolver from three computed arguments and cast to
            // Class; a failed cast or lookup lands in the catch below.
            Class<?> holder = (Class<?>) ClassResolver.resolve(ExpandableListView.getPackedPositionGroup(0L) + 3,
                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                    21 - TextUtils.indexOf("", '0', 0));
            // Passing null as the target works only because the method is static; its return value
            // is discarded, so it is called only for its effect.
            holder.getMethod("write").invoke(null);
        } catch (Throwable e) {
            // Rethrow the exception raised by the invoked method itself, not its reflective wrapper
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        Object mode;
        try {
            long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
            // Resolved the same way as above, with the third argument computed from the sign of
            // the elapsed-realtime clock.
            Class<?> holder = (Class<?>) ClassResolver.resolve(3 - Drawable.resolveOpacity(0, 0),
                    (char) KeyEvent.getDeadChar(0, 0),
                    23 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
            // The returned object becomes the mode that picks the key layout.
            mode = holder.getMethod("RemoteActionCompatParcelizer").invoke(null);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // The comparison is by reference, so any other value, null included, takes the second
        // layout.
        if (mode == DiningOptions.orderStatus.OPENDINING){
            // The int is turned into text, so a missing "time" is stored as "0".
            order.setTime(String.valueOf(object.optInt("time")));
            // A default of 0.0 is passed, so a missing fee becomes 0. The same holds for "tip".
            order.setDeliveryFee(object.optDouble("delivery_fee", 0.0D));
            order.setOrderDate(object.optString("order_date"));
            order.setEta(object.optString("eta"));
            order.setShortId(object.optInt("short_id"));
            order.setUrl(object.optString("u"));
            order.setCustomerName(object.optString("customer_name"));
            order.setCustomerPhone(object.optString("customer_phone"));
            order.setDueTimestamp(object.optInt("due_timestamp"));
            order.setAppId(object.optInt("app_id"));
            order.setSubmitNow(object.optBoolean("submit_now"));
            order.setAsapLeadTime(object.optInt("asap_lead_time"));
            order.setCurrency(object.optString("currency"));
            order.setCreationTimestamp(object.optInt("creation_timestamp"));
            order.setSubmitTimestamp(object.optInt("submit_timestamp"));
            order.setDonation(object.optInt("donation"));
            order.setId(object.optString("id"));

            order.setStatus(object.optString("status"));
            order.setSubtotal(object.optString("subtotal"));
            order.setTax(object.optString("tax"));
            order.setTotalAmount(object.optString("total_amount"));
            order.setOrderRef(object.optString("orderref"));
            order.setSubmitTime(object.optString("submit_time"));
            order.setReadyTime(object.optString("readytime"));
            order.setVendorName(object.optString("vendorname"));
            order.setVendorExtRef(object.optString("vendorextref"));
            order.setType(object.optString("type"));
            order.setCustomerHandoffCharge(object.optLong("customerhandoffcharge"));
            order.setOloid(object.optLong("oloid"));
            order.setVendorId(object.optLong("vendorid"));
            order.setEditable(object.optBoolean("iseditable"));
            // The raw string is kept, as in the other layout, so 2.5 is stored as "2.5". A missing
            // key gives "0".
            order.setDiscount(object.optString("discount", "0"));
            order.setTip(object.optDouble("tip", 0.0D));
            order.setName(object.optString("name"));
            order.setValue(object.optString("value"));

            // One item is added per array element, in array order; a missing or non-array
            // "products" gives an empty list rather than null.
            JSONArray productsArray = object.optJSONArray("products");
            List<MenuItem2> items = new ArrayList();
            if (productsArray != null) {
                for (int x = 0; x < productsArray.length(); x++) {
                    JSONObject productObject = productsArray.optJSONObject(x);
                    MenuItem2 item = ProductParser.read(productObject);
                    items.add(item);
                }
            }
            order.setProducts(items);

            // Each "active_taxes" element is parsed by OrderParser3 into an OrderDetails; absent
            // or non-array keys leave an empty list.
            JSONArray taxArray = object.optJSONArray("active_taxes");
            List<OrderDetails> taxes = new ArrayList();
            if (taxArray != null) {
                for (int i = 0; i < taxArray.length(); i++) {
                    JSONObject taxObject = taxArray.optJSONObject(i);
                    OrderDetails order2 = OrderParser3.parse(taxObject);
                    taxes.add(order2);
                }
            }
            order.setActiveTaxes(taxes);

            JSONObject object2= object.optJSONObject("deliveryaddress");
            // isNull is true both when the key is missing and when it holds JSON null; then the
            // address fields are left as they are.
            if (object.isNull("deliveryaddress")) {
                  }
                else{
                order.setBuilding(object2.optString("building"));
                order.setAddress2(object2.optString("address2"));
                order.setCity(object2.optString("city"));
                order.setState(object2.optString("state"));
                order.setAddressId(object2.optString("id"));
                order.setPhoneNumber(object2.optString("phonenumber"));
                order.setSpecialInstructions(object2.optString("specialinstructions"));
                order.setStreetAddress(object2.optString("streetaddress"));
                order.setZipCode(object2.optString("zipcode"));

            }


            JSONArray rewardsArray = object.optJSONArray("rewards");
            List<RewardItem> rewards = new ArrayList();
            // setRewards is called only for a non-empty array, so an empty or missing "rewards"
            // leaves the order's rewards unchanged.
            if (rewardsArray != null && rewardsArray.length() > 0) {
                for (int i = 0; i < rewardsArray.length(); i++) {
                    JSONObject taxObject = rewardsArray.optJSONObject(i);
                    RewardItem item = RewardParser.parse(taxObject);
                    rewards.add(item);

                }
                order.setRewards(rewards);

            }

            // Coupons are set only when the key exists and the array is non-empty; otherwise the
            // order's coupons stay as they were.
            if(object.has("active_coupons")){
                JSONArray couponArray = object.optJSONArray("active_coupons");
                List<Discount> discounts = new ArrayList();
                if (couponArray != null && couponArray.length() > 0) {
                    for (int i = 0; i < couponArray.length(); i++) {
                        JSONObject taxObject = couponArray.optJSONObject(i);
                        Discount item = CouponParser.read(taxObject);
                        discounts.add(item);
                    }
                    order.setCoupons(discounts);
                }
            }

            // The match ignores case, so "Delivery" counts. This block runs after the
            // deliveryaddress block, so it overwrites those fields: a nested city "A" and a
            // top-level city "B" end as "B". A missing top-level key writes an empty string.
            if(object.optString("type").equalsIgnoreCase("delivery")){
                order.setStreetAddress(object.optString("address"));
                order.setAddress2(object.optString("address2"));
                order.setCity(object.optString("city"));
                order.setState(object.optString("state"));
                order.setZipCode(object.optString("zip"));
                order.setSpecialInstructions(object.optString("special_instructions"));
            }

            JSONArray fields = null;
            try {
                // getJSONArray throws when the key is missing or is not an array, and the catch
                // turns that into an empty array, so the empty-list branch below is taken.
                fields=object.getJSONArray("fields");

            } catch (JSONException e) {
                fields = new JSONArray();
            }

            if (fields != null && fields.length() > 0) {
                Gson mapper = new Gson();
                // The anonymous TypeToken keeps the generic element type, so Gson builds
                // NamedValue objects rather than plain maps.
                ArrayList<NamedValue> fieldList = (ArrayList<NamedValue>) mapper.fromJson(fields.toString(), new TypeToken<ArrayList<NamedValue>>() {
                }.getType());
             order.setFields(fieldList);
            } else {
                order.setFields(new ArrayList());

            }

            if(object.has("card")){
                UrlParts card = new UrlParts();
                JSONObject cardObject = null;
                try {
                    // optString returns an object's JSON text, so "card" may be either a nested
                    // object or a string holding JSON. If parsing fails, the trace is printed, no
                    // card is set and the order is still returned.
                    cardObject = new JSONObject(object.optString("card"));
                    card.setType(cardObject.optString("type"));
                    card.setDigits(cardObject.optString("digits"));
                    card.setMonth(cardObject.optString("month"));
                    card.setYear(cardObject.optString("year"));
                    card.setZip(cardObject.optString("zip"));
                    card.setTokenType(cardObject.optString("token_type"));
                    card.setToken(cardObject.optString("token"));
                    order.setCard(card);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }else{
            // This layout uses other key names for the same fields, such as "salestax", "total"
            // and "timeplaced". It has no taxes, rewards, coupons, fields or card.
            order.setId(object.optString("id"));

            order.setStatus(object.optString("status"));
            order.setSubtotal(object.optString("subtotal"));
            order.setTax(object.optString("salestax"));
            order.setTotalAmount(object.optString("total"));
            order.setOrderRef(object.optString("orderref"));
            order.setSubmitTime(object.optString("timeplaced"));
            order.setReadyTime(object.optString("readytime"));
            order.setVendorName(object.optString("vendorname"));
            order.setVendorExtRef(object.optString("vendorextref"));
            order.setDeliveryMode(object.optString("deliverymode"));
            order.setCustomerHandoffCharge(object.optLong("customerhandoffcharge"));
            order.setOloid(object.optLong("oloid"));
            order.setVendorId(object.optLong("vendorid"));
            order.setEditable(object.optBoolean("iseditable"));
            // Unlike the first layout, no default is given, so a missing discount is stored as an
            // empty string.
            order.setDiscount(object.optString("discount"));
            JSONArray productsArray = object.optJSONArray("products");
            List<MenuItem2> items = new ArrayList();
            if (productsArray != null) {
                for (int x = 0; x < productsArray.length(); x++) {
                    JSONObject productObject = productsArray.optJSONObject(x);
                    MenuItem2 item = ProductParser.read(productObject);
                    items.add(item);
                }
            }
            order.setProducts(items);

            JSONObject object2= object.optJSONObject("deliveryaddress");
            if (object.isNull("deliveryaddress")) {

            }
            else{
                order.setBuilding(object2.optString("building"));
                order.setAddress2(object2.optString("address2"));
                order.setCity(object2.optString("city"));
                order.setState(object2.optString("state"));
                order.setAddressId(object2.optString("id"));
                order.setPhoneNumber(object2.optString("phonenumber"));
                order.setSpecialInstructions(object2.optString("specialinstructions"));
                order.setStreetAddress(object2.optString("streetaddress"));
                order.setZipCode(object2.optString("zipcode"));

            }

            // The fee is stored as text from a double, so a missing key gives "0.0" and a JSON
            // value of 3 gives "3.0".
            double totalfees = object.optDouble("totalfees", 0.0);
            order.setTimeMode(object.optString("timemode", ""));
            order.setTotalFees(String.valueOf(totalfees));
            order.setArrivalStatus(object.optString("arrivalstatus"));
        }



        // The order is returned even when nested parts were skipped or left unset.
        return order;
    }

    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, T is not checked at runtime, so a checked exception passes through
        // without being wrapped.
        throw (T) thrown;
    }
}

/*
 * Builds an OrderDetails from one order JSON object, using one of two key layouts. Two reflective
 * static calls run first. The second returns a dining-option value, and only when that value is
 * the same object as DiningOptions.OPENDINING are the snake_case keys read (items, submit_time,
 * active_coupons, fields, combos); otherwise the run-together lowercase keys are read (products,
 * timeplaced, deliveryaddress, taxes). Nested arrays are handed element by element to
 * ProductParser, RewardParser, CouponParser, OrderDetailsParser or parseDiscount. Any throwable
 * from any step leaves parse through sneakyThrow, so callers see no declared exceptions.
 */
package o;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class OrderParser2 {
    public static OrderDetails parse(JSONObject orderObj) {
        try {
            OrderDetails order = new OrderDetails();
            // The dining type is read reflectively from a class resolved at runtime
            try {
                // The three arguments to classFor are computed from platform calls at runtime. The
                // result is cast to Class and its static no-argument write method is invoked with
                // the return value discarded, so this call matters only for its effects or for the
                // exception it raises.
                int offset = (ViewConfiguration.getTapTimeout() >> 16) + 3;
                char key = (char) (-1 - android.os.Process.getGidForName(""));
                ((Class) ReflectionHelper.classFor(offset, key, View.getDefaultSize(0, 0) + 22))
                        .getMethod("write", null).invoke(null, null);
            } catch (Throwable e) {
                // A throwable that has a cause, such as the wrapper reflection puts around an
                // exception thrown inside the invoked method, is replaced by that cause, so the
                // underlying error reaches the outer catch. One without a cause is rethrown as it
                // is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Object diningType;
            try {
                int offset = 2 - TextUtils.lastIndexOf("", '0');
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                // The static no-argument method's return value becomes diningType. It is compared
                // by reference below, so it must be the very OPENDINING constant for the
                // snake_case layout to be used.
                diningType = ((Class) ReflectionHelper.classFor(offset,
                        (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                        22 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Any other value, including null, selects the second layout in the else branch.
            if (diningType == DiningOptions.OPENDINING) {
                order.setVendorId(orderObj.optString("restaurant"));
                order.setId(orderObj.optString("id"));
                order.setVendorName(orderObj.optString("name"));
                order.setStatus(orderObj.optString("status"));
                order.setSubtotal(orderObj.optString("subtotal"));
                order.setDeliveryMode(orderObj.optString("type"));
                order.setSalesTax(orderObj.optString("tax"));
                order.setTimePlaced(orderObj.optString("submit_time"));
                order.setTotal(orderObj.optString("total_amount"));
                order.setShortId(orderObj.optString("short_id"));

                // Either key is enough to take this path, and a missing one reads as an empty
                // string. For example, {"eta":"12:30"} with no order_date gives a ready time of
                // "12:30" and an order date of "".
                if (orderObj.has("eta") || orderObj.has("order_date")) {
                    order.setReadyTime(orderObj.optString("eta"));
                    order.setOrderDate(orderObj.optString("order_date"));
                } else {
                    // Without eta or order_date, the order date falls back to submit_time, which
                    // also supplied the placed time above.
                    order.setAsapLeadTime(orderObj.optString("asap_lead_time"));
                    order.setOrderDate(orderObj.optString("submit_time"));
                }

                order.setCity(orderObj.optString("address2"));
                order.setAddressId(orderObj.optString("id"));
                order.setPhoneNumber(orderObj.optString("phonenumber"));
                order.setSpecialInstructions(orderObj.optString("specialinstructions"));
                order.setSpecialInstructions(orderObj.optString("special_instructions"));
                order.setStreetAddress(orderObj.optString("address"));
                order.setZipCode(orderObj.optString("zip"));
                // A default of 0.0 is passed, so an absent tip or delivery fee is zero, not NaN.
                order.setTip(orderObj.optDouble("tip", 0.0));
                order.setDeliveryFee(orderObj.optDouble("delivery_fee", 0.0));
                order.setStoreCode(orderObj.optString("px_store_code"));

                // Products are always set: an empty list when items is absent or not an array,
                // otherwise one ProductParser result per element, in array order.
                JSONArray productsArr = orderObj.optJSONArray("items");
                List<Product> products = new ArrayList<>();
                if (productsArr != null) {
                    for (int index = 0; index < productsArr.length(); index++) {
                        JSONObject productObj = productsArr.optJSONObject(index);
                        Product prod = ProductParser.parse(productObj);
                        products.add(prod);
                    }
                }
                // Feedback is only tested for presence. Any JSON object under feedback marks the
                // order as having feedback, and its contents are not read.
                order.setHasFeedback(orderObj.optJSONObject("feedback") != null);
                order.setProducts(products);

                JSONArray rewardsArray = orderObj.optJSONArray("rewards");
                List<Preferences> rewards = new ArrayList<>();
                // setRewards runs only for a non-empty rewards array, so with none the order keeps
                // whatever rewards OrderDetails starts with. Coupons and combos below follow the
                // same rule.
                if (rewardsArray != null && rewardsArray.length() > 0) {
                    for (int index = 0; index < rewardsArray.length(); index++) {
                        JSONObject rewardObj = rewardsArray.optJSONObject(index);
                        Preferences reward = RewardParser.parse(rewardObj);
                        rewards.add(reward);
                    }
                    order.setRewards(rewards);
                }

                if (orderObj.has("active_coupons")) {
                    JSONArray couponArray = orderObj.optJSONArray("active_coupons");
                    List<Discount> coupons = new ArrayList<>();
                    if (couponArray != null && couponArray.length() > 0) {
                        for (int index = 0; index < couponArray.length(); index++) {
                            JSONObject couponObj = couponArray.optJSONObject(index);
                            Discount coupon = CouponParser.parse(couponObj);
                            coupons.add(coupon);
                        }
                        order.setCoupons(coupons);
                    }
                }

                JSONArray mFields;
                try {
                    // getJSONArray throws when fields is missing or is not an array. That case
                    // becomes an empty array, so the else path stores an empty list rather than
                    // leaving fields unset.
                    mFields = orderObj.getJSONArray("fields");
                } catch (JSONException e) {
                    mFields = new JSONArray();
                }
                if (mFields != null && mFields.length() > 0) {
                    Gson gson = new Gson();
                    // The anonymous TypeToken subclass captures ArrayList<NamedValue>, which
                    // erasure would otherwise lose, so Gson builds NamedValue elements instead of
                    // generic maps.
                    Type listType = new TypeToken<ArrayList<NamedValue>>() {}.getType();
                    ArrayList<NamedValue> namedFields = (ArrayList<NamedValue>) gson.fromJson(mFields.toString(), listType);
                    order.setFields(namedFields);
                } else {
                    order.setFields(new ArrayList<NamedValue>());
                }

                JSONArray combosArray = orderObj.optJSONArray("combos");
                if (combosArray != null && combosArray.length() > 0) {
                    List<Combo> combos = new ArrayList<>();
                    // Each combo keeps only id, combo_item_id and name. Missing keys become empty
                    // strings.
                    for (int index = 0; index < combosArray.length(); index++) {
                        JSONObject productObj = combosArray.optJSONObject(index);
                        Combo prod = new Combo();
                        prod.setId(productObj.optString("id"));
                        prod.setComboItemId(productObj.optString("combo_item_id"));
                        prod.setName(productObj.optString("name"));

                        combos.add(prod);
                    }
                    order.setCombos(combos);
                }
                // optBoolean yields false when favorite is absent or cannot be read as a boolean.
                order.setFavorite(orderObj.optBoolean("favorite"));
            } else {
                order.setArrivalStatus(orderObj.optString("arrivalstatus"));
                order.setBillingAccountId(orderObj.optString("billingaccountid"));
                order.setBillingAccountIds(orderObj.optString("billingaccountids"));
                order.setCustomerHandoffCharge(orderObj.optString("customerhandoffcharge"));
                JSONArray customfieldsArr = orderObj.optJSONArray("customfields");
                ArrayList<String> customfields = new ArrayList<>();
                if (customfieldsArr != null && customfieldsArr.length() > 0) {
                    for (int index = 0; index < customfieldsArr.length(); index++) {
                        // optString turns each element into text, so numbers or objects in
                        // customfields are stored in their string form, and a missing element
                        // becomes "".
                        customfields.add(customfieldsArr.optString(index));
                    }
                }

                order.setCustomFields(customfields);

                JSONObject deliveryAddressObj = orderObj.optJSONObject("deliveryaddress");
                // isNull is true both when deliveryaddress is absent and when it is JSON null. The
                // address fields are copied only when a value is present; otherwise they are left
                // unset.
                if (!orderObj.isNull("deliveryaddress")) {
                    order.setBuilding(deliveryAddressObj.optString("building"));
                    order.setCity(deliveryAddressObj.optString("city"));
                    order.setAddressId(deliveryAddressObj.optString("id"));
                    order.setPhoneNumber(deliveryAddressObj.optString("phonenumber"));
                    order.setSpecialInstructions(deliveryAddressObj.optString("specialinstructions"));
                    order.setStreetAddress(deliveryAddressObj.optString("streetaddress"));
                    order.setZipCode(deliveryAddressObj.optString("zipcode"));
                }

                order.setDeliveryMode(orderObj.optString("deliverymode"));
                order.setDiscount(orderObj.optString("discount"));
                JSONArray discountsArr = orderObj.optJSONArray("discounts");
                List<DiscountDetail> discounts = new ArrayList<>();
                if (discountsArr != null && discountsArr.length() > 0) {

                    for (int index = 0; index < discountsArr.length(); index++) {
                        JSONObject discountObj = discountsArr.optJSONObject(index);
                        DiscountDetail disDet = parseDiscount(discountObj);
                        discounts.add(disDet);
                    }
                }

                // Discounts are always set, as an empty list when the array is absent or empty.
                order.setDiscounts(discounts);
                order.setHasOloPass(orderObj.optBoolean("hasolopass"));

                order.setId(orderObj.optString("id"));
                order.setEditable(orderObj.optBoolean("iseditable"));
                order.setMode(orderObj.optString("mode"));
                order.setOloId(orderObj.optString("oloid"));
                order.setOrderRef(orderObj.optString("orderref"));
                order.setPosReferenceResponse(orderObj.optString("posreferenceresponse"));
                JSONArray productsArr = orderObj.optJSONArray("products");
                List<Product> products = new ArrayList<>();
                if (productsArr != null) {
                    for (int index = 0; index < productsArr.length(); index++) {
                        JSONObject productObj = productsArr.optJSONObject(index);
                        Product prod = ProductParser.parse(productObj);
                        products.add(prod);
                    }
                }
                order.setProducts(products);
                order.setReadyTime(orderObj.optString("readytime"));
                order.setSalesTax(orderObj.optString("salestax"));
                order.setStatus(orderObj.optString("status"));
                order.setSubtotal(orderObj.optString("subtotal"));

                ///////////////////////taxes///////////////////////////////////
                JSONArray taxesArr = orderObj.optJSONArray("taxes");
                // Each tax object is parsed by OrderDetailsParser.parseOrderDetails. The list is
                // set even when empty.
                List<Tax> taxes = new ArrayList<>();
                if (taxesArr != null) {
                    for (int index = 0; index < taxesArr.length(); index++) {
                        JSONObject taxObj = taxesArr.optJSONObject(index);
                        Tax tax = OrderDetailsParser.parseOrderDetails(taxObj);
                        taxes.add(tax);
                    }
                }
                order.setTaxes(taxes);


                order.setTimeMode(orderObj.optString("timemode"));
                order.setTimePlaced(orderObj.optString("timeplaced"));
                order.setTotal(orderObj.optString("total"));
                order.setVendorExtRef(orderObj.optString("vendorextref"));
                order.setVendorId(orderObj.optString("vendorid"));
                order.setVendorName(orderObj.optString("vendorname"));
                // totalfees is stored as the text of a double, with 0.0 as the default. A missing
                // value gives "0.0" and 3.5 gives "3.5".
                order.setTotalFees(String.valueOf(orderObj.optDouble("totalfees", 0.0)));

            }
            return order;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies code and description as strings. optDouble without a default gives NaN for a missing
     * or non-numeric amount or price, unlike tip and delivery_fee in parse, which default to 0.0.
     */
    private static DiscountDetail parseDiscount(JSONObject discountObj) {
        DiscountDetail disDet = new DiscountDetail();
        disDet.setCode(discountObj.optString("code"));
        disDet.setDescription(discountObj.optString("description"));
        disDet.setAmount(discountObj.optDouble("amount"));
        disDet.setPrice(discountObj.optDouble("price"));

        return disDet;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
        // exception escape without being declared. The RuntimeException return type exists only so
        // callers can write throw sneakyThrow(...); the method never returns normally.
        throw (T) thrown;
    }
}

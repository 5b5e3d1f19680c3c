package o;

import org.json.JSONObject;

/** Reads one active coupon of an order (its Json names are Discount's @SerializedName names). */
public class CouponParser {
    public static Discount read(JSONObject json) {
        return JsonHelper.getInstance().fromJson(json.toString(), Discount.class);
    }
}

/*
 * Builds a Tax object from JSON and chooses which fields to fill by a dining option fetched
 * through reflection. The first reflective call invokes a no-argument "write" method. The second
 * invokes "RemoteActionCompatParcelizer", and its result is compared with
 * DiningOptions.OPENDINING. For OPENDINING, id, name, tax_id, type, rate, amount and a numeric tax
 * are copied; otherwise only label and the tax text are copied.
 */
package o;

import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public class OrderDetailsParser {
    public static Tax parseOrderDetails(JSONObject json) {
        try {
            Tax orderDetails = new Tax();
            // Both calls go through a class resolved at runtime by ReflectionLoader
            try {
                int group = 3 - ExpandableListView.getPackedPositionGroup(0L);
                char resolvedSize = (char) View.resolveSize(0, 0);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((Class) ReflectionLoader.loadClass(group, resolvedSize, 23 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)))).getMethod("write", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable th) {
                // Method.invoke wraps what the target throws in InvocationTargetException, so the
                // cause is unwrapped to rethrow the method's own exception.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            Object currentOption;
            try {
                currentOption = ((Class) ReflectionLoader.loadClass((ViewConfiguration.getTouchSlop() >> 8) + 3, (char) Gravity.getAbsoluteGravity(0, 0), 22 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("RemoteActionCompatParcelizer", new Class[0]).invoke(null, new Object[0]);
            } catch (Throwable th2) {
                Throwable cause = th2.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th2;
            }
            // This compares by reference, so only that exact constant selects the first branch.
            if (currentOption == DiningOptions.OPENDINING) {
                orderDetails.setId(json.optString("id"));
                orderDetails.setName(json.optString("name"));
                orderDetails.setTaxId(json.optString("tax_id"));
                orderDetails.setType(json.optString("type"));
                orderDetails.setRate(json.optString("rate"));
                orderDetails.setAmount(json.optString("amount"));
                // Read as a number and turned back into text, so a missing or non-numeric "tax"
                // becomes "0". The other branch gives "" instead.
                orderDetails.setTax(taxText(json));
            } else {
                orderDetails.setLabel(json.optString("label"));
                orderDetails.setTax(json.optString("tax"));
            }
            return orderDetails;
        } catch (Throwable undeclared) {
            // Lets the checked Throwables rethrown above leave this method without a throws
            // clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    private static String taxText(JSONObject json) {
        double value = json.optDouble("tax", 0);
        // Whole numbers lose the fraction: 5.0 gives "5" and 5.25 stays "5.25". A value beyond int
        // range, such as 1e10, clamps on the cast, fails this test and prints as "1.0E10".
        if (value == (int) value) {
            return String.valueOf((int) value);
        }
        return String.valueOf(value);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}

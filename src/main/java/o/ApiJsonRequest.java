/*
 * Volley JSON-object request whose form parameters and headers come from a delegate object stored
 * with the request. getParams and getHeaders reach that delegate reflectively: each looks up a
 * class through ClassResolver.resolve with computed arguments, then invokes a method on it with
 * the delegate. Errors on that path are unwrapped to their cause and rethrown unchecked through
 * sneakyThrow, so callers see the invoked method's own exception rather than a reflection wrapper.
 */
package o;

import android.graphics.PointF;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ApiJsonRequest extends JsonObjectRequest {

    /**
     * The delegate is the receiver of both reflective read calls in getParams and the only
     * argument of the static header method in getHeaders.
     */
    final java.lang.Object delegate;

    /**
     * The delegate is stored as given, with no null check; every other argument goes unchanged to
     * JsonObjectRequest.
     */
    public ApiJsonRequest(java.lang.Object delegate, int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener ) {
        super(method, url, jsonRequest, listener, errorListener);
        this.delegate = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, String> getParams() {
        try {
            java.lang.Object owner = delegate;
            java.lang.Object invoke;
            try {
                // the delegate's class is resolved through the lookup table
                int start = View.MeasureSpec.getSize(0) + 16;
                int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 4;
                // The char argument is 27651 minus the sign of the uptime, so a positive uptime
                // gives 27650.
                long uptimeMillis = SystemClock.uptimeMillis();
                invoke = ((java.lang.Class<?>) ClassResolver.resolve(start, length,
                        (char) (27651 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))).getMethod("read")
                        .invoke(owner);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown inside the called method in
                // InvocationTargetException; rethrowing its cause surfaces that exception, and a
                // throwable with no cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A null result from the first read skips the second lookup and falls through to the
            // empty map below.
            if (invoke != null) {
                java.lang.Object paramsOwner = delegate;
                try {
                    int start = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16;
                    float length = PointF.length(0.0F, 0.0F);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    // The cast to Map<String, String> is unchecked; a non-Map result throws
                    // ClassCastException here, which then leaves through sneakyThrow.
                    return (Map<String, String>) ((java.lang.Class<?>) ClassResolver.resolve(start,
                            4 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                            (char) (27650 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
                            .getMethod("read").invoke(paramsOwner);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // A new empty HashMap is returned rather than null.
            return new HashMap<>();
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only lets the method end
            // without a return value.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String getBodyContentType() {

        // This keeps the JSON content type that JsonRequest sets for its body.
        return super.getBodyContentType();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, String> getHeaders() {
        try {
            java.lang.Object owner = delegate;
            try {
                // The delegate is wrapped in a one-element array so it becomes the single argument
                // of the reflective call below.
                java.lang.Object[] args = {owner};
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // static header builder taking the delegate, both classes resolved through the lookup table
                return (Map<String, String>) ((java.lang.Class<?>) ClassResolver.resolve((packedPositionForChild < 0L ? -1
                        : packedPositionForChild == 0L ? 0 : 1) + 17, 3 - ExpandableListView.getPackedPositionChild(0L),
                        (char) (ExpandableListView.getPackedPositionType(0L) + 27650)))
                        .getDeclaredMethod("IconCompatParcelizer",
                        (java.lang.Class<?>) ClassResolver.resolve((ViewConfiguration.getDoubleTapTimeout() >> 16)
                        + 16, (ViewConfiguration.getJumpTapTimeout() >> 16) + 4,
                        (char) (27649 - android.os.Process.getGidForName("")))).invoke(null, args);
            } catch (Throwable e) {
                // The same unwrapping as in getParams; getDeclaredMethod only sees methods
                // declared on the resolved class itself, and invoke with a null receiver works
                // only for a static method.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked exceptions escape getParams and
        // getHeaders even though neither declares them; callers must be ready for that.
        throw (T) thrown;
    }
}

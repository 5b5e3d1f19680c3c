/*
 * Volley string request whose headers come from a static method looked up by reflection each time
 * they are requested. getHeaders hands the stored target to loadHeaders, which finds the class and
 * its one-parameter method, invokes it, and casts the result to a header map. Failures, including
 * exceptions thrown by the invoked method, leave getHeaders unchecked.
 */
package o;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.util.Map;

public class HeaderStringRequest extends com.android.volley.toolbox.StringRequest
{
    /**
     * This object is the sole argument of the reflective call on every getHeaders.
     */
    final java.lang.Object target;

    public HeaderStringRequest(java.lang.Object target, int method, String url, com.android.volley.Response.Listener listener, com.android.volley.Response.ErrorListener errorListener)
    {
        super(method, url, listener, errorListener);
        this.target = target;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Map<String, String> getHeaders()
    {
        // The cast checks only that the result is a Map; the key and value types are not checked.
        return (Map<String, String>)loadHeaders(new java.lang.Object[] {
            target
        });
    }

    // Resolves the header provider class reflectively and invokes it with the captured instance.
    private static java.lang.Object loadHeaders(java.lang.Object args[])
    {
        try
        {
            try
            {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                java.lang.Class targetClass = (java.lang.Class)ClassLookup.find(8 + KeyEvent.getDeadChar(0, 0), (char)((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 58260), 12 - (elapsedRealtime < 0L ? -1 : (elapsedRealtime == 0L ? 0 : 1)));
                java.lang.Class parameterTypes[] = new java.lang.Class[1];
                parameterTypes[0] = (java.lang.Class)ClassLookup.find(8 + (KeyEvent.getMaxKeyCode() >> 16), (char)(58261 + TextUtils.lastIndexOf("", '0', 0, 0)), 11 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                java.lang.reflect.Method method = targetClass.getDeclaredMethod("MediaBrowserCompat$CustomActionResultReceiver", parameterTypes);
                java.lang.Object invokeArgs[] = new java.lang.Object[1];
                invokeArgs[0] = args[0];
                // The receiver is null, so the method must be static.
                return method.invoke(null, invokeArgs);
            }
            catch(Throwable throwable)
            {
                // Unwrapping the InvocationTargetException cause rethrows the invoked method's own
                // exception.
                Throwable cause = throwable.getCause();
                if(cause != null)
                    throw cause;
                else
                    throw throwable;
            }
        }
        catch(Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // Because T is erased, this throws the original throwable unchanged, checked or not; the
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}

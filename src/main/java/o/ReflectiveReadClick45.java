/*
 * On every click, calls a static read() with no arguments on a class from ClassLookup.find,
 * ignoring the result and letting any failure propagate unchanged.
 */
package o;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ReflectiveReadClick45 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            try {
                // Fade duration shifted right by 16 is 0 for durations under 65536, and red(0) and
                // alpha(0) are both 0. The lookup gets 4, character 0, and 44.
                Class targetClass = (Class) ClassLookup.find(4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) Color.red(0), 44 + Color.alpha(0));
                Method method = targetClass.getMethod("read");
                method.invoke(null, null);
            } catch (Throwable e) {
                // Unwraps the read method's exception from InvocationTargetException.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

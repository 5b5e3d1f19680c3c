/*
 * On every click, calls a static read() with no arguments on a class from ClassLookup.find,
 * discarding the result and propagating any failure unchanged.
 */
package o;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ReflectiveReadClick34 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            try {
                // Color.blue(0) is 0. Scroll friction is positive, so 1 - 1 gives character 0. The
                // scroll default delay shifted right by 16 is 0. The lookup gets 4, character 0,
                // and 44.
                Class targetClass = (Class) ClassLookup.find(Color.blue(0) + 4, (char) (1 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1))), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 44);
                Method method = targetClass.getMethod("read");
                method.invoke(null, null);
            } catch (Throwable e) {
                // Unwraps the read method's own exception from InvocationTargetException.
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

/*
 * Each click calls a static read() with no arguments on a class from ClassLookup.find, ignoring
 * the result and propagating any failure unchanged.
 */
package o;

import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ReflectiveReadClick37 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            try {
                // getSize(0) and getDefaultSize(0,0) are 0. Touch slop shifted right by 8 is 0 for
                // slops under 256. The lookup gets 4, character 0, and 44.
                Class targetClass = (Class) ClassLookup.find(View.MeasureSpec.getSize(0) + 4, (char) View.getDefaultSize(0, 0), (ViewConfiguration.getTouchSlop() >> 8) + 44);
                Method method = targetClass.getMethod("read");
                method.invoke(null, null);
            } catch (Throwable e) {
                // Surfaces read's own exception instead of the reflective wrapper.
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

/*
 * On click, calls a static read() with no arguments on a class from ClassLookup.find, ignoring the
 * result and propagating every failure unchanged.
 */
package o;

import android.os.Process;
import android.view.View;

import java.lang.reflect.Method;

public final class ReflectiveReadClick40 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            try {
                // makeMeasureSpec(0,0) and getMode(0) are 0. Thread priority runs from -20 to 19,
                // so adding 20 gives 0 to 39, which shifts right by 6 to 0. The lookup gets 4,
                // character 0, and 44.
                Class targetClass = (Class) ClassLookup.find(4 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) ((Process.getThreadPriority(0) + 20) >> 6), View.MeasureSpec.getMode(0) + 44);
                Method method = targetClass.getMethod("read");
                method.invoke(null, null);
            } catch (Throwable e) {
                // Surfaces read's own exception from InvocationTargetException.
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

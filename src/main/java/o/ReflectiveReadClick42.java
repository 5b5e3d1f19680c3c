/*
 * Each click calls a static read() with no arguments on a class from ClassLookup.find. The result
 * is discarded and failures propagate unchanged.
 */
package o;

import android.os.Process;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ReflectiveReadClick42 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            try {
                // Priority plus 20 stays in 0 to 39, so shifting right by 6 gives 0. Scroll bar
                // size shifted right by 8 is 0 below 256, and the thread id shifted right by 22 is
                // 0 below 4194304. The lookup gets 4, character 0, and 44.
                Class targetClass = (Class) ClassLookup.find((Process.getThreadPriority(0) + 20 >> 6) + 4, (char) (ViewConfiguration.getScrollBarSize() >> 8), 44 - (Process.myTid() >> 22));
                Method method = targetClass.getMethod("read");
                method.invoke(null, null);
            } catch (Throwable e) {
                // Unwraps read's own exception before rethrowing it.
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

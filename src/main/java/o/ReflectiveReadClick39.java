/*
 * Each click calls a static read() with no arguments on a class from ClassLookup.find. The result
 * is ignored and any failure propagates unchanged.
 */
package o;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.View;

import java.lang.reflect.Method;

public final class ReflectiveReadClick39 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            try {
                // getMirror('0') is 48, so 48 - 44 = 4. While elapsed realtime is positive, 1 - 1
                // gives character 0. resolveSize(0,0) is 0, giving 44.
                Class targetClass = (Class) ClassLookup.find(AndroidCharacter.getMirror('0') - 44, (char) ((SystemClock.elapsedRealtime() > 0L ? 1 : (SystemClock.elapsedRealtime() == 0L ? 0 : -1)) - 1), 44 + View.resolveSize(0, 0));
                Method method = targetClass.getMethod("read");
                method.invoke(null, null);
            } catch (Throwable e) {
                // Unwraps read's own exception; lookup errors are rethrown unchanged.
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

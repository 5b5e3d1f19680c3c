/*
 * Each click calls a static read() with no arguments on a class from ClassLookup.find. The result
 * is discarded and every failure propagates unchanged.
 */
package o;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class ReflectiveReadClick35 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            try {
                // getMirror('0') returns '0' (48), and 48 - 44 = 4. Touch slop shifted right by 8
                // is 0 for slops under 256, and argb(0,0,0,0) is 0. The lookup gets 4, character
                // 0, and 44.
                Class targetClass = (Class) ClassLookup.find(AndroidCharacter.getMirror('0') - 44, (char) (ViewConfiguration.getTouchSlop() >> 8), 44 - Color.argb(0, 0, 0, 0));
                Method method = targetClass.getMethod("read");
                method.invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // Passes the throwable on without wrapping it.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * On every click, calls a static read() with no arguments on a class from ClassLookup.find. It
 * ignores the clicked view and the return value and lets any failure propagate unchanged.
 */
package o;

import android.media.AudioTrack;
import android.view.View;

import java.lang.reflect.Method;

public final class ReflectiveReadClick33 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            try {
                // combineMeasuredStates(0,0) and resolveSizeAndState(0,0,0) are 0 and getMaxVolume
                // is 1.0, so the lookup gets 4, character 0, and 44.
                Class targetClass = (Class) ClassLookup.find(View.combineMeasuredStates(0, 0) + 4, (char) View.resolveSizeAndState(0, 0, 0), (AudioTrack.getMaxVolume() > 0.0f ? 1 : (AudioTrack.getMaxVolume() == 0.0f ? 0 : -1)) + 43);
                Method method = targetClass.getMethod("read");
                method.invoke(null, null);
            } catch (Throwable e) {
                // The invoked method's own exception is unwrapped from InvocationTargetException.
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

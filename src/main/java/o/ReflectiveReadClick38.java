/*
 * On every click, calls a static read() with no arguments on a class from ClassLookup.find,
 * discarding the result and letting any failure propagate unchanged.
 */
package o;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import java.lang.reflect.Method;

public final class ReflectiveReadClick38 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            try {
                // normalizeMetaState(0) and getOffsetBefore("", 0) are 0, and getMinVolume is 0.0,
                // so the lookup gets 4, character 0, and 44.
                Class targetClass = (Class) ClassLookup.find(4 - KeyEvent.normalizeMetaState(0), (char) TextUtils.getOffsetBefore("", 0), 44 - (AudioTrack.getMinVolume() > 0.0f ? 1 : (AudioTrack.getMinVolume() == 0.0f ? 0 : -1)));
                Method method = targetClass.getMethod("read");
                method.invoke(null, null);
            } catch (Throwable e) {
                // Unwraps the read method's own exception from InvocationTargetException before
                // rethrowing.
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

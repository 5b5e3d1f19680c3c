/*
 * Each click calls a static read() with no arguments on a class from ClassLookup.find. The clicked
 * view and the result are ignored, and any exception reaches the caller unchanged.
 */
package o;

import android.graphics.Color;
import android.os.Process;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;

import java.lang.reflect.Method;

public final class ReflectiveReadClick36 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        try {
            try {
                // convertQuartSecToDecDegrees(0) is 0.0, giving 4. argb(0,0,0,0) gives character
                // 0. While elapsed CPU time is positive, 45 - 1 gives 44.
                Class targetClass = (Class) ClassLookup.find(4 - (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0d ? 1 : (CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0d ? 0 : -1)), (char) Color.argb(0, 0, 0, 0), 45 - (Process.getElapsedCpuTime() > 0L ? 1 : (Process.getElapsedCpuTime() == 0L ? 0 : -1)));
                Method method = targetClass.getMethod("read");
                method.invoke(null, null);
            } catch (Throwable e) {
                // Unwraps exceptions raised inside read from InvocationTargetException; lookup
                // errors are rethrown as is.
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

/*
 * Dismisses the DialogHolder stored in a static field of a reflectively resolved class whenever
 * the view is clicked, and keeps no state of its own.
 */
package o;

import android.view.KeyEvent;
import android.view.View;

public final class DialogDismissClickListener implements View.OnClickListener {
    @Override
    public void onClick(final View view) {
        try {
            final long cpuTime = android.os.Process.getElapsedCpuTime();
            final java.lang.Class holderClass = (java.lang.Class) ReflectionUtils.resolveClass((cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)) + 3, (char) KeyEvent.getDeadChar(0x0, 0x0), 44 - (KeyEvent.getMaxKeyCode() >> 16));
            // getDeclaredField looks only at fields declared in that class itself, not at
            // inherited ones.
            final DialogHolder holder = (DialogHolder) holderClass.getDeclaredField("MediaBrowserCompat$SearchResultReceiver").get(null);
            holder.dismiss();
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Forwards each click to a static method of a class looked up through ClassLookup.resolve, passing
 * the clicked view and the activity given at construction. getMethod finds only public methods.
 * Checked exceptions thrown by the method are rethrown unchecked through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.view.View;
import android.view.ViewConfiguration;

public final class ReflectiveInvokeClickListener implements View.OnClickListener {
    final Activity activity;

    public ReflectiveInvokeClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        try {
            Activity activity = this.activity;
            try {
                ((Class) ClassLookup.resolve(4, (char) 16777216, (ViewConfiguration.getPressedStateDuration() >> 16) + 44)).getMethod("IconCompatParcelizer", View.class, Activity.class).invoke(null, view, activity);
            } catch (Throwable e) {
                // Rethrow the exception raised inside the reflectively called method
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                // With no cause, the reflection failure itself, such as a missing method, is
                // rethrown.
                throw e;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * On a click, asks a static method of a class looked up through ClassLookup.resolve whether to go
 * on, passing the activity, a fixed true, a resource flag and two resource strings. If it returns
 * true, a second static method is called with the context, the literal "tab_pref" and the stored
 * key, and only then is TabScreenActivity started. Any failure along the way is rethrown
 * unchecked, so the activity is not started.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

public final class TabPrefLaunchClickListener implements View.OnClickListener {
    final Activity hostActivity;
    final String prefKey;

    public TabPrefLaunchClickListener(Activity activity, String str) {
        this.hostActivity = activity;
        this.prefKey = str;
    }

    @Override
    public void onClick(View view) {
        try {
            Activity activity = this.hostActivity;
            // All three resource values are read before the call; a missing resource throws
            // Resources.NotFoundException and ends the click.
            boolean z = activity.getResources().getBoolean(R.bool.launch_check_flag);
            String string = this.hostActivity.getResources().getString(R.string.launch_check_first_text);
            String string2 = this.hostActivity.getResources().getString(R.string.launch_check_second_text);
            boolean allowed;
            try {
                // Unboxing expects a non-null Boolean result; a null return throws
                // NullPointerException.
                allowed = ((Boolean) ((Class) ClassLookup.resolve(4, (char) Color.argb(0, 0, 0, 0), -16777172 - Color.rgb(0, 0, 0))).getMethod("IconCompatParcelizer", Activity.class, Boolean.TYPE, Boolean.TYPE, String.class, String.class).invoke(null, activity, true, Boolean.valueOf(z), string, string2)).booleanValue();
            } catch (Throwable e) {
                // Rethrow the exception raised inside the reflectively called method
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (allowed) {
                Activity activity2 = this.hostActivity;
                String str = this.prefKey;
                try {
                    ((Class) ClassLookup.resolve(4, (char) 0, (ViewConfiguration.getEdgeSlop() >> 16) + 44)).getMethod("read", Context.class, String.class, String.class).invoke(null, activity2, "tab_pref", str);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Started only after the second call returns normally, so an exception there
                // leaves the user on the current screen.
                this.hostActivity.startActivity(new Intent(this.hostActivity, (Class<?>) TabScreenActivity.class));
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

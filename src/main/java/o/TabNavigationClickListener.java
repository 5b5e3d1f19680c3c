/*
 * Saves the clicked tab's name under a preference key, reads back the "locations_tab" value, and
 * opens the store locator screen from the given activity. The save comes before the read and the
 * launch, so a failing save stops navigation. Every failure is rethrown unchecked out of onClick.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

public final class TabNavigationClickListener implements View.OnClickListener {
    final Activity activity;
    final String tabName;

    /**
     * The tab name may be null; it is passed on unchanged as the stored value.
     */
    public TabNavigationClickListener(final Activity activity, final String tabName) {
        this.activity = activity;
        this.tabName = tabName;
    }

    @Override
    public void onClick(final View view) {
        try {
            // Stores the tab name under "tab_pref" through a reflectively resolved helper.
            try {
                final java.lang.Object[] args = new java.lang.Object[3];
                args[0] = this.activity;
                args[1] = "tab_pref";
                // The three entries match Context, String, String, and the activity is accepted as
                // the Context.
                args[2] = tabName;
                final float fraction = TypedValue.complexToFraction(0x0, 0f, 0f);
                final java.lang.Class helperClass = (java.lang.Class) ReflectionUtils.resolveClass(4 + (fraction > 0f ? 1 : (fraction == 0f ? 0 : -1)), (char) View.resolveSize(0x0, 0x0), 44 - (ViewConfiguration.getTouchSlop() >> 8));
                helperClass.getMethod("read", Context.class, String.class, String.class).invoke(null, args);
            } catch (final Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reads the "locations_tab" value to pick the screen to open.
            java.lang.Object locationsTab;
            try {
                final java.lang.Object[] args = new java.lang.Object[2];
                args[0] = this.activity;
                args[1] = "locations_tab";
                final java.lang.Class helperClass = (java.lang.Class) ReflectionUtils.resolveClass((ViewConfiguration.getTouchSlop() >> 8) + 4, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 44 - View.getDefaultSize(0x0, 0x0));
                // The method is looked up by the name MediaMetadataCompat with Context and String
                // parameters. Its result is kept as Object, so a value of any type can be
                // compared.
                locationsTab = helperClass.getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
            } catch (final Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Calling equals on the literal is null-safe. Each of the three tab variants (the
            // default, "2" and "3") opens the store locator.
            if ("2".equals(locationsTab)) {
                // An existing instance of the activity is brought forward instead of a new one
                // being stacked.
                final Intent intent = new Intent(this.activity, StoreLocatorActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.activity.startActivity(intent);
            } else if ("3".equals(locationsTab)) {
                final Intent intent = new Intent(this.activity, StoreLocatorActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.activity.startActivity(intent);
            } else {
                final Intent intent = new Intent(this.activity, StoreLocatorActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                this.activity.startActivity(intent);
            }
        } catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}

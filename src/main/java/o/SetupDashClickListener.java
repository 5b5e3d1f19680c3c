/*
 * Handles a click on the setup screen's dashboard option. It first calls a static read method,
 * found reflectively, with the application context and the "dash_index" key. It then opens
 * HomeActivity if the open_flagged_dashboard flag is set or a LaunchCondition for the owner is
 * met. Flag 131072 is FLAG_ACTIVITY_REORDER_TO_FRONT, so an existing HomeActivity is brought
 * forward instead of a new one being created.
 */
package o;

import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

class SetupDashClickListener implements View.OnClickListener {
    final SetupActivity owner;

    SetupDashClickListener(SetupActivity setup) {
        this.owner = setup;
    }

    @Override
    public void onClick(View view) {
        try {
            Context applicationContext = this.owner.getApplicationContext();
            // The target class is resolved at runtime and called reflectively
            try {
                java.lang.Object[] args = new java.lang.Object[3];
                args[2] = null;
                args[1] = "dash_index";
                args[0] = applicationContext;
                ((java.lang.Class<?>) ClassLookup.find(4 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                        (char) KeyEvent.getDeadChar(0, 0), 44 - View.MeasureSpec.getMode(0)))
                        .getMethod("read", Context.class, String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps whatever the target throws, so the cause is rethrown to surface
                // the real error. A throwable with no cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            LaunchCondition launchCondition = new LaunchCondition(this.owner);
            if (this.owner.getResources().getBoolean(R.bool.open_flagged_dashboard)) {
                Intent intent = new Intent(this.owner, HomeActivity.class);
                intent.addFlags(131072);
                this.owner.startActivity(intent);
            } else if (launchCondition.isMet()) {
                Intent intent2 = new Intent(this.owner, HomeActivity.class);
                intent2.addFlags(131072);
                this.owner.startActivity(intent2);
            }
        } catch (Throwable thrown) {
            // Checked throwables from the reflective calls leave onClick unchanged, without being
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * On click, passes the tab name with the key "tab_pref" to a reflective static read(Context,
 * String, String). Then, if the open_tab_directly resource is true, it opens PrimaryTabActivity.
 * Otherwise it opens SecondaryTabActivity only when TabAccessCheck reports it available. If
 * neither holds, nothing is launched.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import java.lang.reflect.Method;

public final class TabPrefClickListener implements View.OnClickListener {
    final Activity activity;
    final String tabName;

    public TabPrefClickListener(Activity activity, String str) {
        this.activity = activity;
        this.tabName = str;
    }

    @Override
    public void onClick(View view) {
        try {
            String str = this.tabName;
            try {
                // Uptime is positive, so 5 - 1 gives 4. lastIndexOf("", '0') is -1, and adding 1
                // gives character 0. getOffsetBefore("", 0) is 0, giving 44.
                Method method = ((Class) ClassLookup.find(5 - (SystemClock.uptimeMillis() > 0L ? 1 : (SystemClock.uptimeMillis() == 0L ? 0 : -1)), (char) (TextUtils.lastIndexOf("", '0') + 1), 44 - TextUtils.getOffsetBefore("", 0))).getMethod("read", Context.class, String.class, String.class);
                method.invoke(null, this.activity, "tab_pref", str);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The check is built before the branch, so its constructor runs on every click, even
            // when the direct route is taken.
            TabAccessCheck launchCheck = new TabAccessCheck(this.activity);
            if (Boolean.valueOf(this.activity.getResources().getBoolean(R.bool.open_tab_directly)).booleanValue()) {
                Activity activity = this.activity;
                // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT. An existing instance in the
                // task is brought forward instead of a new one being created.
                activity.startActivity(new Intent(activity, PrimaryTabActivity.class).addFlags(131072));
            } else if (launchCheck.isAvailable()) {
                Activity activity2 = this.activity;
                activity2.startActivity(new Intent(activity2, SecondaryTabActivity.class).addFlags(131072));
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

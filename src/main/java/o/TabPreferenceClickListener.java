/*
 * Starts a tab activity chosen from a stored "tab_pref" value when the view is clicked, and can
 * finish the current activity afterwards. onClick calls a static MediaMetadataCompat(Context,
 * String) method on the class from ClassLookup.find twice: once to test for a value and once to
 * read it as a String. The value is parsed as an integer to pick the target class. With no stored
 * value, two boolean resources pick a start screen instead. Exceptions from the lookups, parseInt
 * or startActivity leave through rethrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class TabPreferenceClickListener implements View.OnClickListener {
    final Activity activity;
    /**
     * This flag is checked after the branch that starts an activity. It therefore also applies
     * when the stored index matches no branch and nothing is started.
     */
    final boolean finishAfterLaunch;

    public TabPreferenceClickListener(Activity activity, boolean finishAfterLaunch) {
        this.activity = activity;
        this.finishAfterLaunch = finishAfterLaunch;
    }

    @Override
    public final void onClick(View view) {
        try {
            java.lang.Object storedTab;
            try {
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = "tab_pref";
                args[0] = this.activity;
                // This first result is only compared with null. The value itself is fetched again
                // below with the same arguments and cast to String.
                storedTab = ((java.lang.Class) ClassLookup.find(TextUtils.indexOf((CharSequence) "", (CharSequence) "") + 4, (char) View.combineMeasuredStates(0, 0), 44 - (ViewConfiguration.getPressedStateDuration() >> 16))).getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // Rethrow the original cause of a failed reflective call
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (storedTab != null) {
                String string;
                try {
                    java.lang.Object[] args = new java.lang.Object[2];
                    args[1] = "tab_pref";
                    args[0] = this.activity;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    string = (String) ((java.lang.Class) ClassLookup.find((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4, (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1), 44 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // parseInt throws NumberFormatException for an empty or non-numeric value, which
                // leaves onClick through rethrow. Indexes other than 1, 2, 3 and 4 start no
                // activity.
                int tabIndex = Integer.parseInt(string);
                // The resources decide the class here: use_primary_tab is checked before
                // use_secondary_tab, and DefaultTabActivity is used when neither is true.
                if (tabIndex == 1) {
                    if (this.activity.getResources().getBoolean(R.bool.use_primary_tab)) {
                        this.activity.startActivity(new Intent(this.activity, PrimaryTabActivity.class).addFlags(4194304));
                    } else if (this.activity.getResources().getBoolean(R.bool.use_secondary_tab)) {
                        this.activity.startActivity(new Intent(this.activity, SecondaryTabActivity.class).addFlags(4194304));
                    } else {
                        this.activity.startActivity(new Intent(this.activity, DefaultTabActivity.class).addFlags(4194304));
                    }
                } else if (tabIndex == 3) {
                    if (this.activity.getResources().getBoolean(R.bool.use_primary_tab)) {
                        this.activity.startActivity(new Intent(this.activity, PrimaryTabActivity.class).addFlags(4194304));
                    } else if (this.activity.getResources().getBoolean(R.bool.use_secondary_tab)) {
                        this.activity.startActivity(new Intent(this.activity, SecondaryTabActivity.class).addFlags(4194304));
                    } else {
                        this.activity.startActivity(new Intent(this.activity, DefaultTabActivity.class).addFlags(4194304));
                    }
                } else if (tabIndex == 4) {
                    // Indexes 4 and 2 always open a fixed activity and use a different intent flag
                    // from the branches chosen by resources.
                    this.activity.startActivity(new Intent(this.activity, FourthTabActivity.class).addFlags(131072));
                } else if (tabIndex == 2) {
                    this.activity.startActivity(new Intent(this.activity, SecondTabActivity.class).addFlags(131072));
                } else if (tabIndex == 3) {
                    this.activity.startActivity(new Intent(this.activity, ThirdTabActivity.class).addFlags(131072));
                }
            } else if (this.activity.getResources().getBoolean(R.bool.use_primary_tab)) {
                this.activity.startActivity(new Intent(this.activity, PrimaryStartActivity.class).addFlags(4194304));
            } else if (this.activity.getResources().getBoolean(R.bool.use_secondary_tab)) {
                this.activity.startActivity(new Intent(this.activity, SecondaryTabActivity.class).addFlags(4194304));
            } else {
                this.activity.startActivity(new Intent(this.activity, DefaultTabActivity.class).addFlags(4194304));
            }
            if (this.finishAfterLaunch) {
                // finish runs after startActivity, so the new activity is launched before this one
                // closes.
                this.activity.finish();
            }
        } catch (Throwable undeclared) {
            // Checked exceptions thrown by the reflective calls are passed on unchanged, not
            // wrapped.
            throw rethrow(undeclared);
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

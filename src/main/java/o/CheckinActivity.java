package o;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import java.util.HashMap;

/**
 * The check-in screen (home check-in tiles): shows the check-in code for a group. Each open screen
 * is kept in openScreens under its group code, so the home screen brings it back instead of
 * opening another.
 */
public class CheckinActivity extends BaseActivity {
    /** The open check-in screens by group code. */
    public static HashMap<String, Entry> openScreens = new HashMap<>();
    /** True while a check-in screen is in front. */
    public static boolean isActive;
    /** Set when the shown code must be fetched again before it is reused. */
    public static boolean needsRefresh;

    private int autoInterval;
    private String checkinCode;
    private String groupCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        autoInterval = getIntent().getIntExtra("auto_interval", 0);
        checkinCode = getIntent().getStringExtra("checkincode");
        groupCode = getIntent().getStringExtra("GroupCode");
        TextView codeView = new TextView(this);
        codeView.setText(checkinCode == null ? "" : checkinCode);
        contentContainer.addView(codeView);
        openScreens.put(groupCode, new Entry(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    protected void onPause() {
        isActive = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        openScreens.remove(groupCode);
        super.onDestroy();
    }

    public int getAutoInterval() {
        return autoInterval;
    }

    public String getCheckinCode() {
        return checkinCode;
    }

    /** One open check-in screen. */
    public static class Entry {
        private final Activity activity;

        Entry(Activity activity) {
            this.activity = activity;
        }

        public Activity getActivity() {
            return activity;
        }
    }
}

/*
 * Turns a list of strings into TextViews for each row. When the period is "Month" or "Year", the
 * row whose position equals an int in a static field is highlighted, unless a boolean static field
 * turns the highlight off. Each row may also get a typeface from a font asset path held in
 * resources, and the opened asset stream is kept in a shared static field. Any other period leaves
 * the default adapter styling.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.io.Closeable;
import java.util.List;

public final class MonthYearHighlightAdapter extends ArrayAdapter<String> {
    final Activity activity;
    /**
     * Chooses the highlight branch and is compared ignoring case, so "month" also matches; a null
     * value throws in getView.
     */
    final String period;

    public MonthYearHighlightAdapter(Context context, int resource, List<String> objects, String period, Activity activity) {
        super(context, resource, objects);
        this.period = period;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Passing null instead of convertView makes the parent adapter inflate a fresh view
            // for every row, so colours set on an earlier row never carry over.
            TextView textView = (TextView) super.getView(position, null, parent);
            if (this.period.equalsIgnoreCase("Month")) {
                Class cls = (Class) ClassLookup.resolve(3 - TextUtils.indexOf("", '0', 0), (char) (TextUtils.lastIndexOf("", '0') + 1), 45 - ((ViewConfiguration.getGlobalActionKeyTimeout() > 0L ? 1 : (ViewConfiguration.getGlobalActionKeyTimeout() == 0L ? 0 : -1))));
                // Example: if the field holds 2, position 2 gets the highlight colours and
                // positions 0, 1 and 3 get white with the default text colour.
                if (position == cls.getDeclaredField("setTitleOptional").getInt(null)) {
                    textView.setBackgroundColor(this.activity.getResources().getColor(R.color.highlight_background));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.highlight_text));
                } else {
                    textView.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(this.activity.getResources().getColor(R.color.default_text));
                }
                // Checked after the position test, so when this flag is true it overrides the
                // highlight and every row ends up white.
                if (((Class) ClassLookup.resolve((int) (3.0f + AudioTrack.getMaxVolume()), (char) (Process.myTid() >> 22), 44 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getDeclaredField("setActionBarVisibilityCallback").getBoolean(null)) {
                    textView.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(this.activity.getResources().getColor(R.color.default_text));
                }
            }
            // This is not an else-if, but the two strings cannot both match, so at most one branch
            // runs.
            if (this.period.equalsIgnoreCase("Year")) {
                if (position == ((Class) ClassLookup.resolve(View.combineMeasuredStates(0, 0) + 4, (char) View.MeasureSpec.getSize(0), 45 + ExpandableListView.getPackedPositionChild(0L))).getDeclaredField("setTabContainer").getInt(null)) {
                    textView.setBackgroundColor(this.activity.getResources().getColor(R.color.highlight_background));
                    textView.setTextColor(this.activity.getResources().getColor(R.color.highlight_text));
                } else {
                    textView.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(this.activity.getResources().getColor(R.color.default_text));
                }
                if (((Class) ClassLookup.resolve(4 - (ViewConfiguration.getWindowTouchSlop() >> 8), (char) (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)), 44 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getDeclaredField("setOverflowReserved").getBoolean(null)) {
                    textView.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(this.activity.getResources().getColor(R.color.default_text));
                }
            }
            // Apply the font from the assets when a font path is configured
            AssetManager assets = getContext().getResources().getAssets();
            String fontPath = getContext().getResources().getString(R.string.font_asset_path);
            if (!TextUtils.isEmpty(fontPath)) {
                try {
                    // A stream left in the shared field by an earlier row is closed before a new
                    // one replaces it, so the field holds at most one open asset stream at a time.
                    Object previous = ((Class) ClassLookup.resolve(4 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) View.MeasureSpec.makeMeasureSpec(0, 0), 44 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getDeclaredField("setPadding").get(null);
                    if (previous instanceof Closeable) {
                        ((Closeable) previous).close();
                    }
                    ((Class) ClassLookup.resolve(4 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (char) View.MeasureSpec.makeMeasureSpec(0, 0), 44 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getDeclaredField("setPadding").set(null, assets.open(fontPath));
                    // The typeface is built from the asset path itself, not from the stored
                    // stream; the field only decides whether it is applied.
                    if (((Class) ClassLookup.resolve(4 - KeyEvent.keyCodeFromString(""), (char) View.getDefaultSize(0, 0), ExpandableListView.getPackedPositionGroup(0L) + 44)).getField("setPadding").get(null) != null) {
                        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontPath));
                    }
                } catch (Exception e) {
                    // A missing font asset or an I/O error only prints the trace, and the row is
                    // still returned without the custom typeface.
                    e.printStackTrace();
                }
            }
            return textView;
        } catch (Throwable e) {
            // Exceptions from the reflective lookups, including checked ones, leave getView
            // unwrapped.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

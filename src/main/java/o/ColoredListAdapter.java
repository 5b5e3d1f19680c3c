/*
 * Renders each row of a popup list as a TextView, highlighting the stored selection in "State" or
 * "Country" mode and applying a font asset. Every getView call first runs a check whose result is
 * cached in IntegrityCache, then reads and writes static fields, reached by name on the class that
 * ClassLookup.lookup(4, 0, 44) returns. Those fields hold the selected positions and reset flags
 * that ItemMappingListener writes, and one field holds the most recently opened font stream.
 * decode builds the class and method names for the check from ENCODED_STRINGS.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.util.List;

/**
 * Adapter for the popup lists. In "State" and "Country" mode it highlights the
 * stored selection, and it applies the font asset named by {@code R.string.font_path}.
 */
public final class ColoredListAdapter extends ArrayAdapter<String> {

    /**
     * decode reads these bytes as successive steps between output bytes, and getView also takes
     * decode's index and length arguments from entries 8 and 17.
     */
    public static final byte[] ENCODED_STRINGS = {30, 127, -83, 123, -20, 3, -21, -4, -1,
            -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16,
            -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};
    public static final int DECODE_KEY;

    static {
        DECODE_KEY = 248;
    }

    /**
     * Compared case-insensitively with "State" and "Country"; any other value leaves the row
     * colors as inflated.
     */
    final String mode;
    final Activity activity;

    public ColoredListAdapter (
            final Context context ,
            final int resource ,
            final List objects, final String mode, final Activity activity ) {

        super(context, resource, objects);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        // Every Throwable, including the checked exceptions from the reflective calls below,
        // reaches sneakyThrow and is rethrown unchanged.
        try {
            // Integrity check; its result is cached for 1942 ms.
            check:
            {
                IntegrityResult result;
                long lastCheck = IntegrityCache.lastCheckTime;
                // A lastCheckTime of -1 means no check has run yet. Example: a check at 10000 ms
                // is reused at 11500 ms, but at 12000 ms 10000 + 1942 = 11942 is already past, so
                // a new check runs.
                if (lastCheck != -1L && lastCheck + 1942L >= SystemClock.elapsedRealtime()) {
                    result = IntegrityCache.lastResult;
                } else {
                    byte index = ENCODED_STRINGS[8];
                    byte length = (byte) -index;
                    // Resolves a class whose name decode builds from the table.
                    java.lang.Class<?> holder = java.lang.Class.forName(decode(index, length, (byte) length));
                    byte[] data = ENCODED_STRINGS;
                    byte methodIndex = (byte) -data[17];
                    byte methodLength = (byte) (data[8] + 1);
                    // The method is static, so it is invoked with a null receiver and no
                    // arguments, and its result is taken as a Context.
                    Context context = (Context) holder.getMethod(decode(methodIndex, methodLength, (byte) methodLength))
                            .invoke(null, (java.lang.Object[]) null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    if (context == null) {
                        // Without a Context the labelled block is left early, so no check runs and
                        // nothing is cached; the row is still rendered.
                        break check;
                    }
                    result = IntegrityCache.check(context, position, 32, new IntegritySeed(-474834677));
                    IntegrityCache.lastResult = result;
                    // The timestamp is taken after the check returns, so the 1942 ms window starts
                    // when the result is ready.
                    IntegrityCache.lastCheckTime = SystemClock.elapsedRealtime();
                }
                int expected = result.expected();
                int actual = result.actual();
                if (actual != expected) {
                    new IntegrityReport(actual, expected, ReportMode.DEFAULT);
                    // (actual - 1) * actual is always even, so this always divides by zero.
                    Toast.makeText(null, actual / ((actual - 1) * actual % 2), 0).show();
                }
            }
            // Passing null instead of convertView makes ArrayAdapter inflate a new row, so colors
            // set on a recycled row cannot carry over.
            View view = super.getView(position, null, parent);
            // The cast holds only if the item layout's root is a TextView; otherwise the
            // ClassCastException is rethrown.
            TextView tv = (TextView) view;

            if(mode.equalsIgnoreCase("State")) {
                if (position == ((java.lang.Class<?>) ClassLookup.lookup(4, (char) 0, 44))
                        .getField("setTitleOptional").getInt(null)) {
                    view.setBackgroundColor(activity.getResources().getColor(R.color.selected_background));
                    tv.setTextColor(activity.getResources().getColor(R.color.selected_text));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                    tv.setTextColor(activity.getResources().getColor(R.color.default_text));
                }
                // This test runs after the highlight, so a true flag wins and even the stored
                // position is drawn with default colors; ItemMappingListener sets it to false when
                // an item is picked.
                if (((java.lang.Class<?>) ClassLookup.lookup(4, (char) 0, 44))
                        .getDeclaredField("setUiOptions").getBoolean(null)) {
                    view.setBackgroundColor(Color.WHITE);
                    tv.setTextColor(activity.getResources().getColor(R.color.default_text));
                }
            }
            // Same scheme as "State", using the Country position field and its own reset flag.
            if(mode.equalsIgnoreCase("Country")) {
                if (position == ((java.lang.Class<?>) ClassLookup.lookup(4, (char) 0, 44))
                        .getField("setTabContainer").getInt(null)) {
                    view.setBackgroundColor(activity.getResources().getColor(R.color.selected_background));
                    tv.setTextColor(activity.getResources().getColor(R.color.selected_text));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                    tv.setTextColor(activity.getResources().getColor(R.color.default_text));
                }
                if (((java.lang.Class<?>) ClassLookup.lookup(4, (char) 0, 44))
                        .getDeclaredField("ParcelableVolumeInfo").getBoolean(null)) {
                    view.setBackgroundColor(Color.WHITE);
                    tv.setTextColor(activity.getResources().getColor(R.color.default_text));
                }
            }

            AssetManager am = getContext().getResources().getAssets();
            String path = getContext().getResources().getString(R.string.font_path);
            // An empty font path leaves the default typeface.
            if (!TextUtils.isEmpty(path)) {
                try {
                    InputStream is = am.open(path);
                    Object previous = ((java.lang.Class<?>) ClassLookup.lookup(4, (char) 0, 44))
                            .getField("setPadding").get(null);
                    // The previously stored stream is closed before it is replaced, so the field
                    // holds only the latest open stream.
                    if (previous instanceof InputStream) {
                        ((InputStream) previous).close();
                    }
                    ((java.lang.Class<?>) ClassLookup.lookup(4, (char) 0, 44))
                            .getField("setPadding").set(null, is);
                    if(((java.lang.Class<?>) ClassLookup.lookup(4, (char) 0, 44))
                            .getField("setPadding").get(null)!=null){
                        // The typeface is loaded from the asset path itself, not from the stored
                        // stream.
                        tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), path));
                    }
                } catch (Exception e) {
                    // else do not change the font
                    e.printStackTrace();
                }
            }
            return view;
        } catch (Throwable thrown) {
            // sneakyThrow throws inside the call; declaring a RuntimeException return only lets
            // this line compile as a throw.
            throw sneakyThrow(thrown);
        }
    }

    /** Decodes a string stored in {@link #ENCODED_STRINGS}. */
    private static String decode(int index, int lengthCode, short seed) {
        int position = index + 4;
        // The first output byte is 99 - 2 * seed; each later byte is the previous one minus (step
        // + 7), where steps are read from index + 5 onward.
        int value = 99 - seed * 2;
        // Example: lengthCode 2 gives 2 * 8 + 18 = 34 output bytes, consuming 33 steps.
        int size = lengthCode * 8 + 18;
        byte[] data = ENCODED_STRINGS;
        byte[] out = new byte[size];
        int last = size - 1;
        int current;
        if (data == null) {
            current = 0;
            value = value + -last - 7;
        } else {
            current = 0;
        }
        while (true) {
            out[current] = (byte) value;
            position++;
            int next = current + 1;
            if (current == last) {
                // This String constructor takes 0 as the high byte, so each char is the output
                // byte's unsigned value.
                return new String(out, 0);
            }
            byte step = data[position];
            current = next;
            value = value + -step - 7;
        }
    }

    /** Rethrows any throwable, checked or not, without wrapping it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates without being
        // wrapped.
        throw (T) thrown;
    }
}

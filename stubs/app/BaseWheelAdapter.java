package app;

import android.content.Context;

/**
 * Stand-in (see app.Wheel): the outside wheel library's numeric text adapter, rows min..max; a
 * subclass gives each row's text. The typeface style is the library's looks.
 */
public abstract class BaseWheelAdapter {
    protected final Context context;
    private final int minValue;
    private final int maxValue;

    public BaseWheelAdapter(Context context, int minValue, int maxValue) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public int getItemsCount() {
        return maxValue - minValue + 1;
    }

    public abstract CharSequence getItemText(int index);

    public void setTypefaceStyle(int style) {
    }
}

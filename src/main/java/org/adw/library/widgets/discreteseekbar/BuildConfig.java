package org.adw.library.widgets.discreteseekbar;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import o.isSequence;

public final class BuildConfig {
    public static final String APPLICATION_ID;
    public static final String BUILD_TYPE;
    public static final boolean DEBUG = false;
    public static final String FLAVOR;
    public static final int VERSION_CODE = 2;
    public static final String VERSION_NAME;
    private static char[] chars;
    private static int counter = 1;
    private static long key;
    private static int state;

    static {
        initChars();
        VERSION_NAME = decode(5 - (ViewConfiguration.getScrollDefaultDelay() >> 16), android.os.Process.getGidForName("") + 1, (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern();
        FLAVOR = "";
        long elapsedRealtime = SystemClock.elapsedRealtime();
        BUILD_TYPE = decode(ExpandableListView.getPackedPositionType(0L) + 7, 5 - (ViewConfiguration.getTapTimeout() >> 16), (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))).intern();
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        APPLICATION_ID = decode(ExpandableListView.getPackedPositionChild(0L) + 40, 13 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), (char) (ImageFormat.getBitsPerPixel(0) + 9994)).intern();
        int next = counter + 59;
        int nextState = next % 128;
        try {
            state = nextState;
            int parity = next % 2;
        } catch (Exception e) {
            throw e;
        }
    }

    static void initChars() {
        chars = new char[]{};
        key = 6541922355448598245L;
    }

    // Decodes length chars starting at offset, XORed with index times key and the mask.
    private static String decode(int length, int offset, char mask) {
        String str;
        synchronized (isSequence.write) {
            char[] decoded = new char[length];
            isSequence.IconCompatParcelizer = 0;
            while (isSequence.IconCompatParcelizer < length) {
                decoded[isSequence.IconCompatParcelizer] = (char) (int) (chars[isSequence.IconCompatParcelizer
                        + offset] ^ isSequence.IconCompatParcelizer * key ^ mask);
                isSequence.IconCompatParcelizer++;
            }
            str = new String(decoded);
        }
        return str;
    }
}

package com.github.clans.fab;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import o.isSequence;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static int sequenceSeed;
    private static char[] encodedChars;
    public static final int VERSION_CODE = 10604;
    private static long xorKey;
    public static final String VERSION_NAME;
    public static final String FLAVOR;
    public static final String BUILD_TYPE;
    public static final String APPLICATION_ID;
    private static int sequenceState;

    static {
        sequenceState = 1;
        initTables();
        int length = 5 - TextUtils.indexOf("", "", 0);
        int offset = View.MeasureSpec.getSize(0);
        char key = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
        Object[] out = new Object[1];
        decode(length, offset, key, out);
        VERSION_NAME = ((String) out[0]).intern();
        FLAVOR = "";
        int length1 = 7 - View.combineMeasuredStates(0, 0);
        int offset1 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 5;
        char key1 = (char) (-1 - android.os.Process.getGidForName(""));
        Object[] out1 = new Object[1];
        decode(length1, offset1, key1, out1);
        BUILD_TYPE = ((String) out1[0]).intern();
        int length2 = MotionEvent.axisFromString("") + 21;
        int offset2 = Color.rgb(0, 0, 0) + 16777228;
        char key2 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 60157);
        Object[] out2 = new Object[1];
        decode(length2, offset2, key2, out2);
        APPLICATION_ID = ((String) out2[0]).intern();
        int next = sequenceSeed + 21;
        sequenceState = next % 128;
        int parity = next % 2;
    }

    // Decodes a string by XOR-ing table characters with a position-dependent key.
    private static void decode(int length, int offset, char key, Object[] out) {
        String result;
        synchronized (isSequence.write) {
            char[] chars = new char[length];
            isSequence.IconCompatParcelizer = 0;
            while (isSequence.IconCompatParcelizer < length) {
                chars[isSequence.IconCompatParcelizer] = (char) (int) (encodedChars[isSequence.IconCompatParcelizer
                        + offset] ^ isSequence.IconCompatParcelizer * xorKey ^ key);
                isSequence.IconCompatParcelizer++;
            }
            result = new String(chars);
        }
        out[0] = result;
    }

    static void initTables() {
        encodedChars = new char[]{};
        xorKey = 8284963315698237362L;
    }
}

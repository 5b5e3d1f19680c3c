package com.facebook.applinks;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import o.isSequence;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;
    private static long key;
    private static char[] chars;
    private static int counter;
    private static int state = 1;

    static {
        initKey();
        int libraryLength = 22 + ImageFormat.getBitsPerPixel(0);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        LIBRARY_PACKAGE_NAME = decode(
            libraryLength,
            packedPosition < 0L ? -1 :
            (packedPosition == 0L ? 0 : 1),
            (char) (3176 - (ViewConfiguration.getEdgeSlop() >> 16))
        ).intern();
        int buildTypeLength = 7 - ExpandableListView.getPackedPositionGroup(0L);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        BUILD_TYPE = decode(
            buildTypeLength,
            22 - (scrollFriction > 0.0f ? 1 :
                (scrollFriction == 0.0f ? 0 : -1)),
            (char) (46692 - TextUtils.getCapsMode("", 0, 0))
        ).intern();
        int next = counter + 97;
        state = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string by XOR-ing a slice of the char table with a position-dependent key.
    private static String decode(int length, int key, char xorKey) {
        String decoded;
        synchronized (isSequence.write) {
            char[] result = new char[length];
            isSequence.IconCompatParcelizer = 0;
            while (isSequence.IconCompatParcelizer < result.length) {
                result[isSequence.IconCompatParcelizer] =
                    (char) (chars[key + isSequence.IconCompatParcelizer] ^
                    (BuildConfig.key * isSequence.IconCompatParcelizer) ^
                    xorKey);
                isSequence.IconCompatParcelizer++;
            }
            decoded = new String(result);
        }
        return decoded;
    }

    static void initKey() {
        chars = new char[]{};
        key = 8287631954900448294L;
    }
}

package com.google.firebase.datatransport;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import o.isAutoExpand;

public final class BuildConfig {

    private static char key;
    private static char[] keyChars;
    private static int counter = 1;
    private static int index;

    public static final boolean DEBUG = false;
    public static final String FLAVOR;
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME;
    public static final String BUILD_TYPE;
    public static final String APPLICATION_ID;

    static {
        initKeys();
        byte shift1 = (byte) (19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        char[] charArray = {};
        int length1 = 7 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] result0 = new Object[1];
        decode(shift1, charArray, length1, result0);
        VERSION_NAME = ((String) result0[0]).intern();
        FLAVOR = "";

        byte shift2 = (byte) (52 - TextUtils.indexOf("", '0', 0));
        char[] charArray1 = {};
        int length2 = TextUtils.indexOf("", '0', 0) + 8;
        Object[] result1 = new Object[1];
        decode(shift2, charArray1, length2, result1);
        BUILD_TYPE = ((String) result1[0]).intern();

        byte shift3 = (byte) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 99);
        char[] charArray2 = {};
        int length3 = 33 - Color.argb(0, 0, 0, 0);
        Object[] result2 = new Object[1];
        decode(shift3, charArray2, length3, result2);
        APPLICATION_ID = ((String) result2[0]).intern();

        int sum = counter + 25;
        index = sum % 128;
        if (sum % 2 != 0) {
            ((BuildConfig) null).superHashCode();
        }
    }

    static void initKeys() {
        key = '\u0005';
        keyChars = new char[]{};
    }

    // Decodes char pairs through a square lookup table of width key, then XORs every char with a fixed mask.
    private static void decode(byte shift, char[] charArray, int length, Object[] results) {
        String result;
        synchronized (isAutoExpand.MediaDescriptionCompat) {
            char[] table = keyChars;
            char width = key;
            char[] keyArray = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                keyArray[pairedLength] = (char) (charArray[pairedLength] - shift);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                isAutoExpand.RemoteActionCompatParcelizer = 0;
                while (isAutoExpand.RemoteActionCompatParcelizer < pairedLength) {
                    isAutoExpand.read = charArray[isAutoExpand.RemoteActionCompatParcelizer];
                    isAutoExpand.IconCompatParcelizer = charArray[isAutoExpand.RemoteActionCompatParcelizer + 1];
                    if (isAutoExpand.read == isAutoExpand.IconCompatParcelizer) {
                        keyArray[isAutoExpand.RemoteActionCompatParcelizer] = (char) (isAutoExpand.read - shift);
                        keyArray[isAutoExpand.RemoteActionCompatParcelizer + 1] =
                                (char) (isAutoExpand.IconCompatParcelizer - shift);
                    } else {
                        isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver = isAutoExpand.read / width;
                        isAutoExpand.MediaBrowserCompat$SearchResultReceiver = isAutoExpand.read % width;
                        isAutoExpand.write = isAutoExpand.IconCompatParcelizer / width;
                        isAutoExpand.MediaBrowserCompat$MediaItem = isAutoExpand.IconCompatParcelizer % width;
                        if (isAutoExpand.MediaBrowserCompat$SearchResultReceiver == isAutoExpand.MediaBrowserCompat$MediaItem) {
                            isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver =
                                    (isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver + width - 1) % width;
                            isAutoExpand.write =
                                    (isAutoExpand.write + width - 1) % width;
                            int first = isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver * width
                                    + isAutoExpand.MediaBrowserCompat$SearchResultReceiver;
                            int second = isAutoExpand.write * width + isAutoExpand.MediaBrowserCompat$MediaItem;
                            keyArray[isAutoExpand.RemoteActionCompatParcelizer] = table[first];
                            keyArray[isAutoExpand.RemoteActionCompatParcelizer + 1] = table[second];
                        } else if (isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver ==
                                isAutoExpand.write) {
                            isAutoExpand.MediaBrowserCompat$SearchResultReceiver =
                                    (isAutoExpand.MediaBrowserCompat$SearchResultReceiver + width - 1) % width;
                            isAutoExpand.MediaBrowserCompat$MediaItem =
                                    (isAutoExpand.MediaBrowserCompat$MediaItem + width - 1) % width;
                            int first = isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver * width
                                    + isAutoExpand.MediaBrowserCompat$SearchResultReceiver;
                            int second = isAutoExpand.write * width + isAutoExpand.MediaBrowserCompat$MediaItem;
                            keyArray[isAutoExpand.RemoteActionCompatParcelizer] = table[first];
                            keyArray[isAutoExpand.RemoteActionCompatParcelizer + 1] = table[second];
                        } else {
                            int first = isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver * width
                                    + isAutoExpand.MediaBrowserCompat$MediaItem;
                            int second = isAutoExpand.write * width
                                    + isAutoExpand.MediaBrowserCompat$SearchResultReceiver;
                            keyArray[isAutoExpand.RemoteActionCompatParcelizer] = table[first];
                            keyArray[isAutoExpand.RemoteActionCompatParcelizer + 1] = table[second];
                        }
                    }
                    isAutoExpand.RemoteActionCompatParcelizer += 2;
                }
            }
            for (int position = 0; position < length; position++) {
                keyArray[position] ^= 0x359a;
            }
            result = new String(keyArray);
        }
        results[0] = result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

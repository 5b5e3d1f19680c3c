package com.google.zxing.client.android;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewConfiguration;

import o.isAutoExpand;

public final class BuildConfig {
    public static final int VERSION_CODE = -1;
    public static final String BUILD_TYPE;
    public static final String FLAVOR;
    public static final String VERSION_NAME;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final boolean DEBUG = false;
    @Deprecated
    public static final String APPLICATION_ID;
    private static int checkSeed;
    private static char[] alphabet;
    private static char gridSize;
    private static int checkState;

    static {
        checkState = 1;
        initTable();
        VERSION_NAME = "";
        byte shift = (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 49);
        int length = 31 - (android.os.Process.myTid() >> 22);
        int one = 1;
        Object[] out = new Object[1];
        decode(shift, new char[]{}, length, out);
        LIBRARY_PACKAGE_NAME = ((String) out[0]).intern();
        FLAVOR = "";
        byte shift1 = (byte) (Drawable.resolveOpacity(0, 0) + 21);
        int length1 = 7 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] out1 = new Object[1];
        decode(shift1, new char[]{}, length1, out1);
        BUILD_TYPE = ((String) out1[0]).intern();
        byte shift2 = (byte) (View.MeasureSpec.getSize(0) + 49);
        int length2 = 31 - Color.green(0);
        Object[] out2 = new Object[1];
        decode(shift2, new char[]{}, length2, out2);
        APPLICATION_ID = ((String) out2[0]).intern();
        int next = checkSeed + 25;
        checkState = next % 128;
        if ((next % 2 != 0 ? 0 : one) != 0) {
            try {
                int nullLength = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes character pairs against the lookup grid and stores the result in out[0].
    private static void decode(byte shift, char[] encoded, int length, Object[] out) {
        String result;
        synchronized (isAutoExpand.MediaDescriptionCompat) {
            char[] table = alphabet;
            char size = gridSize;
            char[] decoded = new char[length];
            int pairedLength;
            if (length % 2 != 0) {
                pairedLength = length - 1;
                decoded[pairedLength] = (char) (encoded[pairedLength] - shift);
            } else {
                pairedLength = length;
            }
            if (pairedLength > 1) {
                isAutoExpand.RemoteActionCompatParcelizer = 0;
                while (isAutoExpand.RemoteActionCompatParcelizer < pairedLength) {
                    isAutoExpand.read = encoded[isAutoExpand.RemoteActionCompatParcelizer];
                    isAutoExpand.IconCompatParcelizer = encoded[isAutoExpand.RemoteActionCompatParcelizer + 1];
                    if (isAutoExpand.read == isAutoExpand.IconCompatParcelizer) {
                        decoded[isAutoExpand.RemoteActionCompatParcelizer] = (char) (isAutoExpand.read - shift);
                        decoded[isAutoExpand.RemoteActionCompatParcelizer + 1] = (char) (isAutoExpand.IconCompatParcelizer
                                - shift);
                    } else {
                        isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver = isAutoExpand.read / size;
                        isAutoExpand.MediaBrowserCompat$SearchResultReceiver = isAutoExpand.read % size;
                        isAutoExpand.write = isAutoExpand.IconCompatParcelizer / size;
                        isAutoExpand.MediaBrowserCompat$MediaItem = isAutoExpand.IconCompatParcelizer % size;
                        if (isAutoExpand.MediaBrowserCompat$SearchResultReceiver
                                == isAutoExpand.MediaBrowserCompat$MediaItem) {
                            isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver = (isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver
                                    + size - 1) % size;
                            isAutoExpand.write = (isAutoExpand.write + size - 1) % size;
                            int first = isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver * size
                                    + isAutoExpand.MediaBrowserCompat$SearchResultReceiver;
                            int second = isAutoExpand.write * size + isAutoExpand.MediaBrowserCompat$MediaItem;
                            decoded[isAutoExpand.RemoteActionCompatParcelizer] = table[first];
                            decoded[isAutoExpand.RemoteActionCompatParcelizer + 1] = table[second];
                        } else if (isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver == isAutoExpand.write) {
                            isAutoExpand.MediaBrowserCompat$SearchResultReceiver = (isAutoExpand.MediaBrowserCompat$SearchResultReceiver
                                    + size - 1) % size;
                            isAutoExpand.MediaBrowserCompat$MediaItem = (isAutoExpand.MediaBrowserCompat$MediaItem
                                    + size - 1) % size;
                            int first = isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver * size
                                    + isAutoExpand.MediaBrowserCompat$SearchResultReceiver;
                            int second = isAutoExpand.write * size + isAutoExpand.MediaBrowserCompat$MediaItem;
                            decoded[isAutoExpand.RemoteActionCompatParcelizer] = table[first];
                            decoded[isAutoExpand.RemoteActionCompatParcelizer + 1] = table[second];
                        } else {
                            int first = isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver * size
                                    + isAutoExpand.MediaBrowserCompat$MediaItem;
                            int second = isAutoExpand.write * size + isAutoExpand.MediaBrowserCompat$SearchResultReceiver;
                            decoded[isAutoExpand.RemoteActionCompatParcelizer] = table[first];
                            decoded[isAutoExpand.RemoteActionCompatParcelizer + 1] = table[second];
                        }
                    }
                    isAutoExpand.RemoteActionCompatParcelizer += 2;
                }
            }
            for (int index = 0; index < length; index++) {
                decoded[index] ^= 0x359a;
            }
            result = new String(decoded);
        }
        out[0] = result;
    }

    static void initTable() {
        gridSize = '\u0004';
        alphabet = new char[]{};
    }
}

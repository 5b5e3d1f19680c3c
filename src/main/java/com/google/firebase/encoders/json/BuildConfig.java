package com.google.firebase.encoders.json;

import android.view.ViewConfiguration;

import o.setOdGroupName;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static long key;
    private static int base = 1;
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME;
    public static final String FLAVOR;
    public static final String BUILD_TYPE;
    public static final String APPLICATION_ID;
    private static int index;

    // Decodes an obfuscated string; the first four chars only seed the XOR.
    private static void decode(char[] realData, int desired, Object[] dest) {
        String intern;
        synchronized (setOdGroupName.write) {
            char[] decodedBytes =
                    setOdGroupName.write(BuildConfig.key, realData, desired);
            int seed = 4;
            setOdGroupName.IconCompatParcelizer = seed;
            while (setOdGroupName.IconCompatParcelizer < decodedBytes.length) {
                setOdGroupName.RemoteActionCompatParcelizer =
                        setOdGroupName.IconCompatParcelizer - seed;
                decodedBytes[setOdGroupName.IconCompatParcelizer] =
                        (char)
                                (decodedBytes[setOdGroupName.IconCompatParcelizer]
                                        ^ decodedBytes[setOdGroupName.IconCompatParcelizer % seed]
                                        ^ setOdGroupName.RemoteActionCompatParcelizer
                                        * BuildConfig.key);
                setOdGroupName.IconCompatParcelizer++;
            }
            intern = new String(decodedBytes, seed, decodedBytes.length - seed);
        }
        dest[0] = intern;
    }

    static {
        BuildConfig.initKey();
        char[] charDecode = {};
        int n2 = ViewConfiguration.getTapTimeout() >> 16;
        Object[] nArray = new Object[1];
        BuildConfig.decode(charDecode, n2, nArray);
        VERSION_NAME = ((String) nArray[0]).intern();
        FLAVOR = "";
        charDecode = new char[]{};
        n2 = ViewConfiguration.getWindowTouchSlop() >> 8;
        nArray = new Object[1];
        BuildConfig.decode(charDecode, n2, nArray);
        BUILD_TYPE = ((String) nArray[0]).intern();
        charDecode = new char[]{};
        n2 = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        nArray = new Object[1];
        BuildConfig.decode(charDecode, n2, nArray);
        APPLICATION_ID = ((String) nArray[0]).intern();
        n2 = base + 115;
        BuildConfig.index = n2 % 128;
        boolean bl = n2 % 2 != 0;
    }

    static void initKey() {
        BuildConfig.key = -7203673521314727044L;
    }
}

package com.google.firebase.crashlytics;

import android.media.AudioTrack;
import android.view.ViewConfiguration;

import o.setOdGroupName;

public final class BuildConfig {

    private static long key;
    private static int counter;
    private static int index;

    static {
        counter = 1;
        initKeys();

        char[] chars = {};
        int offset1 = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        Object[] result0 = new Object[1];
        decode(chars, offset1, result0);
        VERSION_NAME = ((String) result0[0]).intern();

        char[] chars2 = {};
        int offset2 = android.os.Process.myTid() >> 22;
        Object[] result1 = new Object[1];
        decode(chars2, offset2, result1);
        LIBRARY_PACKAGE_NAME = ((String) result1[0]).intern();

        char[] chars3 = {};
        float maxVolume = AudioTrack.getMaxVolume();
        int offset3 = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
        Object[] result2 = new Object[1];
        decode(chars3, offset3, result2);
        BUILD_TYPE = ((String) result2[0]).intern();

        int sum = counter + 83;
        index = sum % 128;
        int parity = sum % 2;
    }

    // Expands the input with the key, then XORs each char after the 4-char header with the header and key.
    private static void decode(char[] chars, int int1, Object[] output) {
        String result;
        synchronized (setOdGroupName.write) {
            char[] temp = setOdGroupName.write(key, chars, int1);
            setOdGroupName.IconCompatParcelizer = 4;
            while (setOdGroupName.IconCompatParcelizer < temp.length) {
                setOdGroupName.RemoteActionCompatParcelizer = setOdGroupName.IconCompatParcelizer - 4;
                temp[setOdGroupName.IconCompatParcelizer] =
                    (char) (int) (temp[setOdGroupName.IconCompatParcelizer]
                    ^ temp[setOdGroupName.IconCompatParcelizer % 4]
                    ^ setOdGroupName.RemoteActionCompatParcelizer * key);
                setOdGroupName.IconCompatParcelizer++;
            }
            result = new String(temp, 4, temp.length - 4);
        }
        output[0] = result;
    }

    static void initKeys() {
        key = 2753449317330967502L;
    }

    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE;
    public static final String VERSION_NAME;
    public static final String LIBRARY_PACKAGE_NAME;
}

package com.google.firebase.installations.interop;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import o.setOdGroupName;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String VERSION_NAME;
    private static long key;
    private static int checkSeed = 1;
    private static int checkState;

    static {
        initKey();
        Object[] out = new Object[1];
        decode(new char[]{}, TextUtils.getOffsetAfter("", 0), out);
        VERSION_NAME = ((String) out[0]).intern();
        Object[] out1 = new Object[1];
        decode(new char[]{}, ViewConfiguration.getMinimumFlingVelocity() >> 16, out1);
        LIBRARY_PACKAGE_NAME = ((String) out1[0]).intern();
        Object[] out2 = new Object[1];
        decode(new char[]{}, ViewConfiguration.getLongPressTimeout() >> 16, out2);
        BUILD_TYPE = ((String) out2[0]).intern();
        int next = checkSeed + 55;
        checkState = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(char[] encoded, int offset, Object[] out) {
        String result;
        synchronized (setOdGroupName.write) {
            char[] chars = setOdGroupName.write(key, encoded, offset);
            setOdGroupName.IconCompatParcelizer = 4;
            while (setOdGroupName.IconCompatParcelizer < chars.length) {
                setOdGroupName.RemoteActionCompatParcelizer = setOdGroupName.IconCompatParcelizer - 4;
                chars[setOdGroupName.IconCompatParcelizer] = (char) (chars[setOdGroupName.IconCompatParcelizer]
                        ^ chars[setOdGroupName.IconCompatParcelizer % 4]
                        ^ setOdGroupName.RemoteActionCompatParcelizer * key);
                setOdGroupName.IconCompatParcelizer++;
            }
            result = new String(chars, 4, chars.length - 4);
        }
        out[0] = result;
    }

    static void initKey() {
        key = 7003285660854678048L;
    }
}

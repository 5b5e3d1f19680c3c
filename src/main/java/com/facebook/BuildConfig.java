package com.facebook;

import android.text.TextUtils;

import o.setOdGroupName;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;
    private static long key;
    private static int counter;
    private static int state = 1;

    static {
        initKey();
        Object[] libraryResult = new Object[1];
        decode(new char[]{}, 1 - TextUtils.getOffsetAfter("", 0), libraryResult);
        LIBRARY_PACKAGE_NAME = ((String) libraryResult[0]).intern();
        Object[] buildTypeResult = new Object[1];
        decode(new char[]{}, -TextUtils.lastIndexOf("", '0', 0), buildTypeResult);
        BUILD_TYPE = ((String) buildTypeResult[0]).intern();
        int next = counter + 5;
        state = next % 128;
        int parity = next % 2;
    }

    // Decodes an obfuscated string; the first four chars of the expanded data act as the XOR key.
    private static void decode(char[] data, int key, Object[] output) {
        String decoded;
        synchronized (setOdGroupName.write) {
            char[] result = setOdGroupName.write(BuildConfig.key, data, key);
            setOdGroupName.IconCompatParcelizer = 4;
            while (setOdGroupName.IconCompatParcelizer < result.length) {
                setOdGroupName.RemoteActionCompatParcelizer = setOdGroupName.IconCompatParcelizer - 4;
                result[setOdGroupName.IconCompatParcelizer] ^= (
                    result[setOdGroupName.IconCompatParcelizer %
                        4] ^ setOdGroupName.RemoteActionCompatParcelizer *
                        BuildConfig.key
                );
                setOdGroupName.IconCompatParcelizer++;
            }
            decoded = new String(result, 4, result.length - 4);
        }
        output[0] = decoded;
    }

    static void initKey() {
        key = -6420559874210841441L;
    }
}

package com.google.firebase.iid;

import android.view.Gravity;

import o.setPosition;

public final class BuildConfig {
    public static final String VERSION_NAME;
    private static int base;
    private static char[] table;
    private static int offset;
    private static boolean useByteData;
    private static boolean useCharData;
    private static int index;

    static void initTables() {
        BuildConfig.useCharData = true;
        BuildConfig.table = new char[]{};
        BuildConfig.useByteData = true;
        BuildConfig.offset = 264;
    }

    // Decodes an obfuscated string by reading table entries in reverse order.
    private static void decode(char[] realData, int desiredSuffixLength, int[] realArray, byte[] realByteArray, Object[] dest) {
        String string;
        synchronized (setPosition.write) {
            char[] nameSideChannelCharArray = table;
            int tableOffset = offset;
            if (useByteData) {
                int dataRef = setPosition.read = realByteArray.length;
                char[] tChar = new char[dataRef];
                setPosition.IconCompatParcelizer = 0;
                while (setPosition.IconCompatParcelizer < setPosition.read) {
                    tChar[setPosition.IconCompatParcelizer] = (char) (nameSideChannelCharArray[realByteArray[setPosition.read - 1 - setPosition.IconCompatParcelizer] + desiredSuffixLength] - tableOffset);
                    setPosition.IconCompatParcelizer += 1;
                }
                string = new String(tChar);
            } else {
                if (useCharData) {
                    int n;
                    n = setPosition.read = realData.length;
                    char[] tChar = new char[n];
                    setPosition.IconCompatParcelizer = 0;
                    while (setPosition.IconCompatParcelizer < setPosition.read) {
                        tChar[setPosition.IconCompatParcelizer] = (char) (nameSideChannelCharArray[realData[setPosition.read - 1 - setPosition.IconCompatParcelizer] - desiredSuffixLength] - tableOffset);
                        setPosition.IconCompatParcelizer += 1;
                    }
                    string = new String(tChar);
                } else {
                    int n;
                    n = setPosition.read = realArray.length;
                    char[] tChar = new char[n];
                    setPosition.IconCompatParcelizer = 0;
                    while (setPosition.IconCompatParcelizer < setPosition.read) {
                        tChar[setPosition.IconCompatParcelizer] = (char) (nameSideChannelCharArray[realArray[setPosition.read - 1 - setPosition.IconCompatParcelizer] - desiredSuffixLength] - tableOffset);
                        setPosition.IconCompatParcelizer += 1;
                    }
                    string = new String(tChar);
                }

            }
        }
        dest[0] = string;
    }

    static {
        index = 1;
        BuildConfig.initTables();
        byte[] data = {};
        int n = Gravity.getAbsoluteGravity(0, 0) + 127;
        Object[] objectArray = new Object[1];
        BuildConfig.decode(null, n, null, data, objectArray);
        VERSION_NAME = ((String) objectArray[0]).intern();
        n = base + 75;
        index = n % 128;
        if ((n % 2 == 0 ? 45 : 81) != 81) {
            int n2 = 28 / 0;
        }
    }
}

package com.google.firebase.components;

import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import o.isSequence;

public final class BuildConfig {
    private static char[] keyChars;
    private static int counter = 1;
    private static int index;
    private static long key;

    public static final String BUILD_TYPE;
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String VERSION_NAME;

    // Decodes a slice of keyChars by XOR-ing each char with its position times the key and a fixed char.
    private static void decode(int length, int offset, char characterXor, Object[] outputs) {
        String result;
        synchronized (isSequence.write) {
            char[] decoded = new char[length];
            isSequence.IconCompatParcelizer = 0;
            while (isSequence.IconCompatParcelizer < length) {
                decoded[isSequence.IconCompatParcelizer] =
                        (char) (int) (keyChars[isSequence.IconCompatParcelizer + offset]
                                ^ isSequence.IconCompatParcelizer * key ^ characterXor);
                isSequence.IconCompatParcelizer++;
            }
            result = new String(decoded);
        }
        outputs[0] = result;
    }

    static {
        initKeys();

        float maxVolume = AudioTrack.getMaxVolume();
        int length1 = 7 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int offset1 = TextUtils.getOffsetAfter("", 0);
        char xor1 = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 60691);
        Object[] result0 = new Object[1];
        decode(length1, offset1, xor1, result0);
        VERSION_NAME = ((String) result0[0]).intern();

        int length2 = (ViewConfiguration.getLongPressTimeout() >> 16) + 30;
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int offset2 = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 6;
        char xor2 = (char) (android.os.Process.myTid() >> 22);
        Object[] result1 = new Object[1];
        decode(length2, offset2, xor2, result1);
        LIBRARY_PACKAGE_NAME = ((String) result1[0]).intern();

        int length3 = 7 - TextUtils.indexOf("", "", 0, 0);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int offset3 = 36 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        char xor3 = (char) (KeyEvent.getDeadChar(0, 0) + 15703);
        Object[] result2 = new Object[1];
        decode(length3, offset3, xor3, result2);
        BUILD_TYPE = ((String) result2[0]).intern();

        int sum = counter + 75;
        index = sum % 128;
        int parity = sum % 2;
    }

    static void initKeys() {
        keyChars = new char[]{};
        key = -1216467353914479567L;
    }
}

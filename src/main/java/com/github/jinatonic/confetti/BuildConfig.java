package com.github.jinatonic.confetti;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import o.setOdGroupType;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static int charBase;
    private static int lengthBase;
    private static int sequenceSeed = 1;
    private static int indexBase;
    public static final int VERSION_CODE = -1;
    private static short[] encodedShorts;
    private static byte[] encodedBytes;
    public static final String VERSION_NAME;
    public static final String FLAVOR;
    public static final String BUILD_TYPE;
    public static final String APPLICATION_ID;
    private static int sequenceState;

    static {
        initTables();
        VERSION_NAME = "";
        FLAVOR = "";
        short shift = (short) ((ViewConfiguration.getPressedStateDuration() >> 16) + 48);
        float complexToFloat = TypedValue.complexToFloat(0);
        int first = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 220628730;
        int index = 476405410 - View.resolveSizeAndState(0, 0, 0);
        int count = View.combineMeasuredStates(0, 0) - 30;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        byte mask = (byte) (46 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
        Object[] out = new Object[1];
        decode(shift, first, index, count, mask, out);
        BUILD_TYPE = ((String) out[0]).intern();
        short shift1 = (short) (-54 - KeyEvent.getDeadChar(0, 0));
        int first1 = -220628745 - View.getDefaultSize(0, 0);
        int index1 = MotionEvent.axisFromString("") + 476405418;
        int count1 = Color.rgb(0, 0, 0) + 16777186;
        byte mask1 = (byte) (-75 - KeyEvent.normalizeMetaState(0));
        Object[] out1;
        Object[] out2 = out1 = new Object[1];
        decode(shift1, first1, index1, count1, mask1, out1);
        APPLICATION_ID = ((String) out2[0]).intern();
        int next = sequenceSeed + 79;
        sequenceState = next % 128;
        if ((next % 2 != 0 ? 82 : 66) != 66) {
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes a string as running character deltas read backwards from the byte or short table.
    private static void decode(short shift, int first, int index, int count, byte mask, Object[] out) {
        String result;
        synchronized (setOdGroupType.RemoteActionCompatParcelizer) {
            StringBuilder builder = new StringBuilder();
            int length = count + lengthBase;
            int lengthStored;
            if (length == -1) {
                lengthStored = 1;
            } else {
                lengthStored = 0;
            }
            if (lengthStored != 0) {
                if (encodedBytes != null) {
                    length = (byte) (encodedBytes[indexBase + index]
                            + lengthBase);
                } else {
                    length = (short) (encodedShorts[indexBase + index]
                            + lengthBase);
                }
            }
            if (length > 0) {
                setOdGroupType.write = index + length - 2 + indexBase + (lengthStored != 0 ? 1 : 0);
                setOdGroupType.IconCompatParcelizer = (char) (first + charBase);
                builder.append(setOdGroupType.IconCompatParcelizer);
                setOdGroupType.MediaBrowserCompat$CustomActionResultReceiver = setOdGroupType.IconCompatParcelizer;
                setOdGroupType.read = 1;
                while (setOdGroupType.read < length) {
                    if (encodedBytes != null) {
                        byte value = encodedBytes[setOdGroupType.write--];
                        setOdGroupType.IconCompatParcelizer = (char) (setOdGroupType.MediaBrowserCompat$CustomActionResultReceiver
                                + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = encodedShorts[setOdGroupType.write--];
                        setOdGroupType.IconCompatParcelizer = (char) (setOdGroupType.MediaBrowserCompat$CustomActionResultReceiver
                                + ((short) (value + shift) ^ mask));
                    }
                    builder.append(setOdGroupType.IconCompatParcelizer);
                    setOdGroupType.MediaBrowserCompat$CustomActionResultReceiver = setOdGroupType.IconCompatParcelizer;
                    setOdGroupType.read++;
                }
            }
            result = builder.toString();
        }
        out[0] = result;
    }

    static void initTables() {
        lengthBase = 29;
        charBase = 220628844;
        indexBase = -476405410;
        encodedBytes = new byte[]{};
    }
}

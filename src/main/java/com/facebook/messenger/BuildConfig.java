package com.facebook.messenger;

import android.graphics.Color;
import android.media.AudioTrack;

import o.setOdId;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static int[] keySchedule;
    private static int sequenceSeed = 1;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;
    private static int sequenceState;

    static {
        initKeySchedule();
        int[] blocks = {};
        int length = 22 - Color.green(0);
        Object[] out = new Object[1];
        decode(blocks, length, out);
        LIBRARY_PACKAGE_NAME = ((String) out[0]).intern();
        int[] blocks1 = {};
        float maxVolume = AudioTrack.getMaxVolume();
        int length1 = 8 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] out1 = new Object[1];
        decode(blocks1, length1, out1);
        BUILD_TYPE = ((String) out1[0]).intern();
        int next = sequenceSeed + 117;
        sequenceState = next % 128;
        if ((next % 2 != 0 ? 70 : 86) != 86) {
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes a string with a 16-round Feistel cipher over pairs of ints.
    private static void decode(int[] blocks, int length, Object[] out) {
        String result;
        synchronized (setOdId.RemoteActionCompatParcelizer) {
            char[] block = new char[4];
            char[] chars = new char[blocks.length << 1];
            int[] keys = (int[]) keySchedule.clone();
            setOdId.MediaBrowserCompat$CustomActionResultReceiver = 0;
            while (setOdId.MediaBrowserCompat$CustomActionResultReceiver < blocks.length) {
                block[0] = (char) (blocks[setOdId.MediaBrowserCompat$CustomActionResultReceiver] >> 16);
                block[1] = (char) blocks[setOdId.MediaBrowserCompat$CustomActionResultReceiver];
                block[2] = (char) (blocks[setOdId.MediaBrowserCompat$CustomActionResultReceiver + 1] >> 16);
                block[3] = (char) blocks[setOdId.MediaBrowserCompat$CustomActionResultReceiver + 1];
                setOdId.read = (block[0] << 16) + block[1];
                setOdId.IconCompatParcelizer = (block[2] << 16) + block[3];
                setOdId.IconCompatParcelizer(keys);
                for (int round = 0; round < 16; round++) {
                    setOdId.IconCompatParcelizer = setOdId.MediaBrowserCompat$CustomActionResultReceiver(setOdId.read ^= keys[round])
                            ^ setOdId.IconCompatParcelizer;
                    int swap = setOdId.read;
                    setOdId.read = setOdId.IconCompatParcelizer;
                    setOdId.IconCompatParcelizer = swap;
                }
                int swap = setOdId.read;
                setOdId.read = setOdId.IconCompatParcelizer;
                setOdId.IconCompatParcelizer = swap;
                setOdId.IconCompatParcelizer = swap ^ keys[16];
                setOdId.read ^= keys[17];
                int leftHalf = setOdId.read;
                int rightHalf = setOdId.IconCompatParcelizer;
                block[0] = (char) (setOdId.read >>> 16);
                block[1] = (char) setOdId.read;
                block[2] = (char) (setOdId.IconCompatParcelizer >>> 16);
                block[3] = (char) setOdId.IconCompatParcelizer;
                setOdId.IconCompatParcelizer(keys);
                chars[setOdId.MediaBrowserCompat$CustomActionResultReceiver << 1] = block[0];
                chars[(setOdId.MediaBrowserCompat$CustomActionResultReceiver << 1) + 1] = block[1];
                chars[(setOdId.MediaBrowserCompat$CustomActionResultReceiver << 1) + 2] = block[2];
                chars[(setOdId.MediaBrowserCompat$CustomActionResultReceiver << 1) + 3] = block[3];
                setOdId.MediaBrowserCompat$CustomActionResultReceiver += 2;
            }
            result = new String(chars, 0, length);
        }
        out[0] = result;
    }

    static void initKeySchedule() {
        keySchedule = new int[]{};
    }
}

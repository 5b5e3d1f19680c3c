package net.openid.appauth;

import android.media.AudioTrack;
import android.view.KeyEvent;

import o.isEnabled;

public final class BuildConfig {
    public static final String BUILD_TYPE;
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME;
    private static int counter;
    private static long key;
    private static int state;

    static {
        state = 1;
        initKey();
        char[] decrypt = {};
        float minVolume = AudioTrack.getMinVolume();
        int seed = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 58129;
        Object[] output = new Object[1];
        decode(decrypt, seed, output);
        LIBRARY_PACKAGE_NAME = ((String) output[0]).intern();
        char[] decrypt2 = {};
        int maxKeyCode = 34883 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] output2 = new Object[1];
        decode(decrypt2, maxKeyCode, output2);
        BUILD_TYPE = ((String) output2[0]).intern();
        int next = counter + 85;
        state = next % 128;
        if ((next % 2 == 0 ? 0 : 1) == 0) {
            try {
                int unused = 53 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static void initKey() {
        key = -4983377649385580747L;
    }

    // XOR-decodes the chars with their index times the seed and the key.
    private static void decode(char[] encoded, int seed, Object[] out) {
        String str;
        synchronized (isEnabled.MediaBrowserCompat$CustomActionResultReceiver) {
            isEnabled.RemoteActionCompatParcelizer = seed;
            char[] decoded = new char[encoded.length];
            isEnabled.read = 0;
            while (isEnabled.read < encoded.length) {
                decoded[isEnabled.read] = (char) (int) (encoded[isEnabled.read]
                        ^ isEnabled.read * isEnabled.RemoteActionCompatParcelizer ^ key);
                isEnabled.read++;
            }
            str = new String(decoded);
        }
        out[0] = str;
    }
}

package com.google.firebase.messaging;

import android.text.TextUtils;
import android.view.View;

import o.setAutoExpand;

public final class BuildConfig {
    private static long key;
    private static char keyChar;
    private static int checkSeed;
    private static int state;
    public static final String VERSION_NAME;
    private static int checkState;

    static {
        checkState = 1;
        init();
        Object[] out = new Object[1];
        decode(
            (char) View.MeasureSpec.getSize(0),
            new char[]{},
            new char[]{},
            new char[]{},
            -153500278 - TextUtils.indexOf("", '0', 0, 0),
            out
        );
        VERSION_NAME = ((String) out[0]).intern();
        int next = checkSeed + 19;
        checkState = next % 128;
        if ((next % 2 == 0 ? 28 : 0) == 28) {
            try {
                ((BuildConfig) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    private static void decode(
        char xor, final char[] keyA, final char[] ciphertext, final char[] keyB, final int offset, final Object[] out) {
        synchronized (setAutoExpand.write) {
            final char[] k1 = keyB.clone();
            final char[] k2 = keyA.clone();
            k1[0] = (char) ((char) xor ^ k1[0]);
            k2[2] += (char) offset;
            final int n = ciphertext.length;
            final char[] plain = new char[n];
            setAutoExpand.MediaBrowserCompat$CustomActionResultReceiver = 0;
            while (setAutoExpand.MediaBrowserCompat$CustomActionResultReceiver < n) {
                final int i4 = (setAutoExpand.MediaBrowserCompat$CustomActionResultReceiver + 2) % 4;
                final int i5 = (setAutoExpand.MediaBrowserCompat$CustomActionResultReceiver + 3) % 4;
                setAutoExpand.read = (char) ((k1[setAutoExpand.MediaBrowserCompat$CustomActionResultReceiver % 4] * 32718 +
                    k2[i4]) % 65535);
                k2[i5] = (char) ((k1[i5] * 32718 + k2[i4]) / 65535);
                k1[i5] = setAutoExpand.read;
                plain[setAutoExpand.MediaBrowserCompat$CustomActionResultReceiver] = (char) (ciphertext[setAutoExpand.MediaBrowserCompat$CustomActionResultReceiver] ^
                    k1[i5] ^ BuildConfig.key ^ BuildConfig.state ^ BuildConfig.keyChar);
                setAutoExpand.MediaBrowserCompat$CustomActionResultReceiver++;
            }
            out[0] = new String(plain);
        }
    }

    static void init() {
        BuildConfig.state = 0;
        BuildConfig.key = 0L;
        BuildConfig.keyChar = '\u516e';
    }

    private int superHashCode() {
        return super.hashCode();
    }
}

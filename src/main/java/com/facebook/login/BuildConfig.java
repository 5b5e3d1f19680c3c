package com.facebook.login;

import o.setMenuId;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    private static char[] encodedChars;
    private static int sequenceSeed = 1;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String BUILD_TYPE;
    private static int sequenceState;

    static {
        initEncodedChars();
        int[] offsets = {};
        byte[] bits = {};
        Object[] out = new Object[1];
        decode(true, offsets, bits, out);
        LIBRARY_PACKAGE_NAME = ((String) out[0]).intern();
        int[] offsets1 = {};
        byte[] bits1 = {1, 0, 0, 0, 1, 1, 1};
        Object[] out1 = new Object[1];
        decode(false, offsets1, bits1, out1);
        BUILD_TYPE = ((String) out1[0]).intern();
        int next = sequenceSeed + 5;
        sequenceState = next % 128;
        if ((next % 2 != 0 ? 61 : 32) != 32) {
            try {
                int trap = 89 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    // Decodes a string from the packed character table: copy, bit-shift, rotate, reverse, offset.
    private static void decode(boolean reverse, int[] offsets, byte[] bits, Object[] out) {
        String result;
        synchronized (setMenuId.read) {
            int start = offsets[0];
            int length = offsets[1];
            int delta = offsets[2];
            int rotation = offsets[3];
            char[] source = encodedChars;
            char[] chars = new char[length];
            System.arraycopy(source, start, chars, 0, length);
            if (bits != null) {
                char[] shifted = new char[length];
                setMenuId.RemoteActionCompatParcelizer = 0;
                char previous = '\0';
                while (setMenuId.RemoteActionCompatParcelizer < length) {
                    if (bits[setMenuId.RemoteActionCompatParcelizer] == 1) {
                        shifted[setMenuId.RemoteActionCompatParcelizer] = (char) ((chars[setMenuId.RemoteActionCompatParcelizer]
                                << 1) + 1 - previous);
                    } else {
                        shifted[setMenuId.RemoteActionCompatParcelizer] = (char) ((chars[setMenuId.RemoteActionCompatParcelizer]
                                << 1) - previous);
                    }
                    previous = shifted[setMenuId.RemoteActionCompatParcelizer];
                    setMenuId.RemoteActionCompatParcelizer++;
                }
                chars = shifted;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, chars, tail, rotation);
                System.arraycopy(copy, rotation, chars, 0, tail);
            }
            if (reverse) {
                char[] reversed = new char[length];
                setMenuId.RemoteActionCompatParcelizer = 0;
                while (setMenuId.RemoteActionCompatParcelizer < length) {
                    reversed[setMenuId.RemoteActionCompatParcelizer] = chars[length - setMenuId.RemoteActionCompatParcelizer - 1];
                    setMenuId.RemoteActionCompatParcelizer++;
                }
                chars = reversed;
            }
            if (delta > 0) {
                setMenuId.RemoteActionCompatParcelizer = 0;
                while (setMenuId.RemoteActionCompatParcelizer < length) {
                    chars[setMenuId.RemoteActionCompatParcelizer] = (char) (chars[setMenuId.RemoteActionCompatParcelizer]
                            - offsets[2]);
                    setMenuId.RemoteActionCompatParcelizer++;
                }
            }
            result = new String(chars);
        }
        out[0] = result;
    }

    static void initEncodedChars() {
        encodedChars = new char[]{};
    }
}

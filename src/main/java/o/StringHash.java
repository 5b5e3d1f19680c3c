/*
 * Hashes strings with a shift-and-xor scheme and scans a byte stream for a rolling hash that
 * matches an entry in a given array. The static fields seed and state are rewritten by arithmetic
 * on every call and feed the parity tests that choose some branches. Those branches therefore
 * depend on the calls made earlier.
 */
package o;

import java.io.BufferedInputStream;
import java.io.IOException;

final class StringHash {
    private static int seed = 1;
    private static int state;

    /**
     * Each character shifts the hash left by five bits, folds the top bits back in and xors in the
     * character, so order matters: "ab" traces to 97<<5^98 = 3138, while "ba" gives 98<<5^97 =
     * 3105.
     */
    public static long hash(String str) {
        int i = seed;
        int i2 = ((i | 119) << 1) - (i ^ 119);
        state = i2 % 128;
        int i3 = i2 % 2;
        long hash = 0;
        // A null string returns 0 or 1 depending on the parity of the counter, not a hash of any
        // content.
        if (str == null) {
            int i4 = state;
            int i5 = ((i4 | 85) << 1) - (i4 ^ 85);
            seed = i5 % 128;
            return (i5 % 2 == 0 ? 81 : 17) != 17 ? 1L : hash;
        }
        int i6 = seed;
        int i7 = (i6 & 47) + (i6 | 47);
        state = i7 % 128;
        int i8 = i7 % 2;
        int index = 0;
        while (index < str.length()) {
            int i9 = seed + 87;
            state = i9 % 128;
            int i10 = i9 % 2;
            char charAt = str.charAt(index);
            // 2 - 1 is one, so every character is visited.
            index += 2 - 1;
            hash = (hash << 5) ^ (((-134217728) & hash) >> 27) ^ charAt;
        }
        int i11 = state;
        int i12 = (i11 ^ 41) + ((i11 & 41) << 1);
        seed = i12 % 128;
        int i13 = i12 % 2;
        return hash;
    }

    /**
     * Reads the stream one byte at a time, updates a rolling hash after each byte and compares it
     * against every entry of hashes. The hash starts at 0 or 1 depending on counter parity. End of
     * stream or a read error returns 0.
     */
    public static int indexOf(BufferedInputStream bufferedInputStream, long[] hashes) {
        int i = state;
        int i2 = ((i | 115) << 1) - (i ^ 115);
        seed = i2 % 128;
        long hash;
        if ((i2 % 2 == 0 ? 91 : 2) != 91) {
            hash = 0;
        } else {
            hash = 1;
        }
        int i3 = state;
        int i4 = ((i3 | 79) << 1) - (i3 ^ 79);
        while (true) {
            seed = i4 % 128;
            int i5 = i4 % 2;
            int read;
            try {
                read = bufferedInputStream.read();
            } catch (IOException e) {
                return 0;
            }
            if (read == -1) {
                int i6 = state;
                int i7 = ((i6 | 103) << 1) - (i6 ^ 103);
                seed = i7 % 128;
                int i8 = i7 % 2;
                return 0;
            }
            int i9 = state;
            int i10 = ((i9 | 69) << 1) - (i9 ^ 69);
            seed = i10 % 128;
            int i11 = i10 % 2;
            // The mask keeps the low 30 bits, so a byte drops out of the hash after six shifts of
            // five; the hash therefore reflects only the last six bytes read.
            hash = ((hash << 5) ^ read) & 1073741823;
            int index = 0;
            while (true) {
                if (index >= hashes.length) {
                    int i12 = state;
                    i4 = (i12 & 37) + (i12 | 37);
                    break;
                }
                int i13 = seed;
                int i14 = (i13 & 83) + (i13 | 83);
                state = i14 % 128;
                int i15 = i14 % 2;
                if (hash != hashes[index]) {
                    index++;
                    continue;
                }
                int i16 = state;
                int i17 = (i16 ^ 5) + ((i16 & 5) << 1);
                seed = i17 % 128;
                int result;
                if ((i17 % 2 == 0 ? 75 : 90) != 75) {
                    // (index & 1) + (index | 1) equals index + 1, so a match at position 0 returns
                    // 1 on this branch and does not clash with the 0 used for no match.
                    result = (index & 1) + (index | 1);
                } else {
                    result = index % 0;
                }
                int i18 = seed + 95;
                state = i18 % 128;
                int i19 = i18 % 2;
                return result;
            }
        }
    }
}

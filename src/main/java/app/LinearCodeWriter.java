package app;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public abstract class LinearCodeWriter implements Writer {
    @Override
    public BitMatrix encode(String str, BarcodeFormat format, int i, int i2, Map<EncodeHintType, ?> map) {
        if (str.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else if (i < 0 || i2 < 0) {
            throw new IllegalArgumentException("Negative size is not allowed. Input: " + i + 'x' + i2);
        } else {
            int defaultMargin = getDefaultMargin();
            if (map != null && map.containsKey(EncodeHintType.MARGIN)) {
                // The option value is parsed from its toString form, so non-numeric text throws
                // NumberFormatException.
                defaultMargin = Integer.parseInt(map.get(EncodeHintType.MARGIN).toString());
            }
            return toMatrix(encode(str), i, i2, defaultMargin);
        }
    }

    public int getDefaultMargin() {
        return 10;
    }

    public abstract boolean[] encode(String str);

    /**
     * Each module gets the same integer width, and the leftover space is split evenly on both
     * sides. For example, 50 modules, margin 10 and width 200 give a scale of 200/60 = 3 and a
     * left offset of (200 - 150) / 2 = 25.
     */
    private static BitMatrix toMatrix(boolean[] zArr, int i, int i2, int i3) {
        int length = zArr.length;
        int i4 = i3 + length;
        int max = java.lang.Math.max(i, i4);
        // A height of 0 is raised to 1.
        int max2 = java.lang.Math.max(1, i2);
        int i5 = max / i4;
        i4 = (max - (i5 * length)) / 2;
        BitMatrix matrix = new BitMatrix(max, max2);
        int i6 = 0;
        while (i6 < length) {
            if (zArr[i6]) {
                matrix.setRegion(i4, 0, i5, max2);
            }
            i6++;
            i4 += i5;
        }
        return matrix;
    }

    /**
     * Writes alternating runs starting with color z at index i and returns the total width. For
     * example, {2,1} gives true,true,false and returns 3.
     */
    protected static int fill(boolean[] zArr, int i, int[] iArr, boolean z) {
        int i2 = 0;
        for (int i3 : iArr) {
            for (int i4 = 0; i4 < i3; i4++) {
                zArr[i] = z;
                i++;
            }
            i2 += i3;
            z = !z;
        }
        return i2;
    }
}

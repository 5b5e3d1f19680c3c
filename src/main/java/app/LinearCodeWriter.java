/*
 * Turns a string into a one-row barcode image. Subclasses supply encode(String) as an array of
 * boolean modules. The public encode validates the input, picks a margin and passes the array to
 * toMatrix, which draws each true module as a full-height black column, scaled and centred. fill
 * lets subclasses build that array from run lengths.
 */
package app;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public abstract class LinearCodeWriter implements Writer {
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        } else if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Negative size is not allowed. Input: " + width + 'x' + height);
        } else {
            int sidesMargin = getDefaultMargin();
            if (hints != null && hints.containsKey(EncodeHintType.MARGIN)) {
                // The hint is read through toString, so an Integer or a numeric String both work;
                // any other value throws NumberFormatException.
                sidesMargin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
            return toMatrix(encode(contents), width, height, sidesMargin);
        }
    }

    public int getDefaultMargin() {
        return 10;
    }

    public abstract boolean[] encode(String contents);

    private static BitMatrix toMatrix(boolean[] code, int width, int height, int margin) {
        int length = code.length;
        int fullWidth = margin + length;
        int outputWidth = java.lang.Math.max(width, fullWidth);
        int outputHeight = java.lang.Math.max(1, height);
        // Example: 10 modules, margin 10 and width 50 give fullWidth 20, scale 2 and outputX
        // (50-20)/2 = 15, so the leftover pixels split evenly on both sides; a width below
        // fullWidth falls back to scale 1.
        int scale = outputWidth / fullWidth;
        int outputX = (outputWidth - (scale * length)) / 2;
        BitMatrix matrix = new BitMatrix(outputWidth, outputHeight);
        int inputX = 0;
        while (inputX < length) {
            if (code[inputX]) {
                matrix.setRegion(outputX, 0, scale, outputHeight);
            }
            inputX++;
            outputX += scale;
        }
        return matrix;
    }

    /**
     * Writes alternating runs starting with color at index pos and returns the total width. For
     * example, {2,1} gives true,true,false and returns 3.
     */
    protected static int fill(boolean[] target, int pos, int[] pattern, boolean color) {
        int numAdded = 0;
        for (int len : pattern) {
            for (int j = 0; j < len; j++) {
                target[pos] = color;
                pos++;
            }
            numAdded += len;
            color = !color;
        }
        return numAdded;
    }
}

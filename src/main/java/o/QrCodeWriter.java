package o;

import java.util.Map;

public final class QrCodeWriter implements BarcodeWriter {
    @Override
    public PixelMatrix encode(String contents, CodeFormat format, int width, int height, Map<EncodeHint, ?> hints) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (format != CodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
        }
        // Zero is accepted; the output then falls back to the symbol size plus quiet zone at scale
        // 1.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' + height);
        }

        // Defaults are level L and a four-module quiet zone; hints may override either.
        CorrectionLevel errorCorrectionLevel = CorrectionLevel.L;
        int quietZone = 4;
        QrSymbol code = null;

        if (hints != null) {
            if (hints.containsKey(EncodeHint.ERROR_CORRECTION)) {
                // Hint values are matched by their string form, so an unknown level name throws
                // IllegalArgumentException and a non-numeric margin throws NumberFormatException.
                errorCorrectionLevel = CorrectionLevel.valueOf(hints.get(EncodeHint.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHint.MARGIN)) {
                quietZone = Integer.parseInt(hints.get(EncodeHint.MARGIN).toString());
            }
        }
        code = QrEncoder.write(contents, errorCorrectionLevel, hints);

        return renderResult(code, width, height, quietZone);
    }

    private static PixelMatrix renderResult(QrSymbol code, int width, int height, int quietZone) {
        ModuleMatrix matrix = code.getMatrix();
        if (matrix == null) {
            throw new IllegalStateException();
        }
        int sourceWidth = matrix.getWidth();
        int sourceHeight = matrix.getHeight();
        // The quiet zone is added on both sides, so 25 modules with margin 4 give 33.
        int tempWidth = sourceWidth + (quietZone << 1);
        int tempHeight = sourceHeight + (quietZone << 1);
        int outputWidth = java.lang.Math.max(width, tempWidth);
        int outputHeight = java.lang.Math.max(height, tempHeight);

        // Integer division floors the scale, and any remainder goes to padding. Odd leftovers put
        // the extra pixel on the right or bottom.
        int multiple = java.lang.Math.min(outputWidth / tempWidth, outputHeight / tempHeight);
        // Padding includes both the quiet zone and the extra white pixels to accommodate the requested
        // dimensions. For example, if input is 25x25 the QR will be 33x33 including the quiet zone.
        // If the requested size is 200x160, the multiple will be 4, for a QR of 132x132. These will
        // handle all the padding from 100x100 (the actual QR) up to 200x160.
        int leftPadding = (outputWidth - (sourceWidth * multiple)) / 2;
        int topPadding = (outputHeight - (sourceHeight * multiple)) / 2;

        PixelMatrix output = new PixelMatrix(outputWidth, outputHeight);

        for (int inputY = 0, outputY = topPadding; inputY < sourceHeight; inputY++, outputY += multiple) {
            // Write the contents of this row of the barcode
            for (int inputX = 0, outputX = leftPadding; inputX < sourceWidth; inputX++, outputX += multiple) {
                // Only modules equal to 1 are painted; all other pixels are left unset.
                if (matrix.get(inputX, inputY) == 1) {
                    output.setRegion(outputX, outputY, multiple, multiple);
                }
            }
        }
        return output;
    }
}

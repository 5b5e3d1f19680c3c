/*
 * Decodes a code from a binary image in up to two passes. It first detects with detect(false) and
 * decodes, and retries with detect(true) only if that gives no output. When both passes fail, the
 * first pass's exception is rethrown rather than the second's. On success it reports the detected
 * points to a point callback from the hints. It then builds a result tagged Aztec with the current
 * time, adding byte segments and error correction level when present.
 */
package o;

import java.util.List;
import java.util.Map;

public final class MultiFormatDecoder implements BarcodeReader {
    @Override
    public DecodeResult decode(BinaryImage width) {
        // With null hints, the point callback lookup is skipped.
        return decode(width, null);
    }

    @Override
    public DecodeResult decode(BinaryImage image, Map<HintKey, ?> hints) {
        // checked decoding exceptions pass through unchanged without being declared
        try {
            CodeDetector detector = new CodeDetector(image.getBitGrid());
            // Stays null until a pass succeeds. A null value after the first pass is what triggers
            // the retry.
            DecoderOutput decoderOutput = null;
            // Holds the points of the latest detection, even when decoding that detection then
            // failed.
            ResultPoint[] renderingOptions = null;
            CodeNotFoundException notFoundException;
            CodeFormatException formatException;
            try {
                // lets the catch clauses below compile against callees that declare no exceptions
                if (false) {
                    throw (CodeNotFoundException) null;
                }
                if (false) {
                    throw (CodeFormatException) null;
                }
                RenderingOptions detection = detector.detect(false);
                renderingOptions = detection.getPoints();
                decoderOutput = new CodeDecoder().decode(detection);
                // Every path assigns both exception locals, because the retry block reads them.
                formatException = null;
                notFoundException = null;
            } catch (CodeNotFoundException e) {
                notFoundException = e;
                formatException = null;
            } catch (CodeFormatException e) {
                formatException = e;
                notFoundException = null;
            }
            if (decoderOutput == null) {
                try {
                    if (false) {
                        throw (CodeNotFoundException) null;
                    }
                    if (false) {
                        throw (CodeFormatException) null;
                    }
                    RenderingOptions detection = detector.detect(true);
                    renderingOptions = detection.getPoints();
                    decoderOutput = new CodeDecoder().decode(detection);
                } catch (CodeNotFoundException | CodeFormatException e) {
                    // the failure of the first attempt takes precedence
                    if (notFoundException != null) {
                        throw notFoundException;
                    }
                    if (formatException != null) {
                        throw formatException;
                    }
                    throw e;
                }
            }
            if (hints != null) {
                PointCallback resultPointCallback = (PointCallback) hints.get(HintKey.NEED_RESULT_POINT_CALLBACK);
                if (resultPointCallback != null) {
                    // The points are non-null here, since any pass that produced output also set
                    // them.
                    for (ResultPoint point : renderingOptions) {
                        resultPointCallback.onPointFound(point);
                    }
                }
            }
            String text = decoderOutput.getText();
            byte[] rawBytes = decoderOutput.getRawBytes();
            int bitCount = decoderOutput.getBitCount();
            CodeFormat format = CodeFormat.AZTEC;
            DecodeResult result = new DecodeResult(text, rawBytes, bitCount, renderingOptions, format,
                    java.lang.System.currentTimeMillis());
            List byteSegments = decoderOutput.getByteSegments();
            if (byteSegments != null) {
                result.putMetadata(MetadataKey.BYTE_SEGMENTS, byteSegments);
            }
            String errorCorrectionLevel = decoderOutput.getErrorCorrectionLevel();
            if (errorCorrectionLevel != null) {
                result.putMetadata(MetadataKey.ERROR_CORRECTION_LEVEL, errorCorrectionLevel);
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw lets the compiler see that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void reset() {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

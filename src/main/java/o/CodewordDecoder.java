/*
 * Error-corrects the codewords read from a bit matrix and passes the data codewords on to
 * DecodedBitStreamParser. Codewords 0 to 19 are corrected first as one block, because the low four
 * bits of codeword 0 then choose how the codewords from 20 on split into data and check symbols,
 * each split corrected as two interleaved halves.
 */
package o;

import java.util.Map;

public final class CodewordDecoder {
  private final ReedSolomonDecoder decoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);

  public DecoderResult decode(BitMatrix matrix, Map<DecodeHintType, ?> hints) throws ChecksumException, FormatException {
    int codewordsOffset;
    BitMatrixParser parser = new BitMatrixParser(matrix);
    byte[] codewords = parser.readCodewords();
    correctBlock(codewords, 0, 10, 10, 0);
    int symbolValue = codewords[0] & 15;
    // Both layouts span 124 codewords from index 20, as 84 data plus 40 check or 68 data plus 56
    // check; any other value is a format error.
    if (symbolValue == 2 || symbolValue == 3 || symbolValue == 4) {
      correctBlock(codewords, 20, 84, 40, 1);
      correctBlock(codewords, 20, 84, 40, 2);
      codewordsOffset = 94;
    } else if (symbolValue == 5) {
      correctBlock(codewords, 20, 68, 56, 1);
      correctBlock(codewords, 20, 68, 56, 2);
      codewordsOffset = 78;
    } else {
      throw FormatException.getFormatInstance();
    }
    // Only data is kept: the 10 primary codewords, then the secondary data, e.g. 10 + 84 = 94.
    byte[] newCodewords = new byte[codewordsOffset];
    java.lang.System.arraycopy(codewords, 0, newCodewords, 0, 10);
    java.lang.System.arraycopy(codewords, 20, newCodewords, 10, newCodewords.length - 10);
    return DecodedBitStreamParser.decode(newCodewords, symbolValue);
  }

  // interleavedOffset 0 corrects every codeword; 1 and 2 correct the even or odd ones only.
  private void correctBlock(byte[] codewordBytes, int start, int dataCodewords, int ecCodewords, int interleavedOffset) throws ChecksumException {
    int length = dataCodewords + ecCodewords;
    int divisor = interleavedOffset == 0 ? 1 : 2;
    // For start 20, 84 data, 40 check and offset 1: length is 124, the array holds the 62
    // codewords at even distance from start, and 20 check symbols are passed.
    int[] intArray = new int[length / divisor];
    for (int i = 0; i < length; i++) {
      if (interleavedOffset == 0 || i % 2 == interleavedOffset - 1) {
        intArray[i / divisor] = codewordBytes[i + start] & 255;
      }
    }
    try {
      this.decoder.decode(intArray, ecCodewords / divisor);
      for (int i2 = 0; i2 < dataCodewords; i2++) {
        if (interleavedOffset == 0 || i2 % 2 == interleavedOffset - 1) {
          codewordBytes[i2 + start] = (byte) intArray[i2 / divisor];
        }
      }
    } catch (ReedSolomonException ignored) {
      throw ChecksumException.getChecksumInstance();
    }
  }
}

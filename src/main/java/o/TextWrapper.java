/*
 * Turns a string into codewords: six mode encoders take turns over one EncoderContext, switching
 * when the active one signals, and the result is padded to the chosen symbol's data capacity.
 * scanBreak scores the six modes per character with the class tests below, and fillCounts and
 * sumCounts rank those scores.
 */
package o;

import java.util.Arrays;

public final class TextWrapper {
  // Spreads pad characters by their position in the output.
  private static char shiftChar(char c, int i) {
    // The offset ((i * 149) % 253) + 1 lies in 1..253, and sums over 254 drop by 254; e.g. c 129,
    // i 6: 894 % 253 = 135, t = 265, result 11.
    int t = c + (((i * 149) % 253) + 1);
    return (char) (t <= 254 ? t : t - 254);
  }

  public static String format(String str, SymbolShapeHint max, Dimension stableNums, Dimension stableColons) {
    // An encoder's index here is the value held in active and returned by getNewEncoding().
    Encoder[] rules = {new ASCIIEncoder(), new C40Encoder(), new TextEncoder(), new X12Encoder(), new EdifactEncoder(), new Base256Encoder()};
    EncoderContext state = new EncoderContext(str);
    state.setSymbolShape(max);
    state.setSizeConstraints(stableNums, stableColons);
    if (str.startsWith("") && str.endsWith("")) {
      state.writeCodeword((char) 236);
      state.setSkipAtEnd(2);
      state.pos += 7;
    } else if (str.startsWith("") && str.endsWith("")) {
      state.writeCodeword((char) 237);
      state.setSkipAtEnd(2);
      state.pos += 7;
    }
    int active = 0;
    // The loop ends only once the encoders have advanced the context past its input; the signal is
    // reset after a switch so that it is acted on once.
    while (state.hasMoreCharacters()) {
      rules[active].encode(state);
      if (state.getNewEncoding() >= 0) {
        active = state.getNewEncoding();
        state.resetEncoderSignal();
      }
    }
    // end is counted before updateSymbolInfo() picks the symbol; 254 is written only when that
    // symbol has room and the last mode index is neither 0 nor 5.
    int end = state.getCodewordCount();
    state.updateSymbolInfo();
    int target = state.getSymbolInfo().getDataCapacity();
    if (end < target && active != 0 && active != 5) {
      state.writeCodeword((char) 254);
    }
    StringBuilder text = state.getCodewords();
    // The first free slot takes 129 as is; each later slot takes shiftChar(129, p), p being its
    // 1-based position.
    if (text.length() < target) {
      text.append((char) 129);
    }
    while (text.length() < target) {
      text.append(shiftChar((char) 129, text.length() + 1));
    }
    return state.getCodewords().toString();
  }

  // Looks ahead from position and returns the cheapest mode (0 to 5) for the remaining characters.
  static int scanBreak(CharSequence chars, int position, int lastAccepted) {
    if (position >= chars.length()) {
      return lastAccepted;
    }
    // With lastAccepted 0, slot 0 starts free and the rest at 1 (slot 5 at 1.25); otherwise all
    // pay one more and the current slot starts at 0.
    float[] rates = lastAccepted == 0 ? new float[]{0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f} : new float[]{1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.25f};
    if (lastAccepted != 0) {
      rates[lastAccepted] = 0.0f;
    }
    int consumed = 0;
    while (true) {
      if (position + consumed == chars.length()) {
        int minimum = Integer.MAX_VALUE;
        int[] ceil = new int[6];
        byte[] hits = new byte[6];
        int minimum2 = fillCounts(rates, ceil, minimum, hits);
        int totalHits = sumCounts(hits);
        // At end of input, slot 0 wins any tie for lowest rounded cost; another slot wins only
        // when alone at the minimum, tested as 5, 4, 2, 3, else 1.
        return ceil[0] == minimum2 ? 0 : (totalHits != 1 || hits[5] <= 0) ? (totalHits != 1 || hits[4] <= 0) ? (totalHits != 1 || hits[2] <= 0) ? (totalHits != 1 || hits[3] <= 0) ? 1 : 3 : 2 : 4 : 5;
      }
      char c = chars.charAt(position + consumed);
      consumed++;
      if (!isDigit(c)) {
        if (isHighLatin(c)) {
          // Rounding up first settles a half cost left by digits: 0.5 after one digit becomes 1,
          // then 2 after a letter.
          rates[0] = (float) java.lang.Math.ceil(rates[0]);
          rates[0] = rates[0] + 2.0f;
        } else {
          rates[0] = (float) java.lang.Math.ceil(rates[0]);
          rates[0] = rates[0] + 1.0f;
        }
      } else {
        rates[0] = rates[0] + 0.5f;
      }
      if (isPlainChar(c)) {
        rates[1] = rates[1] + 0.6666667f;
      } else if (isHighLatin(c)) {
        rates[1] = rates[1] + 2.6666667f;
      } else {
        rates[1] = rates[1] + 1.3333334f;
      }
      if (isLowerOrDigitOrSpace(c)) {
        rates[2] = rates[2] + 0.6666667f;
      } else if (isHighLatin(c)) {
        rates[2] = rates[2] + 2.6666667f;
      } else {
        rates[2] = rates[2] + 1.3333334f;
      }
      if (isWordChar(c)) {
        rates[3] = rates[3] + 0.6666667f;
      } else if (isHighLatin(c)) {
        rates[3] = rates[3] + 4.3333335f;
      } else {
        rates[3] = rates[3] + 3.3333333f;
      }
      if (isAsciiPrintable(c)) {
        rates[4] = rates[4] + 0.75f;
      } else if (isHighLatin(c)) {
        rates[4] = rates[4] + 4.25f;
      } else {
        rates[4] = rates[4] + 3.25f;
      }
      if (isWide(c)) {
        rates[5] = rates[5] + 4.0f;
      } else {
        rates[5] = rates[5] + 1.0f;
      }
      // From the fourth character on, a clearly cheapest slot returns at once; e.g. "1234" from
      // lastAccepted 0 leaves slot 0 at 2 and slots 1 to 4 at 4, so 0 is returned.
      if (consumed >= 4) {
        int[] ceil2 = new int[6];
        byte[] hits2 = new byte[6];
        fillCounts(rates, ceil2, Integer.MAX_VALUE, hits2);
        int totalHits2 = sumCounts(hits2);
        if (ceil2[0] < ceil2[5] && ceil2[0] < ceil2[1] && ceil2[0] < ceil2[2] && ceil2[0] < ceil2[3] && ceil2[0] < ceil2[4]) {
          return 0;
        }
        if (ceil2[5] < ceil2[0] || hits2[1] + hits2[2] + hits2[3] + hits2[4] == 0) {
          return 5;
        }
        if (totalHits2 == 1 && hits2[4] > 0) {
          return 4;
        }
        if (totalHits2 == 1 && hits2[2] > 0) {
          return 2;
        }
        if (totalHits2 == 1 && hits2[3] > 0) {
          return 3;
        }
        // Slot 1 needs a lead of more than one over slots 0, 2, 4 and 5; when tied with slot 3,
        // input from position + consumed + 1 decides, and if nothing returns, the loop reads one
        // more character.
        if (ceil2[1] + 1 < ceil2[0] && ceil2[1] + 1 < ceil2[5] && ceil2[1] + 1 < ceil2[4] && ceil2[1] + 1 < ceil2[2]) {
          if (ceil2[1] < ceil2[3]) {
            return 1;
          }
          if (ceil2[1] == ceil2[3]) {
            int i = position + consumed + 1;
            while (i < chars.length()) {
              char charAt2 = chars.charAt(i);
              if (isSpecialBreak(charAt2)) {
                return 3;
              }
              if (!isWordChar(charAt2)) {
                return 1;
              }
              i++;
            }
            return 1;
          }
        }
      }
    }
  }

  /**
   * counts ends with 1 for each slot whose rounded cost equals the returned minimum; e.g. costs
   * 2.5, 3, 3, 4, 4, 2.2 round to 3, 3, 3, 4, 4, 3, marking slots 0, 1, 2 and 5.
   */
  private static int fillCounts(float[] rates, int[] ceil, int minimum, byte[] counts) {
    Arrays.fill(counts, (byte) 0);
    for (int i = 0; i < 6; i++) {
      ceil[i] = (int) java.lang.Math.ceil(rates[i]);
      int c = ceil[i];
      if (minimum > c) {
        minimum = c;
        Arrays.fill(counts, (byte) 0);
      }
      if (minimum == c) {
        counts[i] = (byte) (counts[i] + 1);
      }
    }
    return minimum;
  }

  private static int sumCounts(byte[] counts) {
    int total = 0;
    for (int i = 0; i < 6; i++) {
      total += counts[i];
    }
    return total;
  }

  private static boolean isWordChar(char c) {
    return isSpecialBreak(c) || c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
  }

  static boolean isDigit(char c) {
    return c >= '0' && c <= '9';
  }

  private static boolean isSpecialBreak(char c) {
    return c == '\r' || c == '*' || c == '>';
  }

  private static boolean isLowerOrDigitOrSpace(char c) {
    return c == ' ' || (c >= '0' && c <= '9') || (c >= 'a' && c <= 'z');
  }

  private static boolean isWide(char c) {
    return false;
  }

  static boolean isHighLatin(char c) {
    return c >= 128 && c <= 255;
  }

  private static boolean isPlainChar(char c) {
    return c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
  }

  private static boolean isAsciiPrintable(char c) {
    return c >= ' ' && c <= '^';
  }

  /**
   * Counts the run of digits from position; e.g. "12a3" from 0 gives 2, and a position at or past
   * the end gives 0.
   */
  public static int countLeadingDigits(CharSequence chars, int position) {
    int total = 0;
    int length = chars.length();
    if (position < length) {
      char c2 = chars.charAt(position);
      int pos = position;
      while (isDigit(c2) && pos < length) {
        total++;
        pos++;
        if (pos < length) {
          c2 = chars.charAt(pos);
        }
      }
    }
    return total;
  }

  static void throwInvalidChar(char c) {
    String hex = Integer.toHexString(c);
    // Zero-pads the hex code to four digits, e.g. é: e9 becomes 00e9.
    throw new IllegalArgumentException("" + c + ("0000".substring(0, 4 - hex.length()) + hex) + "");
  }
}

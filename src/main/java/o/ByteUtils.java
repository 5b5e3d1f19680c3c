/*
 * Static helpers for byte arrays and protocol messages: null checks, UTF-8 validation and
 * decoding, and hash codes built by a loop that multiplies by 31. The byte-array hash seeds that
 * loop with the array length and maps a zero result to 1. The boolean and long overloads give the
 * same values as Boolean.hashCode and Long.hashCode.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ByteUtils {

  static final Charset UTF_8 = Charset.forName("UTF-8");
  private static final Charset ISO_8859_1 = Charset.forName("ISO-8859-1");

  public static final byte[] EMPTY_BYTES = new byte[0];
  private static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);
  /**
   * Built when the class loads over the empty array, so its limit is pushed to zero bytes.
   */
  private static final ProtoReader EMPTY_READER =
      ProtoReader.newInstance(EMPTY_BYTES, 0, EMPTY_BYTES.length, false);

  /** Throws a {@link NullPointerException} if {@code reference} is {@code null}. */
  static <T> T requireNonNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  /** Throws a {@link NullPointerException} if {@code reference} is {@code null}. */
  static <T> T requireNonNull(T reference, String name) {
    if (reference == null) {
      throw new NullPointerException(name);
    }
    return reference;
  }

  public static boolean isValidUtf8(byte[] bytes) {
    return Utf8Validator.isValid(bytes);
  }

  public static String toUtf8String(byte[] bytes) {
    return new String(bytes, UTF_8);
  }

  public static int hash(byte[] input) {
    int len = input.length;
    int result = hash(len, input, 0, len);
    // A zero hash becomes 1. An empty array gives seed 0 and no loop steps, so its hash is 1.
    return result == 0 ? 1 : result;
  }

  static int hash(int seed, byte[] bytes, int offset, int length) {
    int result = seed;
    for (int i = offset; i < offset + length; ++i) {

      // Bytes are signed, so values above 0x7F lower the sum. For {1} with seed 1 the result is
      // 31*1+1 = 32.
      result = (31 * result) + bytes[i];
    }
    return result;
  }

  static boolean isInit(ProtoMessage extensions) {
    if (extensions instanceof ProtoMessageImpl) {
      ProtoMessageImpl message = (ProtoMessageImpl) extensions;
    }
    return false;
  }

  static java.lang.Object apply(java.lang.Object message, java.lang.Object stream) {
    return ((ProtoMessage) message).toBuilder().write((ProtoMessage) stream).buildPartial();
  }

  public static int hash(boolean value) {
    return value ? 1231 : 1237;
  }

  public static int hash(long value) {
    return (int) (value ^ (value >>> 32));
  }
}

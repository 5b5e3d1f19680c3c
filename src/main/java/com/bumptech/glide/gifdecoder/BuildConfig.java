package com.bumptech.glide.gifdecoder;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;

import o.TableDecodeState;

public final class BuildConfig {

  public static final boolean DEBUG;
  public static final String APPLICATION_ID;
  public static final String BUILD_TYPE;
  public static final String FLAVOR;
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME;

  private static int seed;
  private static char[] table;
  private static int shift;
  private static boolean charMode;
  private static boolean byteMode;
  private static int cursor;

  static void initData() {
    charMode = true;
    table = new char[]{};
    byteMode = true;
    shift = 98;
  }

  // Decodes a string by looking up the reversed indices in table; the result goes to o[0].
  private static void decrypt(char[] chars, int[] ints, int offset, byte[] byteKey, Object[] o) {
    synchronized (TableDecodeState.lock) {
      char[] t = table;
      int shiftValue = shift;
      if (byteMode) {
        char[] result = new char[TableDecodeState.length = byteKey.length];
        for (
            TableDecodeState.index = 0;
            TableDecodeState.index < TableDecodeState.length;
            TableDecodeState.index++
        ) {
          result[TableDecodeState.index] = (char) (t[byteKey[TableDecodeState.length - 1 - TableDecodeState.index] + offset] - shiftValue);
        }
        o[0] = new String(result);
      } else if (charMode) {
        char[] result = new char[TableDecodeState.length = chars.length];
        for (
            TableDecodeState.index = 0;
            TableDecodeState.index < TableDecodeState.length;
            TableDecodeState.index++
        ) {
          result[TableDecodeState.index] = (char) (t[chars[TableDecodeState.length - 1 - TableDecodeState.index] - offset] - shiftValue);
        }
        o[0] = new String(result);
      } else {
        char[] result = new char[TableDecodeState.length = ints.length];
        for (
            TableDecodeState.index = 0;
            TableDecodeState.index < TableDecodeState.length;
            TableDecodeState.index++
        ) {
          result[TableDecodeState.index] = (char) (t[ints[TableDecodeState.length - 1 - TableDecodeState.index] - offset] - shiftValue);
        }
        o[0] = new String(result);
      }
    }
  }

  static {
    seed = 1;
    initData();
    VERSION_NAME = "";
    FLAVOR = "";
    {
      Object[] _o1 = new Object[1];
      decrypt(null, null, 127 - (PointF.length(0, 0) > 0 ? 1 : (PointF.length(0, 0) == 0 ? 0 : -1)), new byte[]{}, _o1);
      BUILD_TYPE = ((String) _o1[0]).intern();
    }
    {
      Object[] _o1 = new Object[1];
      decrypt(null, null, 126 + (SystemClock.uptimeMillis() < 0 ? -1 : (SystemClock.uptimeMillis() == 0 ? 0 : 1)), new byte[]{}, _o1);
      APPLICATION_ID = ((String) _o1[0]).intern();
    }
    {
      Object[] _o1 = new Object[1];
      decrypt(null, null, 126 - TextUtils.lastIndexOf("", '0', 0, 0), new byte[]{}, _o1);
      DEBUG = Boolean.parseBoolean(((String) _o1[0]).intern());
    }
    cursor = 43 + seed;
    cursor %= 128;
    if (cursor % 2 != 0) {
      int i = 83 / 0;
    }
  }
}

package com.android.installreferrer;

import android.graphics.Color;
import android.view.ViewConfiguration;

import o.GroupNameDecoder;

public final class BuildConfig {

  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID;
  public static final String BUILD_TYPE;
  public static final String FLAVOR;
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME;

  private static int seed;
  private static long keyLong;
  private static int cursor;

  static void initKey() {
    keyLong = 8008906744998363483L;
  }

  // Decodes an obfuscated string into o[0]; the first four chars are key material.
  private static void decrypt(char[] input, int seed, Object[] o) {
    synchronized (GroupNameDecoder.lock) {
      char[] output = GroupNameDecoder.prepare(keyLong, input, seed);
      for (
          GroupNameDecoder.index = 4;
          GroupNameDecoder.index < output.length;
          GroupNameDecoder.index++
      ) {
        GroupNameDecoder.prev = GroupNameDecoder.index - 4;
        output[GroupNameDecoder.index] ^= output[GroupNameDecoder.index % 4] ^ (GroupNameDecoder.prev * keyLong);
      }
      o[0] = new String(output, 4, output.length - 4);
    }
  }

  static {
    cursor = 1;
    initKey();
    VERSION_NAME = "";
    FLAVOR = "";
    {
      Object[] _o1 = new Object[1];
      decrypt(new char[]{}, 1 - (ViewConfiguration.getScrollDefaultDelay() >> 0x00010), _o1);
      BUILD_TYPE = ((String) _o1[0]).intern();
    }
    {
      Object[] _o1 = new Object[1];
      decrypt(new char[]{}, 1 - Color.red(0), _o1);
      APPLICATION_ID = ((String) _o1[0]).intern();
    }
    cursor = 11 + seed;
    cursor %= 128;
  }
}

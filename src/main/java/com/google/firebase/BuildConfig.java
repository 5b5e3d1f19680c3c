package com.google.firebase;

import android.graphics.Color;
import android.view.ViewConfiguration;

import o.DecodeState;

public final class BuildConfig {
  public static final String BUILD_TYPE;
  private static int counter;
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME;
  private static int shift;
  private static boolean swap;
  private static char[] table;
  private static boolean transform;
  public static final String VERSION_NAME;
  private static int slot = 1;

  static {
    BuildConfig.initiate();
    byte[] encoded = new byte[0];
    Object[] result = new Object[1];
    BuildConfig.decode(null, 127 + (ViewConfiguration.getLongPressTimeout() >> 16), null, encoded, result);
    VERSION_NAME = ((String) result[0]).intern();
    encoded = new byte[0];
    result = new Object[1];
    BuildConfig.decode(null, 16777343 + Color.rgb(0, 0, 0), null, encoded, result);
    LIBRARY_PACKAGE_NAME = ((String) result[0]).intern();
    encoded = new byte[0];
    result = new Object[1];
    BuildConfig.decode(null, 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), null, encoded, result);
    BUILD_TYPE = ((String) result[0]).intern();
    int n = 43 + counter;
    slot = n % 128;
    int n2 = n % 2;
  }

  // Looks up each input value, read back to front, in the table and subtracts the shift
  private static void decode(char[] chars, int offset, int[] ints, byte[] bytes, Object[] result) {
    String decoded;
    synchronized (DecodeState.object) {
      char[] alphabet = table;
      int delta = shift;
      if (transform) {
        char[] output = new char[DecodeState.length = bytes.length];
        DecodeState.index = 0;
        while (DecodeState.index < DecodeState.length) {
          output[DecodeState.index] = (char) (alphabet[bytes[DecodeState.length - 1 - DecodeState.index] + offset] - delta);
          DecodeState.index++;
        }
        decoded = new String(output);
      } else if (swap) {
        char[] output = new char[DecodeState.length = chars.length];
        DecodeState.index = 0;
        while (DecodeState.index < DecodeState.length) {
          output[DecodeState.index] = (char) (alphabet[chars[DecodeState.length - 1 - DecodeState.index] - offset] - delta);
          DecodeState.index++;
        }
        decoded = new String(output);
      } else {
        char[] output = new char[DecodeState.length = ints.length];
        DecodeState.index = 0;
        while (DecodeState.index < DecodeState.length) {
          output[DecodeState.index] = (char) (alphabet[ints[DecodeState.length - 1 - DecodeState.index] - offset] - delta);
          DecodeState.index++;
        }
        decoded = new String(output);
      }
    }
    result[0] = decoded;
  }

  static void initiate() {
    swap = true;
    table = new char[0];
    transform = true;
    shift = 262;
  }
}

package com.google.android.datatransport.runtime;

import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import o.StringTransform;

public final class BuildConfig {
  public static final String BUILD_TYPE;
  private static int counter = 1;
  public static final boolean DEBUG = false;
  private static long key;
  public static final String LIBRARY_PACKAGE_NAME;
  private static int slot;
  public static final String VERSION_NAME;

  static {
    BuildConfig.init();
    char[] encoded = new char[0];
    Object[] result = new Object[1];
    BuildConfig.decode(encoded, 1 + (Process.myPid() >> 22), result);
    VERSION_NAME = ((String) result[0]).intern();
    encoded = new char[0];
    result = new Object[1];
    BuildConfig.decode(encoded, 1 - (ViewConfiguration.getPressedStateDuration() >> 16), result);
    LIBRARY_PACKAGE_NAME = ((String) result[0]).intern();
    encoded = new char[0];
    result = new Object[1];
    BuildConfig.decode(encoded, 1 - TextUtils.indexOf("", "", 0), result);
    BUILD_TYPE = ((String) result[0]).intern();
    int n = 63 + counter;
    slot = n % 128;
    int n2 = n % 2;
  }

  // The first four characters of the transformed array act as a rolling XOR key
  private static void decode(char[] encoded, int count, Object[] result) {
    String decoded;
    synchronized (StringTransform.object) {
      char[] chars = StringTransform.transform(key, encoded, count);
      StringTransform.position = 4;
      while (StringTransform.position < chars.length) {
        StringTransform.previous = StringTransform.position - 4;
        chars[StringTransform.position] = (char) (chars[StringTransform.position]
            ^ chars[StringTransform.position % 4] ^ StringTransform.previous * key);
        StringTransform.position++;
      }
      decoded = new String(chars, 4, chars.length - 4);
    }
    result[0] = decoded;
  }

  static void init() {
    key = -1057789415776129115L;
  }
}

package com.google.android.datatransport;

import android.os.Process;
import android.widget.ExpandableListView;

import o.StringCipherState;

public final class BuildConfig {
  private static int counter;
  public static final String APPLICATION_ID;
  public static final String BUILD_TYPE;
  public static final boolean DEBUG = false;
  private static long seed;
  private static int slot = 1;
  public static final String VERSION_NAME;
  public static final int VERSION_CODE = -1;
  public static final String FLAVOR;

  static {
    initSeed();
    VERSION_NAME = "";
    FLAVOR = "";
    char[] encoded = new char[0];
    Object[] result = new Object[1];
    long position = ExpandableListView.getPackedPositionForGroup(0);
    BuildConfig.decode(encoded, 64763 + (position < 0L ? -1 : (position == 0L ? 0 : 1)), result);
    BUILD_TYPE = ((String) result[0]).intern();
    encoded = new char[0];
    result = new Object[1];
    BuildConfig.decode(encoded, 31307 - (Process.myPid() >> 22), result);
    APPLICATION_ID = ((String) result[0]).intern();
    int n = 33 + counter;
    slot = n % 128;
    int n2 = n % 2;
  }

  // XORs each character with its index times the key and with the seed
  private static void decode(char[] encoded, int key, Object[] result) {
    String decoded;
    synchronized (StringCipherState.object) {
      StringCipherState.key = key;
      char[] chars = new char[encoded.length];
      StringCipherState.index = 0;
      while (StringCipherState.index < encoded.length) {
        chars[StringCipherState.index] = (char) (encoded[StringCipherState.index]
            ^ StringCipherState.index * StringCipherState.key ^ seed);
        StringCipherState.index++;
      }
      decoded = new String(chars);
    }
    result[0] = decoded;
  }

  static void initSeed() {
    seed = -6303306053090175473L;
  }
}

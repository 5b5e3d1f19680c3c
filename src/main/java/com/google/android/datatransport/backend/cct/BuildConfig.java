package com.google.android.datatransport.backend.cct;

import android.os.Process;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import o.BlockCipher;

public final class BuildConfig {
  public static final String BUILD_TYPE;
  private static int counter = 1;
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME;
  private static int slot;
  private static int[] table;
  public static final String VERSION_NAME;

  static {
    BuildConfig.init();
    int[] encoded = new int[]{};
    Object[] result = new Object[1];
    long cpuTime = Process.getElapsedCpuTime();
    BuildConfig.decode(encoded, 4 + (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)), result);
    VERSION_NAME = ((String) result[0]).intern();
    encoded = new int[]{};
    result = new Object[1];
    BuildConfig.decode(encoded, 44 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), result);
    LIBRARY_PACKAGE_NAME = ((String) result[0]).intern();
    encoded = new int[]{};
    result = new Object[1];
    BuildConfig.decode(encoded, 7 - TextUtils.indexOf("", "", 0), result);
    BUILD_TYPE = ((String) result[0]).intern();
    int n = 77 + counter;
    slot = n % 128;
    int n2 = n % 2;
  }

  static void init() {
    table = new int[]{};
  }

  // Decodes 64-bit blocks with a 16-round Feistel network keyed by the table
  private static void decode(int[] encoded, int length, Object[] result) {
    String decoded;
    synchronized (BlockCipher.object) {
      char[] block = new char[4];
      char[] output = new char[encoded.length << 1];
      int[] keys = (int[]) table.clone();
      BlockCipher.index = 0;
      while (BlockCipher.index < encoded.length) {
        block[0] = (char) (encoded[BlockCipher.index] >> 16);
        block[1] = (char) encoded[BlockCipher.index];
        block[2] = (char) (encoded[1 + BlockCipher.index] >> 16);
        block[3] = (char) encoded[1 + BlockCipher.index];
        BlockCipher.left = (block[0] << 16) + block[1];
        BlockCipher.right = (block[2] << 16) + block[3];
        BlockCipher.expandKey(keys);
        for (int round = 0; round < 16; round++) {
          BlockCipher.right = BlockCipher.mix(BlockCipher.left ^= keys[round]) ^ BlockCipher.right;
          int swap = BlockCipher.left;
          BlockCipher.left = BlockCipher.right;
          BlockCipher.right = swap;
        }
        int swap = BlockCipher.left;
        BlockCipher.left = BlockCipher.right;
        BlockCipher.right = swap;
        BlockCipher.right = swap ^ keys[16];
        BlockCipher.left ^= keys[17];
        block[0] = (char) (BlockCipher.left >>> 16);
        block[1] = (char) BlockCipher.left;
        block[2] = (char) (BlockCipher.right >>> 16);
        block[3] = (char) BlockCipher.right;
        BlockCipher.expandKey(keys);
        output[BlockCipher.index << 1] = block[0];
        output[1 + (BlockCipher.index << 1)] = block[1];
        output[2 + (BlockCipher.index << 1)] = block[2];
        output[3 + (BlockCipher.index << 1)] = block[3];
        BlockCipher.index += 2;
      }
      decoded = new String(output, 0, length);
    }
    result[0] = decoded;
  }
}

package com.bumptech.glide;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import o.DecodeBuffer;

public final class BuildConfig {

  public static final boolean DEBUG;
  public static final String APPLICATION_ID;
  public static final String BUILD_TYPE;
  public static final String FLAVOR;
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME;

  private static int seed;
  private static long keyLong;
  private static char[] keyChars;
  private static int cursor;

  static void initData() {
    keyChars = new char[]{};
    keyLong = 2211725117396237772L;
  }

  // Decodes length chars of keyChars starting at offset into o[0].
  private static void decrypt(int offset, int length, char charKey, Object[] o) {
    synchronized (DecodeBuffer.lock) {
      char[] output = new char[length];
      for (
          DecodeBuffer.index = 0;
          DecodeBuffer.index < length;
          DecodeBuffer.index++
      ) {
        output[DecodeBuffer.index] = (char) (keyChars[DecodeBuffer.index + offset] ^ (DecodeBuffer.index * keyLong) ^ charKey);
      }
      o[0] = new String(output);
    }
  }

  static {
    seed = 1;
    initData();
    {
      Object[] _o1 = new Object[1];
      decrypt(-1 - ExpandableListView.getPackedPositionChild(0), 4 - (android.os.Process.getGidForName("") + 0), (char) ((ViewConfiguration.getJumpTapTimeout() >> 0x00010) + 2022), _o1);
      VERSION_NAME = ((String) _o1[0]).intern();
    }
    FLAVOR = "";
    {
      Object[] _o1 = new Object[1];
      decrypt(0x00004 + (SystemClock.elapsedRealtimeNanos() < 0 ? -1 : (SystemClock.elapsedRealtimeNanos() == 0 ? 0 : 1)), 5 + TextUtils.indexOf("", "", 0), (char) (5498 - ExpandableListView.getPackedPositionGroup(0)), _o1);
      BUILD_TYPE = ((String) _o1[0]).intern();
    }
    {
      Object[] _o1 = new Object[1];
      decrypt((ViewConfiguration.getTapTimeout() >> 0x00010) + 0x0000A, 0x00012 + (TypedValue.complexToFloat(0) > 0 ? 1 : (TypedValue.complexToFloat(0) == 0 ? 0 : -1)), (char) (0x1000000 + Color.rgb(0, 0, 0)), _o1);
      APPLICATION_ID = ((String) _o1[0]).intern();
    }
    {
      Object[] _o1 = new Object[1];
      decrypt(0x0001C - KeyEvent.getDeadChar(0, 0), 0x00004 - (TextUtils.indexOf("", "") + 0), (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), _o1);
      DEBUG = Boolean.parseBoolean(((String) _o1[0]).intern());
    }
    cursor = 41 + seed;
    cursor %= 128;
  }
}

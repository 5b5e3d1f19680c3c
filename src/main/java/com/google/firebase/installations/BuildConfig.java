package com.google.firebase.installations;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import o.setOdGroupType;

public final class BuildConfig {
   private static byte[] byteData;
   private static short[] shortData;
   private static int shift;
   private static int charBase;
   private static int baseIndex;
   private static int counter;
   public static final boolean DEBUG = false;
   public static final String LIBRARY_PACKAGE_NAME;

   public static final String BUILD_TYPE;
   public static final String VERSION_NAME;
   private static int index = 1;

   static {
      valueOf();
      short versionKey = (short) ExpandableListView.getPackedPositionGroup(0L);
      float maxVolume = AudioTrack.getMaxVolume();
      int versionOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 549128813;
      int versionPosition = -1195661871 - Color.green(0);
      int versionLength = -101 - (android.os.Process.myTid() >> 22);
      byte versionMask = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
      Object[] versionOut = new Object[1];
      decode(versionKey, versionOffset, versionPosition, versionLength, versionMask, versionOut);
      VERSION_NAME = ((String) versionOut[0]).intern();

      short packageKey = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
      int packageOffset = TextUtils.indexOf("", "", 0) - 549128762;
      int packagePosition = -1195661866 - (ViewConfiguration.getScrollBarSize() >> 8);
      int packageLength = -74 - TextUtils.getOffsetBefore("", 0);
      byte packageMask = (byte) (android.os.Process.myTid() >> 22);
      Object[] packageOut = new Object[1];
      decode(packageKey, packageOffset, packagePosition, packageLength, packageMask, packageOut);
      LIBRARY_PACKAGE_NAME = ((String) packageOut[0]).intern();

      float pointLength = PointF.length(0.0F, 0.0F);
      short buildKey = (short) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
      float minVolume = AudioTrack.getMinVolume();
      int buildOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 549128747;
      int buildPosition = -1195661835 - TextUtils.lastIndexOf("", '0', 0);
      int buildLength = View.resolveSize(0, 0) - 100;
      byte buildMask = (byte) Gravity.getAbsoluteGravity(0, 0);
      Object[] buildOut = new Object[1];
      decode(buildKey, buildOffset, buildPosition, buildLength, buildMask, buildOut);
      BUILD_TYPE = ((String) buildOut[0]).intern();

      int next = counter + 69;
      index = next % 128;
      int parity = next % 2;
   }

   // Decodes an obfuscated string and stores it in out[0].
   private static void decode(short key, int charOffset, int position, int length, byte mask, Object[] out) {
      synchronized(setOdGroupType.RemoteActionCompatParcelizer) {
         StringBuilder builder = new StringBuilder();
         length = length + shift;
         byte lengthStored;
         if (length == -1) {
            lengthStored = 1;
         } else {
            lengthStored = 0;
         }

         // The real length is read from the data table when it isn't passed in.
         if (lengthStored != 0) {
            if (byteData != null) {
               length = (byte)(byteData[baseIndex + position] + shift);
            } else {
               length = (short)(shortData[baseIndex + position] + shift);
            }
         }

         if (length > 0) {
            setOdGroupType.write = position + length + -2 + baseIndex + lengthStored;
            setOdGroupType.IconCompatParcelizer = (char)(charOffset + charBase);
            builder.append(setOdGroupType.IconCompatParcelizer);
            setOdGroupType.MediaBrowserCompat$CustomActionResultReceiver = setOdGroupType.IconCompatParcelizer;
            setOdGroupType.read = 1;

            while(setOdGroupType.read < length) {
               if (byteData != null) {
                  int slot = setOdGroupType.write--;
                  setOdGroupType.IconCompatParcelizer = (char)(setOdGroupType.MediaBrowserCompat$CustomActionResultReceiver + (((byte)(byteData[slot] + key)) ^ mask));
               } else {
                  int slot = setOdGroupType.write--;
                  setOdGroupType.IconCompatParcelizer = (char)(setOdGroupType.MediaBrowserCompat$CustomActionResultReceiver + ((short)(shortData[slot] + key) ^ mask));
               }

               builder.append(setOdGroupType.IconCompatParcelizer);
               setOdGroupType.MediaBrowserCompat$CustomActionResultReceiver = setOdGroupType.IconCompatParcelizer;
               setOdGroupType.read++;
            }
         }

         out[0] = builder.toString();
      }

   }

   static void valueOf() {
      shift = 107;
      charBase = 549128861;
      baseIndex = 1195661871;
      byteData = new byte[]{};
   }
}

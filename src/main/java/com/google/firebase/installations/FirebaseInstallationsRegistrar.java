/*
 * Builds the three component entries that this registrar hands to the component container, and
 * decodes the version string used by the last entry. The first entry is a definition for
 * setFormattedTotal named "fire-installations"; it declares FirebaseApp, getAppChannel and two
 * qualified executors as dependencies, and its factory builds a setCurrency from them. The second
 * entry comes from getAppDisplayName, and the third pairs "fire-installations" with the decoded
 * string. The decode method works on the static scratch fields of isAutoExpand and holds a lock on
 * isAutoExpand.MediaDescriptionCompat while it runs.
 */
package com.google.firebase.installations;

import android.graphics.PointF;
import android.text.TextUtils;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentRegistrar;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import o.NicknameRequest;
import o.getAppChannel;
import o.getAppDisplayName;
import o.getFormattedAddress;
import o.getTenantId;
import o.isAutoExpand;
import o.setCarWashService;
import o.setCurrency;
import o.setFormat;
import o.setFormattedTotal;
import o.setGeofenceDistanceMeters;
import o.setUpdatedOn;

public class FirebaseInstallationsRegistrar implements ComponentRegistrar {
   /**
    * Each character is split into a quotient and a remainder by this seed, and table indices are
    * built as quotient * seed + remainder.
    */
   private static char seedChar = 2;
   private static char[] charTable = new char[]{};
   /**
    * counter and tempIndex are reduced with % 128, so after the first update both stay in 0..127.
    */
   private static int counter = 1;
   private static int tempIndex;

   @Override
   public List<setGeofenceDistanceMeters<?>> MediaBrowserCompat$CustomActionResultReceiver() {
      int next = counter + 53;
      int wrapped = next % 128;
      tempIndex = wrapped;
      int parity = next % 2;
      // The array has exactly three slots, one for each assignment below, and Arrays.asList wraps
      // it as a fixed-size list.
      setGeofenceDistanceMeters<?>[] components = new setGeofenceDistanceMeters<?>[3];
      // NicknameRequest.write pairs a qualifier class with a type. This makes the
      // getTenantId-qualified ExecutorService and the setCarWashService-qualified Executor
      // separate dependencies, and the factory asks for each one with that same pair.
      components[0] = setGeofenceDistanceMeters.RemoteActionCompatParcelizer(setFormattedTotal.class)
            .read("fire-installations")
            .IconCompatParcelizer(setUpdatedOn.write(FirebaseApp.class))
            .IconCompatParcelizer(setUpdatedOn.IconCompatParcelizer(getAppChannel.class))
            .IconCompatParcelizer(setUpdatedOn.write(NicknameRequest.write(getTenantId.class, java.util.concurrent.ExecutorService.class)))
            .IconCompatParcelizer(setUpdatedOn.write(NicknameRequest.write(setCarWashService.class, java.util.concurrent.Executor.class)))
            .RemoteActionCompatParcelizer((container) -> {
               // The factory reads the four dependencies declared above, in the same order. Before
               // it is passed in, the qualified Executor is wrapped by
               // setFormat.IconCompatParcelizer.
               setCurrency installations = new setCurrency(
                  container.RemoteActionCompatParcelizer(FirebaseApp.class),
                  container.read(getAppChannel.class),
                  container.MediaBrowserCompat$CustomActionResultReceiver(NicknameRequest.write(getTenantId.class, java.util.concurrent.ExecutorService.class)),
                  setFormat.IconCompatParcelizer(container.MediaBrowserCompat$CustomActionResultReceiver(NicknameRequest.write(setCarWashService.class, java.util.concurrent.Executor.class)))
               );
               int step = counter + 121;
               tempIndex = step % 128;
               if (step % 2 == 0) {
                  return installations;
               } else {
                  int unused = 7 / 0;
                  return installations;
               }
            })
            .read();
      components[1] = getAppDisplayName.MediaBrowserCompat$CustomActionResultReceiver();
      // PointF.length(0, 0) is 0, so the sign expression is 0 and the shift is 61.
      // TextUtils.lastIndexOf on "" returns -1, so the length is 5 - (-1) = 6, which is three
      // pairs with no odd tail.
      float pointLength = PointF.length(0.0F, 0.0F);
      Object[] versionOut = new Object[1];
      decode(
         (byte)((pointLength > 0.0F ? 1 : (pointLength == 0.0F ? 0 : -1)) + 61),
         new char[]{},
         5 - TextUtils.lastIndexOf("", '0', 0),
         versionOut
      );
      // intern returns the canonical String instance for the decoded text.
      components[2] = getFormattedAddress.write(
            "fire-installations",
            ((String) versionOut[0]).intern()
      );
      List<setGeofenceDistanceMeters<?>> result = Arrays.asList(components);
      next = tempIndex + 39;
      counter = next % 128;
      parity = next % 2;
      return result;
   }

   // Decodes an obfuscated string and stores it in out[0].
   private static void decode(byte shift, char[] data, int length, Object[] out) {
      // The pair loop keeps its index and quotient/remainder parts in isAutoExpand's static
      // fields. Without this lock, concurrent decodes that take the same lock would overwrite each
      // other's values.
      synchronized(isAutoExpand.MediaDescriptionCompat) {
         char[] table = charTable;
         char seed = seedChar;
         char[] decoded = new char[length];
         int pairLength = length;
         // For an odd length, only the even prefix goes through the pair loop. For example, with
         // length 5, pairLength is 4 and decoded[4] = data[4] - shift.
         if (length % 2 != 0) {
            pairLength = length - 1;
            decoded[pairLength] = (char)(data[pairLength] - shift);
         }

         // Characters are decoded in pairs through the lookup table.
         if (pairLength > 1) {
            isAutoExpand.RemoteActionCompatParcelizer = 0;

            while(isAutoExpand.RemoteActionCompatParcelizer < pairLength) {
               isAutoExpand.read = data[isAutoExpand.RemoteActionCompatParcelizer];
               isAutoExpand.IconCompatParcelizer = data[isAutoExpand.RemoteActionCompatParcelizer + 1];
               // If both characters of a pair are equal, each one only has the shift subtracted.
               if (isAutoExpand.read == isAutoExpand.IconCompatParcelizer) {
                  decoded[isAutoExpand.RemoteActionCompatParcelizer] = (char)(isAutoExpand.read - shift);
                  decoded[isAutoExpand.RemoteActionCompatParcelizer + 1] = (char)(isAutoExpand.IconCompatParcelizer - shift);
               } else {
                  // For example, with seed 2, a char of 7 splits into quotient 3 and remainder 1.
                  isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver = isAutoExpand.read / seed;
                  isAutoExpand.MediaBrowserCompat$SearchResultReceiver = isAutoExpand.read % seed;
                  isAutoExpand.write = isAutoExpand.IconCompatParcelizer / seed;
                  isAutoExpand.MediaBrowserCompat$MediaItem = isAutoExpand.IconCompatParcelizer % seed;
                  // If the remainders match, both quotients step back by one modulo seed. Adding
                  // seed before subtracting 1 keeps the result non-negative: a quotient of 0 gives
                  // (0 + 2 - 1) % 2 = 1.
                  if (isAutoExpand.MediaBrowserCompat$SearchResultReceiver == isAutoExpand.MediaBrowserCompat$MediaItem) {
                     isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver = (isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver + seed + -1) % seed;
                     isAutoExpand.write = (isAutoExpand.write + seed + -1) % seed;
                     int first = isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver * seed + isAutoExpand.MediaBrowserCompat$SearchResultReceiver;
                     int second = isAutoExpand.write * seed + isAutoExpand.MediaBrowserCompat$MediaItem;
                     decoded[isAutoExpand.RemoteActionCompatParcelizer] = table[first];
                     decoded[isAutoExpand.RemoteActionCompatParcelizer + 1] = table[second];
                  } else if (isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver == isAutoExpand.write) {
                     isAutoExpand.MediaBrowserCompat$SearchResultReceiver = (isAutoExpand.MediaBrowserCompat$SearchResultReceiver + seed + -1) % seed;
                     isAutoExpand.MediaBrowserCompat$MediaItem = (isAutoExpand.MediaBrowserCompat$MediaItem + seed + -1) % seed;
                     int first = isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver * seed + isAutoExpand.MediaBrowserCompat$SearchResultReceiver;
                     int second = isAutoExpand.write * seed + isAutoExpand.MediaBrowserCompat$MediaItem;
                     decoded[isAutoExpand.RemoteActionCompatParcelizer] = table[first];
                     decoded[isAutoExpand.RemoteActionCompatParcelizer + 1] = table[second];
                  } else {
                     // Otherwise each character keeps its own quotient and takes the other
                     // character's remainder.
                     int first = isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver * seed + isAutoExpand.MediaBrowserCompat$MediaItem;
                     int second = isAutoExpand.write * seed + isAutoExpand.MediaBrowserCompat$SearchResultReceiver;
                     decoded[isAutoExpand.RemoteActionCompatParcelizer] = table[first];
                     decoded[isAutoExpand.RemoteActionCompatParcelizer + 1] = table[second];
                  }
               }

               isAutoExpand.RemoteActionCompatParcelizer += 2;
            }
         }

         // The XOR runs over the full length, including the odd tail, after the table step.
         for (int position = 0; position < length; position++) {
            decoded[position] ^= '\u359a';
         }

         out[0] = new String(decoded);
      }
   }
}

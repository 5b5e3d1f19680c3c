/*
 * Click handler that SsoActivity.setupViews installs when the retry flag is set. It keeps the
 * activity for resource lookups and for starting the login screen, and two static counters whose
 * arithmetic decides which decode branch runs.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.charset.StandardCharsets;

/**
 * Handles the retry button: decodes the target if prefixed, asks the helper for permission, then
 * opens the single sign-on login (SsoLoginActivity).
 */
class SsoRetryClickListener implements View.OnClickListener {
   /**
    * Starts at 0 and, as traced in onClick, only ever holds even values.
    */
   private static int toggleIndex;
   /**
    * Same key as SsoActivity's; used by decodeString.
    */
   private static byte xorKey = -19;
   private static int counter = 1;
   final SsoActivity activity;

   SsoRetryClickListener(SsoActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onClick(View view) {
      try {
         // From toggleIndex 0, step is 79 and counter becomes 79.
         int step = toggleIndex + 79;
         counter = step % 128;
         int parity = step % 2;
         SsoActivity host = this.activity;
         boolean retryEnabled = host.getResources().getBoolean(R.bool.sso_retry_enabled);
         String ssoName = this.activity.getResources().getString(R.string.retry_sso_name);
         String ssoTarget = this.activity.getResources().getString(R.string.retry_sso_target);
         if ((ssoTarget.startsWith("!#*") ? 1 : 0) != 0) {
            // counter has the opposite parity of toggleIndex, and adding 125 flips it back, so
            // nextStep and the next toggleIndex stay even: the first click gives 204 and
            // toggleIndex 76. The else branch is the one that runs.
            int nextStep = counter + 125;
            toggleIndex = nextStep % 128;
            if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
               ssoTarget = this.decodeString(ssoTarget.substring(3)).intern();
               try {
                  ((SsoRetryClickListener) null).superHashCode();
               } catch (Throwable e) {
                  throw e;
               }
            } else {
               ssoTarget = this.decodeString(ssoTarget.substring(3)).intern();
            }
         }

         boolean allowed;
         try {
            // Argument order follows (Activity, boolean, boolean, String, String): the host, true,
            // the retry flag, the name and the target.
            java.lang.Object[] args = new java.lang.Object[5];
            args[4] = ssoTarget;
            args[3] = ssoName;
            args[2] = retryEnabled;
            args[1] = true;
            args[0] = host;
            int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 4;
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            allowed = (Boolean) ((java.lang.Class) ClassResolver.resolve(classIndex,
                    (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                    44 - View.getDefaultSize(0, 0)))
                    .getMethod("IconCompatParcelizer", Activity.class, boolean.class, boolean.class, String.class,
                            String.class).invoke(null, args);
         } catch (Throwable e) {
            // Rethrows the cause when present, so the helper's own exception reaches the caller.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // REORDER_TO_FRONT brings an existing login screen forward instead of stacking a new one.
         if (allowed) {
            SsoActivity target = this.activity;
            target.startActivity((new Intent(target, SsoLoginActivity.class)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Base64-decodes, reverses the bytes and XORs each one with xorKey, then reads the result as
    * UTF-8.
    */
   private String decodeString(String encoded) {
      byte[] decoded = Base64.decode(encoded, 0);
      byte[] result = new byte[decoded.length];

      for (int i = 0; i < decoded.length; i++) {
         result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
      }

      return new String(result, StandardCharsets.UTF_8);
   }

   /**
    * Lets checked exceptions leave onClick, which declares none.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}

/*
 * Looks up this app's installer package name once per instance and caches it, returning null when
 * no installer is recorded.
 */
package o;

import android.content.Context;

class InstallerPackageCache {
   // An empty string marks a looked-up but missing installer.
   private String installerPackage;

   String getInstallerPackage(Context context) {
      String result;
      // The lock stops concurrent first calls from each running the package manager lookup.
      synchronized (this) {
         if (this.installerPackage == null) {
            this.installerPackage = lookupInstallerPackage(context);
         }

         result = "".equals(this.installerPackage) ? null : this.installerPackage;
      }

      return result;
   }

   private static String lookupInstallerPackage(Context context) {
      String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
      String result = installer;
      if (installer == null) {
         result = "";
      }

      return result;
   }
}

/*
 * Wraps a Context to answer package questions: application and package info lookups, the packages
 * under a uid, permission checks, app labels, and whether a package matches a uid or the binder
 * caller is an instant app. Each call queries the context, its PackageManager or a system service
 * at call time. Nothing is cached, and NameNotFoundException propagates to the caller.
 */
package o;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.common.wrappers.InstantApps;

public class PackageHelper
{
    private final Context context;
    
    public PackageHelper(final Context context) {
        this.context = context;
    }
    
    public ApplicationInfo getApplicationInfo(final String packageName, final int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }
    
    public PackageInfo getPackageInfo(final String packageName, final int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }
    
    public final PackageInfo getPackageInfoWithSignatures(final String packageName, final int n, final int n2) throws PackageManager.NameNotFoundException {
        // GET_SIGNATURES is requested whatever n and n2 are.
        return this.context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
    }
    
    public final String[] getPackagesForUid(final int uid) {
        return this.context.getPackageManager().getPackagesForUid(uid);
    }
    
    /**
     * On KitKat and later, AppOpsManager.checkPackage decides whether packageName belongs to uid
     * and signals a mismatch by throwing SecurityException, which maps to false.
     */
    public final boolean isPackageOfUid(final int uid, final String packageName) {
        if (PlatformVersion.isAtLeastKitKat()) {
            try {
                ((AppOpsManager)this.context.getSystemService(Context.APP_OPS_SERVICE)).checkPackage(uid, packageName);
                return true;
            }
            catch (SecurityException ex) {
                return false;
            }
        }
        // Older platforms scan the uid's package list instead; a null name, or a uid with no list,
        // gives false, and the first match returns at once.
        final String[] packagesForUid = this.context.getPackageManager().getPackagesForUid(uid);
        if (packageName == null || packagesForUid == null) {
            return false;
        }
        for (int i = 0; i < packagesForUid.length; ++i) {
            if (packageName.equals(packagesForUid[i])) {
                return true;
            }
        }
        return false;
    }
    
    public int checkCallingOrSelfPermission(final String permission) {
        return this.context.checkCallingOrSelfPermission(permission);
    }
    
    public int checkPackagePermission(final String permission, final String packageName) {
        return this.context.getPackageManager().checkPermission(permission, packageName);
    }
    
    public CharSequence getAppLabel(final String packageName) throws PackageManager.NameNotFoundException {
        // Flags 0 are enough because only the ApplicationInfo is needed to resolve the label.
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(packageName, 0));
    }
    
    public boolean isCallerInstantApp() {
        // When the binder caller is this process, the answer comes from this app's own context.
        if (Binder.getCallingUid() == Process.myUid()) {
            return InstantApps.isInstantApp(this.context);
        }
        if (PlatformVersion.isAtLeastO()) {
            // From Android O the caller's uid is resolved to a package name; a null name, or any
            // cross-process caller before O, yields false.
            final String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }
}

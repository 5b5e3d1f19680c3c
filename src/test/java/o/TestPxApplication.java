package o;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import androidx.work.Configuration;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;

import com.google.firebase.FirebaseApp;

/**
 * The host's side of an installed package. Robolectric starts this in place of the manifest's
 * PxApplication (its rule: "Test" before the Application's name) and gives the package a signing
 * certificate, as a phone does, before PxApplication.onCreate runs its certificate check as
 * written. The certificate is the host's own, not the app's, so that check finds no match. Each
 * test starts the app anew in one process, so the FirebaseApp of the previous start is cleared
 * first, as a new process would have none. The package runs in the process named after it, as on a phone
 * (Robolectric leaves that name out), and WorkManager is started before the Application, as the manifest's
 * startup provider does on a phone (Robolectric runs no providers).
 */
public class TestPxApplication extends PxApplication {
    static final String HOST_CERTIFICATE = "3082010a0282010100b0b1b2b3b4b5b6b7b8b9";

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        FirebaseApp.clearInstancesForTest();
        PackageInfo info = shadowOf(base.getPackageManager()).getInternalMutablePackageInfo(base.getPackageName());
        if (info != null && info.signatures == null) {
            info.signatures = new Signature[]{new Signature(HOST_CERTIFICATE)};
        }
        if (base.getApplicationInfo().processName == null) {
            base.getApplicationInfo().processName = base.getPackageName();
        }
    }

    @Override
    public void onCreate() {
        // The curbside client's address: this machine, where the tests that use it start its stand-in;
        // the start syncs the curbside orders, so no run reaches the address fixed in o.FlybuyApi.
        if (System.getProperty("flybuy.base_url") == null) {
            try (java.net.ServerSocket free = new java.net.ServerSocket(0)) {
                System.setProperty("flybuy.base_url", "http://127.0.0.1:" + free.getLocalPort() + "/");
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createWorkManager(this, new Configuration.Builder().build()));
        super.onCreate();
    }
}

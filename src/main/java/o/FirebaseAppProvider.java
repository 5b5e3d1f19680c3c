/*
 * Supplies an object built from a FirebaseApp and a Context. The factory captures both, and each
 * get call passes them to a static FirebaseApp method and returns what it produces.
 */
package o;

import android.content.Context;

import com.google.firebase.FirebaseApp;

public final class FirebaseAppProvider implements InstanceProvider {
    private final FirebaseApp app;
    private final Context context;

    /**
     * Private, so instances come only from create.
     */
    private FirebaseAppProvider(FirebaseApp app, Context context) {
        this.app = app;
        this.context = context;
    }

    public static InstanceProvider create(FirebaseApp app, Context context) {
        return new FirebaseAppProvider(app, context);
    }

    @Override // o.InstanceProvider
    public java.lang.Object get() {
        return FirebaseApp.RemoteActionCompatParcelizer(this.app, this.context);
    }
}

/*
 * Decides whether the configured fourth-button URI is usable. An empty URI fails. When the
 * enable_sso flag is set, the URI must also contain $OAUTH or $PCN. Each failure passes the
 * activity, a message and true to a static write(Activity, String, boolean) on a class found
 * through ClassLookup, then returns false; any checked throwable is rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

public class FourthButtonValidator {

    private Activity activity;

    public FourthButtonValidator(Activity activity){
        this.activity = activity;
    }

    /**
     * With SSO off, any non-empty URI yields true. With SSO on, a URI containing "$PCN" anywhere
     * passes, while one with neither token fails.
     */
    public Boolean validate(){
        try {
            String fourthButtonUri = activity.getString(R.string.more);
            if(fourthButtonUri != null && fourthButtonUri.length() == 0) {
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = true;
                    args[1] = "Fourth Button URL is Missing";
                    args[0] = activity;
                    ((java.lang.Class) ClassLookup.lookup(4 - Gravity.getAbsoluteGravity(0, 0),
                            (char) Gravity.getAbsoluteGravity(0, 0), 43 - TextUtils.lastIndexOf("", '0', 0, 0)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable th) {
                    // Rethrows the reflected method's own exception rather than the
                    // InvocationTargetException wrapping it.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                return false;
            }
            if(activity.getResources().getBoolean(R.bool.enable_sso)) {
                // A plain, case-sensitive substring test; either token at any position is enough.
                if (fourthButtonUri.indexOf("$OAUTH") != -1 || fourthButtonUri.indexOf("$PCN") != -1) {
                    return true;
                } else {
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = true;
                        args[1] = "Fourth Button is enabled for SSO configuration but Arguments are missing in URL";
                        args[0] = activity;
                        ((java.lang.Class) ClassLookup.lookup(4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (char) TextUtils.getTrimmedLength(""), ImageFormat.getBitsPerPixel(0) + 45))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    return false;
                }
            }
            return true;
        } catch (Throwable undeclared) {
            // Checked throwables leave as unchecked so validate needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Builds a plain-text send intent when a view is clicked, and fills in the recipient, subject and
 * HTML body from resources. Before that it passes "shouldShowAlert" and "false" to a static
 * read(Context, String, String) method found by reflection. Any resource value that starts with
 * the "!#*" marker is run through decode first. If a Gmail-like activity can handle the intent,
 * the intent is pinned to it; otherwise the intent stays implicit. The dialog given to the
 * constructor is cancelled only after startActivity returns without throwing.
 */
package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class EmailShareClickListener implements View.OnClickListener {
    /**
     * Static, so this one key is used by decode for every instance.
     */
    private static byte xorKey = -19;
    private static int counterState = 1;
    private static int counter;
    final Activity activity;
    final AlertDialog dialog;

    public EmailShareClickListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        try {
            ResolveInfo gmailInfo = null;
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            Context applicationContext = this.activity.getApplicationContext();
            try {
                // getTrimmedLength("") and PointF.length(0, 0) are both 0, so the lookup gets 4,
                // character 0, and 44 while the uptime clock is positive.
                Method method = ((Class) ClassLookup.find(TextUtils.getTrimmedLength("") + 4, (char) (PointF.length(0.0f, 0.0f) > 0.0f ? 1 : (PointF.length(0.0f, 0.0f) == 0.0f ? 0 : -1)), (SystemClock.uptimeMillis() > 0L ? 1 : (SystemClock.uptimeMillis() == 0L ? 0 : -1)) + 43)).getMethod("read", Context.class, String.class, String.class);
                method.invoke(null, applicationContext, "shouldShowAlert", "false");
            } catch (Throwable e) {
                // A failure inside the invoked method arrives wrapped in
                // InvocationTargetException, so its cause is rethrown. Lookup errors that have no
                // cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // EXTRA_EMAIL expects a String array; it holds a single recipient here.
            intent.putExtra("android.intent.extra.EMAIL", new String[]{this.activity.getResources().getString(R.string.evaluate)});
            String subject = this.activity.getResources().getString(R.string.step1);
            // The three marker characters are stripped before decoding. Values without the marker
            // are used exactly as stored.
            if (subject.startsWith("!#*")) {
                subject = decode(subject.substring(3)).intern();
                int next = counter + 1;
                counterState = next % 128;
                int parity = next % 2;
            }
            intent.putExtra("android.intent.extra.SUBJECT", subject);
            String body = this.activity.getString(R.string.playlist);
            if (body.startsWith("!#*")) {
                int next = counter + 13;
                counterState = next % 128;
                int parity = next % 2;
                body = decode(body.substring(3)).intern();
            }
            // Html.fromHtml turns markup in the body resource into styled text, so tags are not
            // sent literally.
            intent.putExtra("android.intent.extra.TEXT", Html.fromHtml(body));
            List<ResolveInfo> listQueryIntentActivities = this.activity.getPackageManager().queryIntentActivities(intent, 0);
            // The loop never breaks, so when several activities match, the last matching one in
            // the list wins.
            for (ResolveInfo resolveInfo : listQueryIntentActivities) {
                if (resolveInfo.activityInfo.packageName.endsWith(".gm") || resolveInfo.activityInfo.name.toLowerCase().contains("gmail")) {
                    gmailInfo = resolveInfo;
                }
            }
            if (gmailInfo != null) {
                intent.setClassName(gmailInfo.activityInfo.packageName, gmailInfo.activityInfo.name);
            }
            this.activity.startActivity(intent);
            // If startActivity throws, for example because nothing handles text/plain, this line
            // is never reached and the dialog stays open.
            this.dialog.cancel();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Base64-decodes the text, then reverses the bytes and XORs each with the key.
    private String decode(String str) {
        byte[] encoded = Base64.decode(str, 0);
        byte[] decoded = new byte[encoded.length];
        // Output position i takes input byte length-1-i. For a 3-byte input, decoded[0] =
        // encoded[2]^key and decoded[2] = encoded[0]^key. Empty input gives an empty string.
        for (int i = 0; i < encoded.length; i++) {
            decoded[i] = (byte) (encoded[(encoded.length - i) - 1] ^ xorKey);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does nothing at runtime and the original throwable
        // propagates unchanged. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

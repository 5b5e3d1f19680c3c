/*
 * Background task that registers the device. It gets a token from a reflective static call and
 * stores it in a static field; if the stored value is null, the task ends with null. Otherwise it
 * builds one payload from decoded resource strings, the package name and a pipe-separated device
 * description. It passes that payload to a RemoteService with the "add" action, then sets the
 * fcmRegister flag to true. doInBackground returns a status message or an exception's message, and
 * onPostExecute acts only when that message is non-null.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Asynchronous task to handle device registration.
 */
public final class RegistrationTask extends AsyncTask<Void, Void, String> {

    /**
     * XOR'd with every byte in decode; applying the same key twice restores the byte, so one
     * constant serves both directions.
     */
    private static final byte XOR_KEY = -19;

    /**
     * Supplies resource strings and package info, and is the context for the remote call and the
     * flag write; held for the task's whole life.
     */
    final Context context;

    public RegistrationTask(Context context) {
        this.context = context;
    }

    @Override
    protected String doInBackground(Void... params) {
        try {
            String msg;
            try {
                // Register the device
                Object token;
                try {
                    // The token comes from a static no-argument method. It is stored in a static
                    // field, and later steps read it back from there rather than from this local.
                    token = ((Class<?>) ClassResolver.resolve(4 - KeyEvent.normalizeMetaState(0),
                            (char) KeyEvent.normalizeMetaState(0), TextUtils.indexOf("", '0', 0) + 45))
                            .getMethod("MediaDescriptionCompat").invoke(null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class<?>) ClassResolver.resolve(3 - TextUtils.lastIndexOf("", '0'),
                        (char) ExpandableListView.getPackedPositionGroup(0L),
                        45 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                        .getField("setLogo").set(null, token);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // A null stored token means registration cannot continue. Returning null makes
                // onPostExecute skip its lookup.
                if (((Class<?>) ClassResolver.resolve(4 - Color.green(0),
                        (char) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                        44 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).getField("setLogo").get(null) == null) {
                    ((Class<?>) ClassResolver.resolve(Color.red(0) + 4, (char) TextUtils.indexOf("", ""),
                            44 - (ViewConfiguration.getEdgeSlop() >> 16))).getField("MediaDescriptionCompat").get(null);
                    return null;
                }
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class<?>) ClassResolver.resolve((ViewConfiguration.getLongPressTimeout() >> 16) + 4,
                        (char) KeyEvent.normalizeMetaState(0),
                        44 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                        .getField("MediaDescriptionCompat").get(null);
                long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                ((Class<?>) ClassResolver.resolve(TextUtils.getOffsetAfter("", 0) + 4,
                        (char) (1 - (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1)),
                        44 - View.resolveSize(0, 0))).getField("setLogo").get(null);
                // The id in the message is read from a static field named setLogo, the name the
                // token was stored under.
                String registrationId = (String) ((Class<?>) ClassResolver.resolve(TextUtils.getTrimmedLength("") + 4,
                        (char) ExpandableListView.getPackedPositionType(0L),
                        92 - AndroidCharacter.getMirror('0'))).getField("setLogo").get(null);
                // On success this string is the task's result, handed to onPostExecute on the main
                // thread.
                msg = "Device registered, registration id=" + registrationId;
                OnMasterCardListener data = new OnMasterCardListener();

                // Resource values prefixed with "!#*" are encoded
                String key = context.getString(R.string.api_key);
                // A value that starts with the three-character !#* marker is decoded after the
                // marker is stripped; other values are used as they are. intern() makes equal
                // decoded strings share one instance.
                if (key.startsWith("!#*")) {
                    key = decode(key.substring(3)).intern();
                }
                String sepwsOsVersion = Build.VERSION.RELEASE;
                String sepwsDeviceBrand = Build.BRAND;
                String sepwsDeviceModel = Build.MODEL;
                String secret = context.getString(R.string.merchant_id);
                if (secret.startsWith("!#*")) {
                    // The merchant id follows the same marker rule and ends up in the device
                    // description, not as a separate field.
                    secret = decode(secret.substring(3)).intern();
                }
                String apiVersion = context.getString(R.string.rest_version);
                if (apiVersion.startsWith("!#*")) {
                    // Only the REST version is ever decoded this way among the version parts; the
                    // others come from the platform and package info.
                    apiVersion = decode(apiVersion.substring(3)).intern();
                }
                String sepwsOs = "Android";
                String sepwsIntegrator = "Examplesoft";
                String sepwsVersionRest = "REST:" + apiVersion;
                // getPackageInfo can throw NameNotFoundException. Being an Exception, it is caught
                // below and its message becomes the result.
                String sepwsVersionApi = "API:" + context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionName;
                String sepwsVersionApp = "APP:" + context.getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0).versionCode;
                String sepwsVersionSdk = "SDK:" + Build.VERSION.SDK_INT;
                StringBuilder subjectHeader = new StringBuilder();
                // Example with OS 13, brand B, model M, REST version 1, versionName 2.0,
                // versionCode 20 and SDK 33: os=Android|osversion=13|device=B -
                // M|merchantId=<id>|integrator=...|version=REST:1 - API:2.0 - APP:20 - SDK:33.
                subjectHeader.append("os=").append(sepwsOs).append("|")
                        .append("osversion=").append(sepwsOsVersion).append("|")
                        .append("device=").append(sepwsDeviceBrand).append(" - ").append(sepwsDeviceModel).append("|")
                        .append("merchantId=").append(secret).append("|")
                        .append("integrator=").append(sepwsIntegrator).append("|")
                        .append("version=").append(sepwsVersionRest).append(" - ")
                        .append(sepwsVersionApi).append(" - ").append(sepwsVersionApp).append(" - ").append(sepwsVersionSdk);
                data.setKey(key);
                // The token is read again from the static field rather than reused from the local,
                // so the payload carries the field's current value.
                data.setToken((String) ((Class<?>) ClassResolver.resolve(3 - (byte) KeyEvent.getModifierMetaStateMask(),
                        (char) (ViewConfiguration.getEdgeSlop() >> 16),
                        ExpandableListView.getPackedPositionType(0L) + 44)).getField("setLogo").get(null));
                data.setPackageName(context.getPackageName());
                data.setDeviceInfo(subjectHeader.toString());
                // RemoteService.execute takes a list, so the single payload is wrapped in one.
                List<OnMasterCardListener> payloads = new ArrayList<>();
                payloads.add(data);

                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                ((Class<?>) ClassResolver.resolve((convertQuartSecToDecDegrees > 0.0 ? 1
                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 4,
                        (char) (ViewConfiguration.getTouchSlop() >> 8), 44 - View.getDefaultSize(0, 0)))
                        .getField("MediaDescriptionCompat").get(null);
                long elapsedRealtimeNanos2 = SystemClock.elapsedRealtimeNanos();
                // The service instance is itself a static field; a null value fails with
                // NullPointerException at execute, which becomes the message.
                RemoteService Remote = (RemoteService) ((Class<?>) ClassResolver.resolve(5
                        - (elapsedRealtimeNanos2 < 0L ? -1 : elapsedRealtimeNanos2 == 0L ? 0 : 1),
                        (char) Color.green(0), 43 - TextUtils.lastIndexOf("", '0', 0))).getField("setMenuPrepared")
                        .get(null);
                // The decoded key goes both inside the payload and as a separate argument.
                Remote.execute(context, key, "add", payloads);
                // fcmRegister is set to true only when execute returns without throwing.
                try {
                    ((Class<?>) ClassResolver.resolve((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4,
                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            44 - TextUtils.indexOf("", "", 0, 0)))
                            .getMethod("read", Context.class, String.class, Boolean.class)
                            .invoke(null, context, "fcmRegister", true);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Exception ex) {
                msg = ex.getMessage();
            }
            return msg;
        } catch (Throwable t) {
            // Rethrows non-Exception throwables unchanged on the worker thread.
            throw sneakyThrow(t);
        }
    }

    @Override
    protected void onPostExecute(String msg) {
        try {
            super.onPostExecute(msg);
            if (msg != null) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class<?>) ClassResolver.resolve(KeyEvent.keyCodeFromString("") + 4,
                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                        AndroidCharacter.getMirror('0') - 4)).getField("MediaDescriptionCompat").get(null);
            }
        } catch (Throwable t) {
            // Rethrows unchanged; onPostExecute declares no checked exceptions.
            throw sneakyThrow(t);
        }
    }

    /**
     * Decodes a Base64 string whose bytes are stored in reverse order and XOR-masked.
     */
    private String decode(String s) {
        // Base64.decode throws IllegalArgumentException on malformed input, which doInBackground
        // catches and turns into the result message.
        byte[] encoded = Base64.decode(s, Base64.DEFAULT);
        byte[] decoded = new byte[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            // Reading index length - i - 1 undoes the reversal while unmasking. For decoded bytes
            // [a, b, c], the output is [c^key, b^key, a^key], then read as UTF-8.
            decoded[i] = (byte) (encoded[encoded.length - i - 1] ^ XOR_KEY);
        }
        return new String(decoded, StandardCharsets.UTF_8);
    }

    /**
     * Erased cast: the throwable escapes as itself, and the RuntimeException return type exists
     * only so callers can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Runs a CAPTCHA challenge and reports its outcome. enforce registers a receiver for the
 * CAPTCHA_RESULT action and then opens the challenge screen. When the result broadcast arrives,
 * the receiver unregisters itself, ends the enforcement and maps the result onto the stored
 * ActionResultCallback and onto Store. Store's global receiver flag picks either the Context or
 * LocalBroadcastHub, and it must read the same at registration and at receipt so the unregister
 * call matches.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;

/**
 * Enforcer implementation for CAPTCHA type responses.
 */
public class CaptchaEnforcer extends BaseEnforcer {

    private static final o.NameWrapper NAME = o.NameWrapper.forName(CaptchaEnforcer.class.getSimpleName());

    private com.evreren.msdk.ActionResultCallback callback;

    public CaptchaEnforcer(o.ChallengeData challengeData) {
        super(challengeData);
    }

    @Override
    public com.evreren.msdk.PXResponse.EnforcementType enforcement() {
        return com.evreren.msdk.PXResponse.EnforcementType.CAPTCHA;
    }

    @Override
    public void enforce() {
        // enforce(null) calls super.enforce again, so the base step runs twice on this path and no
        // callback is kept.
        super.enforce();
        enforce(null);
    }

    @Override
    public void enforce(final com.evreren.msdk.ActionResultCallback callback) {
        super.enforce();

        // Kept for the receiver below; each later enforce call replaces it.
        this.callback = callback;

        final Context context = o.Store.getInstance().getContext();
        final IntentFilter filter = new IntentFilter("com.evreren.msdk.internal.action.CAPTCHA_RESULT");

        if (o.Store.getInstance().isGlobalReceiverEnabled()) {
            // On API 33 and above the flagged form marks the receiver not exported, so only
            // broadcasts from this app reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(resultReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(resultReceiver, filter);
            }
        } else {
            o.LocalBroadcastHub.getInstance(context).registerReceiver(resultReceiver, filter);
        }

        // The receiver is registered before the screen opens so a quick result is still heard; if
        // opening throws IOException, Store gets the error and the enforcement ends while the
        // receiver stays registered.
        try {
            com.evreren.msdk.internal.enforcers.CaptchaActivity.RemoteActionCompatParcelizer(captchaArguments);
        } catch (IOException e) {
            o.Store.getInstance().onError(e);
            finishEnforcement();
        }
    }

    /**
     * Receiver that's responsible for handling captcha results (success / failure)
     */
    BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent resultIntent) {

            // Uses the same mechanism that enforce chose, so each registration handles exactly one
            // result.
            if (o.Store.getInstance().isGlobalReceiverEnabled()) {
                context.unregisterReceiver(this);
            } else {
                o.LocalBroadcastHub.getInstance(context).unregisterReceiver(this);
            }

            finishEnforcement();

            // The broadcast must carry a webViewResult extra, because switching on a null enum
            // throws NullPointerException.
            com.evreren.msdk.internal.enforcers.CaptchaActivity.read webViewResult = (com.evreren.msdk.internal.enforcers.CaptchaActivity.read)
                    resultIntent.getSerializableExtra("webViewResult");

            final String webViewToken = resultIntent.getStringExtra("webViewToken");

            switch (webViewResult) {
                case SUCCESS:

                    try {
                        o.SdkSettings.getInstance(context).setCaptchaPassed(true);

                        if (webViewToken != null) {

                            // The token must hold at least three pipe-separated parts; e.g.
                            // "a|b|c" passes a, b, c, "false", b, while fewer parts throw inside
                            // the try, so the success calls to Store below are skipped.
                            final String[] split = webViewToken.split("\\|");

                            new RetryScheduler(new String[]{
                                    split[0],
                                    split[1],
                                    split[2],
                                    "false",
                                    split[1],
                            }).start();
                        }

                        o.Store.onCaptchaSuccess();
                        o.Store.getInstance().onCaptchaResult(com.evreren.msdk.CaptchaResultCallback.Result.SUCCESS,
                                com.evreren.msdk.CaptchaResultCallback.CancelReason.NONE);
                    } catch (Exception e) {
                        o.Store.getInstance().onError(e);
                    }
                    break;

                case COLLECTOR_ERROR:
                    // A null or empty error text falls back to the generic message; only the
                    // callback hears of this failure, not Store.
                    String webViewError = resultIntent.getStringExtra("webViewError");

                    IOException exception = !TextUtils.isEmpty(webViewError) ? new IOException(webViewError) :
                            new IOException("unknown error returned from webview");

                    if (callback != null) {
                        callback.onFailure(exception);
                    }

                    break;

                case CANCEL:

                    if (callback != null) {
                        callback.onBlockWindowClosed();
                    }

                    o.Store.getInstance().onCaptchaResult(com.evreren.msdk.CaptchaResultCallback.Result.CANCELED,
                            com.evreren.msdk.CaptchaResultCallback.CancelReason.CLOSE_BUTTON);

                    break;

                // Differs from CANCEL only in the CancelReason passed to Store.
                case BACK_PRESSED:

                    if (callback != null) {
                        callback.onBlockWindowClosed();
                    }

                    o.Store.getInstance().onCaptchaResult(com.evreren.msdk.CaptchaResultCallback.Result.CANCELED,
                            com.evreren.msdk.CaptchaResultCallback.CancelReason.BACK_BUTTON);
                    break;

                default:
                    break;
            }
        }
    };
}

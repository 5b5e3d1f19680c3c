/*
 * Stand-in for the bot-defence SDK com.evreren.msdk (not served): called members only.
 * It keeps the app id and the callbacks that the app sets, tells whether a 403 body is a block by
 * the "action" that the body names, and has no challenge page to show.
 */
package com.evreren.msdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class PXManager {
    private static PXManager instance;

    private NewHeadersCallback newHeadersCallback;
    private ManagerReadyCallback managerReadyCallback;
    private Context context;
    private String appId;

    public static synchronized PXManager getInstance() {
        if (instance == null) {
            instance = new PXManager();
        }
        return instance;
    }

    public PXManager setNewHeadersCallback(NewHeadersCallback callback) {
        this.newHeadersCallback = callback;
        return this;
    }

    public PXManager setManagerReadyCallback(ManagerReadyCallback callback) {
        this.managerReadyCallback = callback;
        return this;
    }

    /** Starts the manager for the app id; the stand-in adds no headers, so it is ready at once. */
    public void start(Context context, String appId) {
        this.context = context.getApplicationContext();
        this.appId = appId;
        if (managerReadyCallback != null) {
            managerReadyCallback.onManagerReady(new HashMap<String, String>());
        }
    }

    /** A body whose "action" is block, captcha or challenge is a block; any other body is not. */
    public static PXResponse checkError(String body) {
        String action;
        try {
            action = new JSONObject(body).optString("action");
        } catch (JSONException e) {
            action = "";
        }
        switch (action) {
            case "block":
                return new Response(PXResponse.EnforcementType.BLOCK);
            case "captcha":
            case "challenge":
                return new Response(PXResponse.EnforcementType.CAPTCHA);
            default:
                return new Response(PXResponse.EnforcementType.NOT_PX_BLOCK);
        }
    }

    /** The stand-in shows no challenge: the request stays blocked and the caller hears it was cancelled. */
    public static void handleResponse(PXResponse response, CaptchaResultCallback callback) {
        if (callback != null) {
            callback.onCallback(CaptchaResultCallback.Result.CANCELED, CaptchaResultCallback.CancelReason.NONE);
        }
    }

    private static class Response implements PXResponse {
        private final EnforcementType type;

        Response(EnforcementType type) {
            this.type = type;
        }

        @Override
        public EnforcementType enforcement() {
            return type;
        }
    }
}

/*
 * A LoginMethodHandler that authorizes by building an Intent from the login request with
 * IntentFactory and starting it under LoginClient's request code, logging under "fb_lite_login".
 * It is Parcelable: CREATOR rebuilds it through the Parcel constructor, and writeToParcel writes
 * only what the superclass writes.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

class LiteLoginMethodHandler extends LoginMethodHandler {
    public static final Parcelable.Creator<LiteLoginMethodHandler> CREATOR = new Parcelable.Creator<LiteLoginMethodHandler>() {
        @Override
        public LiteLoginMethodHandler createFromParcel(Parcel parcel) {
            return new LiteLoginMethodHandler(parcel);
        }

        @Override
        public LiteLoginMethodHandler[] newArray(int size) {
            return new LiteLoginMethodHandler[size];
        }
    };

    LiteLoginMethodHandler(LoginClient loginClient) {
        super(loginClient);
    }

    @Override
    String getNameForLogging() {
        return "fb_lite_login";
    }

    @Override
    boolean tryAuthorize(LoginClient.Request request) {
        // A fresh id goes into the Intent and is also logged under "e2e", which ties the log entry
        // to this attempt.
        String generateRequestId = LoginClient.generateRequestId();
        Intent createIntent = IntentFactory.createIntent(AppContextHolder.get(), request.getAppId(), request.getRedirectUri(), generateRequestId, request.getResponseType(), request.getCodeChallenge(), request.getAuthType(), join(request.getPermissions()), request.getNonce());
        addLogValue("e2e", generateRequestId);
        return startIntent(createIntent, LoginClient.getRequestCode());
    }

    LiteLoginMethodHandler(Parcel parcel) {
        super(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Nothing extra is written, which matches the Parcel constructor, since it only hands the
        // parcel to super.
        super.writeToParcel(parcel, i);
    }
}

/*
 * Login handler that authorizes by building a proxy-auth Intent from the request and passing it to
 * tryIntent with the login request code. A fresh end-to-end token is created for each attempt,
 * placed in the intent and recorded as a logging extra under "e2e". The class is Parcelable:
 * CREATOR rebuilds it through the Parcel constructor, and writing delegates entirely to the
 * superclass, so any saved state lives there.
 */
package o;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

class ProxyAuthInterceptor extends AppLoginHandler {


    public static final Parcelable.Creator<ProxyAuthInterceptor> CREATOR = new Parcelable.Creator<ProxyAuthInterceptor>() {
        @Override
        public ProxyAuthInterceptor createFromParcel(Parcel parcel) {
            return readFromParcel(parcel);
        }

        @Override
        public ProxyAuthInterceptor[] newArray(int i) {
            return newArrayOf(i);
        }

        public ProxyAuthInterceptor readFromParcel(Parcel parcel) {
            return new ProxyAuthInterceptor(parcel);
        }

        public ProxyAuthInterceptor[] newArrayOf(int i) {
            return new ProxyAuthInterceptor[i];
        }
    };

    ProxyAuthInterceptor(AuthClient client) {
        super(client);
    }

    @Override
    String getHandlerName() {
        return "katana_proxy_auth";
    }

    @Override
    boolean tryAuthorize(AuthClient.Request request) {
        // Generated once and used for both the intent and the log, so the two values match.
        String e2e = AuthClient.createE2eToken();
        Intent intent = ProtocolIntents.createProxyAuthIntent(SdkContext.getApplicationContext(), request.getAppId(), request.getPermissions(), e2e, request.isRerequest(), request.isPublishRequest(), request.getAudience(), getClientState(request.getAuthId()), request.getAuthType());
        putLoggingExtra("e2e", e2e);
        // The result is whatever tryIntent reports for this intent.
        return tryIntent(intent, AuthClient.getLoginRequestCode());
    }

    ProxyAuthInterceptor(Parcel parcel) {
        super(parcel);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
    }
}

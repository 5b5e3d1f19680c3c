/*
 * Binder interface of callbacks that deliver sign-in outcomes: a Status alone, a ConnectionResult
 * with a StatusResult, a Status with a GoogleSignInAccount, a SignInResponse, or another Status.
 */
package app;

import android.os.IInterface;

import com.google.android.gms.common.ConnectionResult;

import o.StatusResult;

public interface SignInCallbacks extends IInterface {
    void onStatus(com.google.android.gms.common.api.Status status);

    void onConnectionResult(ConnectionResult outcome, StatusResult result);

    void onAccountResult(com.google.android.gms.common.api.Status status,
            com.google.android.gms.auth.api.signin.GoogleSignInAccount account);

    void read(SignInResponse response);

    void write(com.google.android.gms.common.api.Status status);
}

/*
 * Retrofit callback for a login call: success saves the response to the session and the token
 * store and tracks it, while failure reacts only to HTTP 401.
 */
package o;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class LoginCallback implements Callback<LoginResponse> {
  final SessionHolder sessionHolder;

  LoginCallback(SessionHolder sessionHolderRef) {
    sessionHolder = sessionHolderRef;
  }

  public void handleSuccess(LoginResponse loginResponse, Response response) {
    Session.getInstance()
      .saveLogin(loginResponse);
    TokenStore.get()
      .save(loginResponse);
    (new Analytics()).track(loginResponse);
  }

  @Override
  public void failure(RetrofitError error) {
    // Errors without a response, and any status other than 401, are ignored.
    if (error == null || error.getResponse() == null || error.getResponse()
      .getStatus() != 401) {
      return;
    }
    Session.getInstance()
      .emit(Event.FETCH_TRACKED_STORES);
  }

  @Override
  public void success(LoginResponse loginResponse, Response response) {
    handleSuccess(loginResponse, response);
  }
}

/*
 * Maps the access_token, expires_in and token_type keys onto a Token; json is passed to
 * JsonFields2 without a null check.
 */
package o;

import org.json.JSONObject;

public class TokenJson {

  public static Token fromJson(JSONObject json) {
    Token token = new Token();
    token.setAccessToken(JsonFields2.getString(json, "access_token"));
    token.setExpiresIn(JsonFields2.getInteger(json, "expires_in"));
    token.setTokenType(JsonFields2.getString(json, "token_type"));
    return token;
  }
}

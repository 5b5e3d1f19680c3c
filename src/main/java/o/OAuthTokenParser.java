/*
 * Maps a token response keyed in snake_case ("access_token", "expires_in" and so on), plus
 * "username" and "printedCardNumber", into a TransferRecord.
 */
package o;

import org.json.JSONObject;

public class OAuthTokenParser {

	public static TransferRecord parse( JSONObject jsonObject ) {
		if (jsonObject == null)
			return null;
		
		TransferRecord oToken = new TransferRecord( );
		// The setters run unconditionally, so whatever JsonHelper returns for an absent key is
		// stored as it is.
		oToken.setAccessToken(JsonHelper.getString(jsonObject, "access_token"));
		oToken.setTokenType(JsonHelper.getString(jsonObject, "token_type"));
		oToken.setExpiresIn(JsonHelper.getLong(jsonObject, "expires_in"));
		oToken.setRefreshToken(JsonHelper.getString(jsonObject, "refresh_token"));
		oToken.setScope(JsonHelper.getString(jsonObject, "scope"));
		oToken.setUsername(JsonHelper.getString(jsonObject, "username"));
		oToken.setPrintedCardNumber(JsonHelper.getString(jsonObject, "printedCardNumber"));

		return oToken;
	}
}

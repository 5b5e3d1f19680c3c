package o;

import java.io.Serializable;

public class TokenResponse implements Serializable{

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = -2063460683576871007L;
	
	private String accessToken;
	private String refreshToken;
	private String userId;
	private String scope;
	private String tokenType;
	private String idToken;
	private String sessionId;
	/**
	 * Both ints default to 0 when never set, so 0 here cannot be told apart from a missing value.
	 */
	private int statusCode;
	private int expiresIn;
	
	public void setExpiresIn(int value) {
		this.expiresIn = value;
	}
	
	public void setStatusCode(int statusCode) {
		this.statusCode = statusCode;
	}

	/**
	 * @return the accessToken
	 */
	public String getAccessToken() {
		return accessToken;
	}
	/**
	 * @param accessToken the accessToken to set
	 */
	public void setAccessToken(String accessToken) {
		this.accessToken = accessToken;
	}
	/**
	 * @return the refreshToken
	 */
	public String getRefreshToken() {
		return refreshToken;
	}
	/**
	 * @param refreshToken the refreshToken to set
	 */
	public void setRefreshToken(String refreshToken) {
		this.refreshToken = refreshToken;
	}
	/**
	 * @return the userId
	 */
	public String getUserId() {
		return userId;
	}
	/**
	 * @param userId the userId to set
	 */
	public void setUserId(String userId) {
		this.userId = userId;
	}
	/**
	 * @return the scope
	 */
	public String getScope() {
		return scope;
	}
	/**
	 * @param scope the scope to set
	 */
	public void setScope(String scope) {
		this.scope = scope;
	}
	/**
	 * @return the tokenType
	 */
	public String getTokenType() {
		return tokenType;
	}
	/**
	 * @param tokenType the tokenType to set
	 */
	public void setTokenType(String tokenType) {
		this.tokenType = tokenType;
	}
	
	public void setIdToken(String value) {
		this.idToken = value;
	}
	
	public void setSessionId(String value) {
		this.sessionId = value;
	}
	
}

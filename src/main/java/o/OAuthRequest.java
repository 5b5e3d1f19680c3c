/*
 * Read-only view of an OAuth request's method, credentials, nonce, timestamp, URLs, signing state
 * and body, which is Serializable so implementations can be persisted.
 */
package o;

import java.io.Serializable;

public interface OAuthRequest extends Serializable
{
	String getMethod();
	Signer getSigner();
	String getConsumerKey();
	String getConsumerSecret();
	String getNonce();
	String getTimestamp();
	String getBaseUrl();
	String getQueryString();
	boolean isSigned();
	String getVerifier();
	boolean isOAuth10();
	String getCallbackUrl();
	String getAccessToken();
	String getSignatureBase();
	String getBody();	
}

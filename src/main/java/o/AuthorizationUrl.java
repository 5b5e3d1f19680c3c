/*
 * Builds an authorization link by appending the token as an oauth_token query parameter to the
 * base URL of a request from OAuthRequestFactory.
 */
package o;

import java.io.Serializable;

public final class AuthorizationUrl extends OAuthRequestBase implements Serializable
{
	private static final long serialVersionUID = -8806439091674811734L;

	private final OAuthRequest request;
	private OAuthToken token;
	
	AuthorizationUrl(final OAuthConsumer consumer, final OAuthToken token) throws OAuthException
	{
		super(consumer);
		request = OAuthRequestFactory.create();
		this.token = token;
	}
	
	public String getAuthorizationUrl()
	{
		final StringBuilder url = new StringBuilder();
		// Yields base?oauth_token=value; the token is appended as is, with no URL encoding here.
		url.append(request.getBaseUrl());
		url.append("?oauth_token=");
		url.append(getToken());
		return url.toString();
	}
}

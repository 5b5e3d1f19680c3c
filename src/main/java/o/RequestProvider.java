/*
 * Supplies OAuthRequest instances through a single factory method.
 */
package o;

public interface RequestProvider
{
	OAuthRequest createRequest();
}

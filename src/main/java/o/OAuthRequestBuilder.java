/*
 * Single-use builder: url and header calls accumulate into a RequestSpecImpl, and build()
 * completes and returns it, after which every method throws IllegalStateException.
 */
package o;

public final class OAuthRequestBuilder
{
	private RequestSpec spec;
	
	public OAuthRequestBuilder()
	{
		spec = new RequestSpecImpl();
	}
	
	public OAuthRequestBuilder url(final String url)
	{
		ensureNotBuilt();
		spec.setUrl(url);
		return this;
	}
	
	public OAuthRequestBuilder header(final String data)
	{
		ensureNotBuilt();
		spec.addHeader(data);
		
		return this;
	}
	
	public OAuthRequest build()
	{
		ensureNotBuilt();
		spec.complete();
		try
		{
			// The finally block clears spec only after the return value is captured, so the caller
			// still receives it.
			return spec;
		}
		finally
		{
			// the builder is single-use
			spec = null;
		}
	}
	
	private void ensureNotBuilt()
	{
		if (spec == null)
			throw new IllegalStateException("Cannot use this builder any longer, build() has already been called");
	}
}

/*
 * Pairs a site id, which Gson maps to "site_csin", with a name and an optional back-button
 * callback. The two-argument constructor leaves the callback null.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class SiteConfig {

	@SerializedName("site_csin") private String siteId;
	private String name;
	private BackButtonPressedCallBack callback;

	public SiteConfig(String siteId, String name) {
		this.siteId = siteId;
		this.name = name;
	}

	public SiteConfig(String siteId, String name, BackButtonPressedCallBack callback) {
		this.siteId = siteId;
		this.name = name;
		this.callback = callback;
	}

}

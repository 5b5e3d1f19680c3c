/*
 * Serializable Gson model wrapping one Receipt string; the fixed serialVersionUID keeps stored
 * instances readable while the fields stay compatible.
 */
package o;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class Receipt implements Serializable
{
	private static final long serialVersionUID = 8152344300854398156L;

	@SerializedName("Receipt")
	@Expose
	private String receipt;

	public String getReceipt()
	{
		return receipt;
	}
}

/*
 * Serializable Gson model holding a transaction's TransactionStatus as a long, with a fixed
 * serialVersionUID for stored instances.
 */
package o;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class TransactionResult implements Serializable
{
	private static final long serialVersionUID = 7104933329066124888L;


	@SerializedName("TransactionStatus")
	@Expose
	private long status;


	public long getStatus()
	{
		return status;
	}
}

package o;

import java.io.Serializable;

public class TransactionResult implements Serializable
{
	/**
	 * This fixed serial id must stay the same, or previously serialized instances fail to read
	 * back.
	 */
	private static final long serialVersionUID = 7104933329066124888L;


	@dispatchGenericPointerEvent(write = "TransactionStatus")
	@dispatchKeyEventPreIme
	private long status;


	public long getStatus()
	{
		return status;
	}
}

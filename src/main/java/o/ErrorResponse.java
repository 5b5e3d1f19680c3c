package o;

public class ErrorResponse
{

	@dispatchGenericPointerEvent(write = "ID")
	@dispatchKeyEventPreIme
	private int id;

	@dispatchGenericPointerEvent(write = "Message")
	@dispatchKeyEventPreIme
	private String message;

	/**
	 * Both values are set only here, and the class has no setters.
	 */
	public ErrorResponse(int id, String message)
	{
		this.id = id;
		this.message = message;
	}

	public int getId()
	{
		return id;
	}

	public String getMessage()
	{
		return message;
	}
}

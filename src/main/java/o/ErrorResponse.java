/*
 * Gson model of a server error with a numeric ID and a Message text, set by Gson or the
 * constructor.
 */
package o;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class ErrorResponse
{

	@SerializedName("ID")
	@Expose
	private int id;

	@SerializedName("Message")
	@Expose
	private String message;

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

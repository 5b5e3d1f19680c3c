/*
 * Serializable result with a numeric code, title and message, all set by the constructor and kept
 * as public fields.
 */
package o;

import java.io.Serializable;

public class ResultCode implements Serializable {

	private static final long serialVersionUID = 7739551423452575749L;

	public int code;
	public String title;
	public String message;
	
	public ResultCode(int code, String title, String message){
            super();
		this.code=code;
		this.title=title;
		this.message=message;
	}

	
}

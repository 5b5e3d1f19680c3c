package o;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

/**
 * No setters exist, so both fields stay null unless assigned from outside these methods.
 */
public class OptionChoice implements Serializable {
	@SerializedName("option_group") 
	private String group;
	@SerializedName("option_value") 
	private String value;
	
	public String getGroup() {
		return group;
	}
	
	public String getValue() {
		return value;
	}
}

package o;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

/**
 * A group/option pair, read from JSON (Gson): a condition or dependency that names one option of
 * one group. No setters exist, so both fields stay null unless Gson fills them.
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

	/** The option lists read the pair as a group name and an option name. */
	public String getGroupName() {
		return group;
	}

	public String getOptionName() {
		return value;
	}
}

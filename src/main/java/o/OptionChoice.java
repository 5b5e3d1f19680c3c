package o;

import java.io.Serializable;

/**
 * No setters exist, so both fields stay null unless assigned from outside these methods.
 */
public class OptionChoice implements Serializable {
	@dispatchGenericPointerEvent(write = "option_group") 
	private String group;
	@dispatchGenericPointerEvent(write = "option_value") 
	private String value;
	
	public String getGroup() {
		return group;
	}
	
	public String getValue() {
		return value;
	}
}

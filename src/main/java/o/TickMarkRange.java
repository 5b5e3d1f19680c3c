/*
 * PopupItemWrapper that also carries Long minimum and maximum bounds, each set on its own; the
 * copy constructor passes an existing wrapper to the superclass and leaves both bounds null.
 */
package o;

import java.io.Serializable;

public class TickMarkRange extends PopupItemWrapper implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Long maxValue;
	private Long minValue;
	
	public TickMarkRange() {
		super();
	}
	
	public TickMarkRange(PopupItemWrapper popupItemWrapper) {
		super(popupItemWrapper);
	}
	
	public void setMaxValue(Long maxValue) {
		this.maxValue = maxValue;
	}
	
	public void setMinValue(Long minValue) {
		this.minValue = minValue;
	}

}

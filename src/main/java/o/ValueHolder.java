/*
 * Serializable pair of an int code and a string label, reachable through getters, setters or the
 * public fields; code is 0 until set.
 */
package o;

import java.io.Serializable;

public class ValueHolder implements Serializable {

	private static final long serialVersionUID = 3966672130403007778L;
	public int code;
	public String label;

	public void setLabel(String label) {
		this.label = label;
	}
	
	public void setCode(int code) {
		this.code = code;
	}

	public String getLabel() {
		return label;
	}

	public int getCode() {
		return code;
	}

}

/*
 * Serializable bean of five strings (label, text, title, subtitle, extra) with a getter and setter
 * for each; all except extra are also public fields, so most values can be read or written without
 * the accessors.
 */
package o;

import java.io.Serializable;

public class DetailsRecord  implements Serializable {
	private static final long serialVersionUID = -5273008303255369373L;

	public String label;
	public String text;
	public String title;
	private String extra;
	public String subtitle;
	
	public String getText() {
		return text;
	}
	
	public void setText(String text) {
		this.text = text;
	}
	
	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getLabel() {
		return label;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}
	
	public String getTitle() {
		return title;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	
	

}

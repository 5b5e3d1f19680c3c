/*
 * Base for tabs that report themselves selectable unless overridden.
 */
package o;

public abstract class SelectableTab extends BaseTab {

	public boolean isSelectable() {
		return true;
	}
}

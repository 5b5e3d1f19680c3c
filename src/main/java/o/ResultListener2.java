/*
 * Callback for success with an id, failure with a message, confirmation and selection.
 */
package o;

public interface ResultListener2 {
	abstract void onSuccess(String id);
	abstract void onFailure(String message);

	void onConfirmed(String text);
	void onSelected(String value);
}

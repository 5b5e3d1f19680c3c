/*
 * Callback receiving a chosen ChoiceItem together with an int button argument.
 */
package o;

public interface SelectionCallback {

    void onItemSelected(ChoiceItem shareMethod, int button);
}

/*
 * Subclass of TaskGroup that passes its challenge sources straight to the parent.
 */
package o;

public class ItemList extends TaskGroup {
    public ItemList(ChallengeSource[] challengeSources) {
        super(challengeSources);
    }
}

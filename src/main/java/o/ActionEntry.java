/*
 * Abstract entry with an id and type that subclasses apply to a target.
 */
package o;

public abstract class ActionEntry {
    public final int id;
    public final int type;

    public ActionEntry(int id, int type) {
        this.id = id;
        this.type = type;
    }

    public abstract void apply(ActionTarget target);

}

package o;

/** Base of SelectableTab; no caller reads a member of it. */
public abstract class BaseTab {
}

package o;

/** A task that a NamedTaskRegistry keeps under an intent action; told when replaced, and cleared. */
public interface RegisteredTask {
    void onReplaced();

    void clear();
}

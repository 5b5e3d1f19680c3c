package o;

/** What a FocusCheck tests; no caller reads a member of it. */
public class StoreEntry {
}

package app;

/** The kind of a MethodEntry; no caller reads a member of it. */
public class EntryKind {
}

package app;

/** What an EntryResolver maps a key to; no caller reads a member of it. */
public interface ResolvedEntry {
}

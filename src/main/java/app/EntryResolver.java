/*
 * Contract for looking up a ResolvedEntry by its string key.
 */
package app;

public interface EntryResolver {

    ResolvedEntry resolve(String key);
}

/*
 * Adds a set of request entries to what ProviderBase supplies.
 */
package o;

import java.util.Set;

public interface RequestSetProvider extends ProviderBase {
    Set<RequestEntry> getRequests();
}

package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fetches one page of the sites from the curbside API (ContextRequestSender).
 */
public interface RemoteSitesRepository {
    void fetchSites(String query, Integer pageNumber, Function2<? super PaginatedSites, ? super MessageThread, Unit> callback);
}

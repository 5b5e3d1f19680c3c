/*
 * Forwards site searches to RemoteSitesRepository, which reports through a callback that takes
 * PaginatedSites and a MessageThread.
 */
package o;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class SitesFacade {
    private final RemoteSitesRepository remoteSitesRepository;

    public SitesFacade(RemoteSitesRepository remoteSitesRepository) {
        Intrinsics.checkNotNullParameter(remoteSitesRepository, "remoteSitesRepository");
        this.remoteSitesRepository = remoteSitesRepository;
    }

    /**
     * query and pageNumber are forwarded without checks, so either may be null.
     */
    public final void fetchSites(String query, Integer pageNumber, Function2<? super PaginatedSites, ? super MessageThread, Unit> binaryCallback) {
        // binaryCallback is also passed on unchecked. This method adds no paging or query handling
        // of its own.
        this.remoteSitesRepository.fetchSites(query, pageNumber, binaryCallback);
    }
}

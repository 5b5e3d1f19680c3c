/*
 * Forwards site sync requests to a SitesFacade, passing search text, an optional page number and a
 * success callback that receives PaginatedSites and a MessageThread. The constructor requires both
 * collaborators to be non-null.
 */
package o;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class SiteSyncController {
    private final LocalSitesRepository localSitesRepository;
    private final SitesFacade remoteSitesOperation;
    /**
     * Only remoteSitesOperation is called. searchQuery, pageNumber and onSuccess pass through
     * unchanged, and results reach the caller only through onSuccess.
     */
    public final void syncSites(String searchQuery, Integer pageNumber, Function2<? super PaginatedSites, ? super MessageThread, Unit> onSuccess) {
        this.remoteSitesOperation.fetchSites(searchQuery, pageNumber, onSuccess);
    }

    /**
     * Both arguments are checked before either field is assigned, so a null throws and no
     * controller is returned.
     */
    public SiteSyncController(LocalSitesRepository localSitesRepository, SitesFacade remoteSitesOperation) {
        super();
        Intrinsics.checkNotNullParameter(localSitesRepository, "localSitesRepository");
        Intrinsics.checkNotNullParameter(remoteSitesOperation, "remoteSitesOperation");
        this.localSitesRepository = localSitesRepository;
        this.remoteSitesOperation = remoteSitesOperation;
    }
}

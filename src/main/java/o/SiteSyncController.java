package o;

public final class SiteSyncController {
    private final LocalSitesRepository localSitesRepository;
    private final SitesFacade remoteSitesOperation;
    /**
     * Only remoteSitesOperation is called. searchQuery, siteId and onSuccess pass through
     * unchanged, and results reach the caller only through onSuccess.
     */
    public final void syncSites(String searchQuery, Integer siteId, ada<? super PaginatedSites, ? super MessageThread, aab> onSuccess) {
        this.remoteSitesOperation.syncSites(searchQuery, siteId, onSuccess);
    }

    public SiteSyncController(LocalSitesRepository localSitesRepository, SitesFacade remoteSitesOperation) {
        super();
        adr.read(localSitesRepository, "localSitesRepository");
        adr.read(remoteSitesOperation, "remoteSitesOperation");
        this.localSitesRepository = localSitesRepository;
        this.remoteSitesOperation = remoteSitesOperation;
    }
}

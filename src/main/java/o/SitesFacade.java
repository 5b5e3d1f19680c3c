package o;

public final class SitesFacade {
    private final RemoteSitesRepository remoteSitesRepository;

    public SitesFacade(RemoteSitesRepository remoteSitesRepository) {
        Checks.checkNotNullParameter(remoteSitesRepository, "remoteSitesRepository");
        this.remoteSitesRepository = remoteSitesRepository;
    }

    /**
     * str and num are forwarded without checks, so either may be null.
     */
    public final void fetchSites(String str, Integer num, BinaryCallback<? super PaginatedSites, ? super MessageThread, UnitValue> binaryCallback) {
        this.remoteSitesRepository.fetchSites(str, num, binaryCallback);
    }
}

package o;

final class CustomerOrderApi$GetSites extends adz implements acm {
    /**
     * Boxed, so a caller can pass null for page or perPage.
     */
    final Integer page;
    final Integer perPage;
    /**
     * Filled from the id argument of CustomerOrderApi.getSites and sent as the first service
     * argument.
     */
    final String query;

    @Override
    public Object read() {
        return call();
    }

    public final blg<GetSitesResponse> call() {
        blg<GetSitesResponse> sites =
                CustomerOrderApi.getRetrofit(CustomerOrderApi.INSTANCE).write(CustomerOrderService.class)
                .getSites(this.query,
                          this.page,
                          this.perPage);
        return sites;
    }


    CustomerOrderApi$GetSites(String query, Integer page, Integer perPage) {
        super(0);
        this.query = query;
        this.page = page;
        this.perPage = perPage;
    }
}

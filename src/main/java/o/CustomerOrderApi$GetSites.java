/*
 * Defers one getSites call. The three constructor arguments are kept unchanged, null included, and
 * each invoke() from execute passes them to the service in the order query, page, perPage on a
 * newly built Call.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import retrofit2.Call;

final class CustomerOrderApi$GetSites extends Lambda implements Function0 {
    /**
     * Passed as the second and third service arguments; no range or null check is made on them
     * here.
     */
    final Integer page;
    final Integer perPage;
    /**
     * Filled from the query argument of CustomerOrderApi.getSites and sent as the first service
     * argument.
     */
    final String query;

    @Override
    public Object invoke() {
        return call();
    }

    public final Call<GetSitesResponse> call() {
        return CustomerOrderApi.getRetrofit(CustomerOrderApi.INSTANCE).create(CustomerOrderService.class)
                .getSites(this.query,
                          this.page,
                          this.perPage);
    }


    CustomerOrderApi$GetSites(String query, Integer page, Integer perPage) {
        super(0);
        this.query = query;
        this.page = page;
        this.perPage = perPage;
    }
}

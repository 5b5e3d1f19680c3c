package o

/**
 * One page of the sites listing as the app keeps it: the sites as SiteEntity rows, and the page of how many.
 */
fun toPaginatedSites(response: GetSitesResponse): PaginatedSites =
    PaginatedSites(
        response.sites.orEmpty().map { SiteEntity(it) },
        Pagination(response.pages?.current ?: 1, response.pages?.count ?: 1)
    )

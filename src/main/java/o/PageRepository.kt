/*
 * Loads every page of sites for a query on the IO dispatcher and hands the merged list to a
 * callback. Each page request goes through a newly built sync controller, and its callback is
 * bridged into a suspend call. The loop keeps requesting pages until pagination reports the last
 * page or an error arrives.
 */
package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PageRepository(context: Context) {

    private val applicationContext = context.applicationContext

    // A new controller is built on every access
    private val siteSyncController
        get() = RepositoryFactory.INSTANCE.createSiteSyncController(
            RepositoryFactory.INSTANCE.createLocalSitesRepository(applicationContext),
            RepositoryFactory.INSTANCE.createRemoteSitesRepository(applicationContext)
        )

    fun loadSites(query: String?, callback: ((List<SiteEntity>?, MessageThread?) -> Unit)?) {
        CoroutineScope(Dispatchers.IO).launch {

            val allSites = ArrayList<SiteEntity>()
            var errorMessage: MessageThread? = null

            var currentPage = 1
            var hasMorePages = true

            // Fetch page after page until the last one or the first error
            while (hasMorePages) {
                val result = readPage(query, currentPage)
                val pageResponse = result.first
                val error = result.second

                if (error != null) {
                    errorMessage = error
                    hasMorePages = false
                } else if (pageResponse != null) {
                    allSites.addAll(pageResponse.sites)
                    val pageInfo = pageResponse.pagination
                    // With current 2 and total 3, page 3 is fetched next. With current 3 and total
                    // 3, the loop stops.
                    hasMorePages = pageInfo.current < pageInfo.total
                    if (hasMorePages) {
                        currentPage = pageInfo.current + 1
                    }
                } else {
                    // A page with neither a response nor an error ends the loop and keeps the
                    // sites gathered so far.
                    hasMorePages = false
                }
            }

            // Any error discards the pages already collected, so the callback gets either a list
            // or an error, never both.
            val finalResult: List<SiteEntity>? = if (errorMessage == null) allSites.toList() else null
            // The callback runs on an IO thread.
            callback?.invoke(finalResult, errorMessage)
        }
    }

    /**
     * A null result from the bridge becomes a pair of nulls, which ends the caller's loop.
     */
    private suspend fun readPage(query: String?, page: Int?): Pair<PaginatedSites?, MessageThread?> =
        suspendCoroutine<Pair<PaginatedSites?, MessageThread?>?> { continuation ->
            siteSyncController.syncSites(query, page) { response, error ->
                continuation.resume(Pair(response, error))
            }
        } ?: Pair(null, null)
}

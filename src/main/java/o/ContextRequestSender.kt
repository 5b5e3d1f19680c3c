/*
 * Fetches a page of sites from the remote API through RequestHelper.execute, converts it with
 * toPaginatedSites, and on a SuccessResult mirrors the sites into the local site table; the
 * caller's callback is passed along unchanged.
 */
package o

import android.content.Context
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase

class ContextRequestSender(private val applicationContext: Context) : RemoteSitesRepository {
    override fun fetchSites(query: String?, pageNumber: Int?, callback: ((PaginatedSites?, MessageThread?) -> Unit)?) {
        RequestHelper.execute(
            applicationContext,
            { FlybuyApi.getSites(query, pageNumber, null) },
            { paginatedSites -> toPaginatedSites(paginatedSites) },
            { response ->
                if (response is SuccessResult) {
                    val sitesDatabase = AppDatabase.getInstance(applicationContext)
                    // Page 1 starts a fresh listing, so stored sites are wiped first; later pages
                    // only append, so pages 1 then 2 leave both stored.
                    if (response.data.pages?.current == 1) {
                        sitesDatabase.siteDao().deleteAll()
                    }
                    response.data.sites?.let {
                        sitesDatabase.siteDao().insert(*it.map { remoteSite -> SiteEntity(remoteSite) }.toTypedArray())
                    }
                }
            },
            callback
        )
    }
}

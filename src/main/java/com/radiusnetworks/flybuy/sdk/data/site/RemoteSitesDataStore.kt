/*
 * Fetches sites from the sites API, either near a circular region or by text query. Each call goes
 * through executeApi with an API call, a transform into PaginatedSites, a side step and the
 * optional callback. Only the query fetch writes to the database.
 */
package com.radiusnetworks.flybuy.sdk.data.site

import android.content.Context
import com.radiusnetworks.flybuy.api.SitesApi
import com.radiusnetworks.flybuy.sdk.data.common.SdkError
import com.radiusnetworks.flybuy.sdk.data.common.Success
import com.radiusnetworks.flybuy.sdk.data.common.executeApi
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase

class RemoteSitesDataStore(private val applicationContext: Context) : RemoteSitesRepository {

    /**
     * Passes the region's centre and radius to the API and stores nothing, since its side step is
     * empty.
     */
    override fun fetch(
        region: CircularRegion,
        page: Int?,
        per: Int?,
        operationalStatus: String?,
        callback: ((PaginatedSites?, SdkError?) -> Unit)?
    ) {
        executeApi(
            applicationContext,
            apiCall = {
                SitesApi.getSitesNear(
                    region.latitude,
                    region.longitude,
                    region.radius,
                    page, per, operationalStatus
                )
            },
            transform = { response -> response.toPaginatedSites() },
            side = {},
            callback
        )
    }

    @Suppress("LongParameterList")
    override fun fetch(
        query: String?,
        page: Int?,
        per: Int?,
        operationalStatus: String?,
        matchPartnerIdentifier: Boolean?,
        callback: ((PaginatedSites?, SdkError?) -> Unit)?
    ) {
        executeApi(
            applicationContext,
            apiCall = {
                SitesApi.getSites(query, page, per, operationalStatus, matchPartnerIdentifier)
            },
            transform = { response -> response.toPaginatedSites() },
            side = { result ->
                if (result is Success) {
                    val db = AppDatabase.getInstance(applicationContext)

                    // reset all stored sites when paging through new results
                    if (result.value.pagination.currentPage == 1) {
                        db.siteDao().deleteAll()
                    }
                    // Sites from later pages are added to those already stored, so fetching page 1
                    // and then page 2 keeps the sites from both pages.
                    db.siteDao().insertAll(*result.value.sites.toTypedArray())
                }
            },
            callback
        )
    }
}

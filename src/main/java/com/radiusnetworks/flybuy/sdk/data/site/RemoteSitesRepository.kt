/*
 * Declares the two remote site lookups, by region or by query, each reporting PaginatedSites or an
 * SdkError through an optional callback. operationalStatus has no default, so callers must always
 * pass it.
 */
package com.radiusnetworks.flybuy.sdk.data.site

import com.radiusnetworks.flybuy.sdk.data.common.SdkError
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion

interface RemoteSitesRepository {
    fun fetch(
        region: CircularRegion,
        page: Int? = null,
        per: Int? = null,
        operationalStatus: String?,
        callback: ((PaginatedSites?, SdkError?) -> Unit)? = null
    )

    @Suppress("LongParameterList")
    fun fetch(
        query: String? = null,
        page: Int? = null,
        per: Int? = null,
        operationalStatus: String?,
        matchPartnerIdentifier: Boolean?,
        callback: ((PaginatedSites?, SdkError?) -> Unit)? = null
    )
}

/*
 * Pairs one page of sites with the pagination data describing that page.
 */
package com.radiusnetworks.flybuy.sdk.data.site

import com.radiusnetworks.flybuy.sdk.data.common.Pagination
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site

data class PaginatedSites(val sites: List<Site>, val pagination: Pagination)

/*
 * Reads cached sites from the app's Room database, either as a list queried on the IO dispatcher
 * while the caller blocks, or as the DAO's LiveData.
 */
package com.radiusnetworks.flybuy.sdk.data.site

import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class LocalSitesDataStore(private val db: AppDatabase) : LocalSitesRepository {

    override fun getAll(): List<Site?> = runBlocking {
        var sites: List<Site?>? = null
        CoroutineScope(Dispatchers.IO).launch {
            sites = db.siteDao().all()
        }.join()
        // If sites was never assigned, an empty list is returned instead of null.
        sites ?: listOf()
    }

    override fun getAllLiveData() = db.siteDao().allLiveData()
}

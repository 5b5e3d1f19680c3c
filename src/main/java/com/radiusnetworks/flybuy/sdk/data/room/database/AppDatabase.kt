package com.radiusnetworks.flybuy.sdk.data.room.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.radiusnetworks.flybuy.sdk.util.SingletonHolder
import o.OrderDao
import o.OrderEventSink
import o.OrderStore
import o.WorkQueue

/**
 * The curbside SDK's database: orders, sites, the signed-in customer and the orders' beacon regions.
 * AppDatabase_Impl creates its tables; one instance serves the app.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun orderDao(): OrderDao

    abstract fun siteDao(): OrderEventSink

    abstract fun customerDao(): OrderStore

    abstract fun beaconRegionDao(): WorkQueue

    companion object : SingletonHolder<AppDatabase, Context>({
        Room.databaseBuilder(it!!.applicationContext, AppDatabase::class.java, "flybuy.db").build()
    })
}

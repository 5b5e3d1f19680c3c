package com.radiusnetworks.flybuy.sdk.data.room.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.radiusnetworks.flybuy.sdk.data.room.dao.BeaconRegionDao_Impl;

import o.CustomerDaoImpl;
import o.OrderDao;
import o.OrderDaoImpl;
import o.OrderEventSink;
import o.OrderStore;
import o.SiteDaoImpl;
import o.WorkQueue;

/**
 * The tables of AppDatabase (the columns that its DAOs write and read) and its DAOs, in the form that Room
 * looks up by name (Room.databaseBuilder finds AppDatabase_Impl).
 */
public final class AppDatabase_Impl extends AppDatabase {
    private volatile OrderDao orderDao;
    private volatile OrderEventSink siteDao;
    private volatile OrderStore customerDao;
    private volatile WorkQueue beaconRegionDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        final SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `orders` (`id` INTEGER NOT NULL, `type` TEXT, `createdAt` TEXT, `arrivedAt` TEXT, `updatedAt` TEXT, `redeemedAt` TEXT, `customerState` INTEGER, `orderState` INTEGER, `etaAt` TEXT, `displayName` TEXT, `displayDetail` TEXT, `partnerIdentifier` TEXT, `redemptionCode` TEXT, `customerId` TEXT, `pickupType` TEXT, `customerRatingValue` INTEGER, `customerRatingComments` TEXT, `pickup_window_start` TEXT, `pickup_window_end` TEXT, `site_id` INTEGER, `site_name` TEXT, `site_phone` TEXT, `site_streetAddress` TEXT, `site_fullAddress` TEXT, `site_locality` TEXT, `site_region` TEXT, `site_country` TEXT, `site_postalCode` TEXT, `site_latitude` TEXT, `site_longitude` TEXT, `site_coverPhotoUrl` TEXT, `site_iconUrl` TEXT, `site_instructions` TEXT, `site_description` TEXT, `site_partnerIdentifier` TEXT, `customer_name` TEXT, `customer_phone` TEXT, `customer_carType` TEXT, `customer_carColor` TEXT, `customer_licensePlate` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `sites` (`id` INTEGER NOT NULL, `name` TEXT, `phone` TEXT, `streetAddress` TEXT, `fullAddress` TEXT, `locality` TEXT, `region` TEXT, `country` TEXT, `postalCode` TEXT, `latitude` TEXT, `longitude` TEXT, `coverPhotoUrl` TEXT, `iconUrl` TEXT, `instructions` TEXT, `description` TEXT, `partnerIdentifier` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `customers` (`id` INTEGER NOT NULL, `apiToken` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `email` TEXT, `phone` TEXT, `name` TEXT NOT NULL, `address` TEXT, `note` TEXT, `company` TEXT, `avatarUrl` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `beacon_regions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `uuid` TEXT NOT NULL, `major` INTEGER, `minor` INTEGER, `order_id` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `orders`");
                db.execSQL("DROP TABLE IF EXISTS `sites`");
                db.execSQL("DROP TABLE IF EXISTS `customers`");
                db.execSQL("DROP TABLE IF EXISTS `beacon_regions`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        final SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    private static final String IDENTITY_HASH = "curbside-1";

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "orders", "sites", "customers", "beacon_regions");
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        final SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `orders`");
            db.execSQL("DELETE FROM `sites`");
            db.execSQL("DELETE FROM `customers`");
            db.execSQL("DELETE FROM `beacon_regions`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public OrderDao orderDao() {
        if (orderDao == null) {
            synchronized (this) {
                if (orderDao == null) {
                    orderDao = new OrderDaoImpl(this);
                }
            }
        }
        return orderDao;
    }

    @Override
    public OrderEventSink siteDao() {
        if (siteDao == null) {
            synchronized (this) {
                if (siteDao == null) {
                    siteDao = new SiteDaoImpl(this);
                }
            }
        }
        return siteDao;
    }

    @Override
    public OrderStore customerDao() {
        if (customerDao == null) {
            synchronized (this) {
                if (customerDao == null) {
                    customerDao = new CustomerDaoImpl(this);
                }
            }
        }
        return customerDao;
    }

    @Override
    public WorkQueue beaconRegionDao() {
        if (beaconRegionDao == null) {
            synchronized (this) {
                if (beaconRegionDao == null) {
                    beaconRegionDao = new BeaconRegionDao_Impl(this);
                }
            }
        }
        return beaconRegionDao;
    }
}

package com.radiusnetworks.flybuy.sdk.data.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import o.BeaconRegion2;
import o.TypeConverters;
import o.WorkQueue;

/**
 * Data access for the beacon_regions table (the beacon regions of each order's site). The query callables
 * are BeaconRegionDao_Impl$4 and $5; they reach the database and the converters through access$100 and
 * access$000.
 */
public final class BeaconRegionDao_Impl implements WorkQueue {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<BeaconRegion2> __insertionAdapterOfBeaconRegion;

  private final TypeConverters __converters = new TypeConverters();

  public BeaconRegionDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBeaconRegion = new EntityInsertionAdapter<BeaconRegion2>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `beacon_regions`(`id`,`uuid`,`major`,`minor`,`order_id`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final BeaconRegion2 entity) {
        statement.bindLong(1, entity.getIndex());
        final String uuid = __converters.fromUuid(entity.getUuid());
        if (uuid == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, uuid);
        }
        if (entity.getMajor() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getMajor());
        }
        if (entity.getMinor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getMinor());
        }
        statement.bindLong(5, entity.getOrderId());
      }
    };
  }

  @Override
  public void insert(final BeaconRegion2... regions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBeaconRegion.insert(regions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<BeaconRegion2>> observeRegions(final int orderId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM beacon_regions WHERE order_id = ?", 1);
    _statement.bindLong(1, orderId);
    return __db.getInvalidationTracker().createLiveData(new String[]{"beacon_regions"}, false, new BeaconRegionDao_Impl$4(this, _statement));
  }

  static TypeConverters access$000(final BeaconRegionDao_Impl dao) {
    return dao.__converters;
  }

  static RoomDatabase access$100(final BeaconRegionDao_Impl dao) {
    return dao.__db;
  }
}

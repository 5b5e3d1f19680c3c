package o;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the customers table, which holds the signed-in customer (OrderRecord), in the form of
 * OrderDaoImpl and SiteDaoImpl.
 */
public final class CustomerDaoImpl implements OrderStore {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OrderRecord> __insertionAdapterOfOrderRecord;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public CustomerDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderRecord = new EntityInsertionAdapter<OrderRecord>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `customers`(`id`,`apiToken`,`createdAt`,`updatedAt`,`email`,`phone`,`name`,`address`,`note`,`company`,`avatarUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final OrderRecord entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getApiToken());
        statement.bindString(3, entity.getCreatedAt());
        statement.bindString(4, entity.getUpdatedAt());
        bindNullable(statement, 5, entity.getEmail());
        bindNullable(statement, 6, entity.getPhone());
        statement.bindString(7, entity.getName());
        bindNullable(statement, 8, entity.getAddress());
        bindNullable(statement, 9, entity.getNote());
        bindNullable(statement, 10, entity.getCompany());
        bindNullable(statement, 11, entity.getAvatarUrl());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM customers";
      }
    };
  }

  private static void bindNullable(final SupportSQLiteStatement statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  @Override
  public List<OrderRecord> getRecords() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM customers", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int apiToken = CursorUtil.getColumnIndexOrThrow(_cursor, "apiToken");
      final int createdAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int updatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int email = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int phone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int name = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int address = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int note = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
      final int company = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int avatarUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "avatarUrl");
      final List<OrderRecord> _result = new ArrayList<OrderRecord>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new OrderRecord(_cursor.getInt(id), _cursor.getString(apiToken), _cursor.getString(createdAt),
            _cursor.getString(updatedAt), _cursor.getString(email), _cursor.getString(phone), _cursor.getString(name),
            _cursor.getString(address), _cursor.getString(note), _cursor.getString(company), _cursor.getString(avatarUrl)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void save(final OrderRecord record) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderRecord.insert(record);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }
}

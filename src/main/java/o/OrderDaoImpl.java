/*
 * Reads and writes OrderDetails2 rows in the orders table through Room's SQLite layer. Whole
 * objects are written by bindOrder, which both the insertion adapter and the update adapter call,
 * so every full-row writer shares one list of 40 argument positions. Single-field changes and
 * deletes go through shared statements: each method acquires one, binds it, runs it inside a
 * transaction and releases it. The three readers run a SELECT, look up each column index by name,
 * turn timestamp text and state integers back into objects through the shared converter, and
 * rebuild the embedded groups. All of this works on the one RoomDatabase passed to the
 * constructor.
 */
package o;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.threeten.bp.Instant;

/**
 * Data access for the orders table. OrderDetails2 is stored flat: its TimeRange, SiteEntity and
 * CustomerInfo become columns prefixed pickup_window_, site_ and customer_. Three readers below
 * rebuild them with the same mapping code. A column change has to be made in the insert SQL and
 * binds, the update SQL, and all three readers.
 */
public final class OrderDaoImpl implements OrderDao {
  /**
   * Database that every statement and query in this class is tied to. It supplies the transactions
   * the write methods open, runs the cursors for the readers, and owns the invalidation tracker
   * that drives observeAll. Every other field is built from this same instance in the constructor,
   * so they all share its connection and transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole orders with INSERT OR REPLACE. Room compiles the SQL from createQuery and calls
   * bind once for each entity passed to insert, so one adapter serves any number of rows.
   */
  private final EntityInsertionAdapter<OrderDetails2> __insertionAdapterOfOrderDetails;

  /**
   * Rewrites every column of an existing row, found by its id. It shares bindOrder with the
   * insertion adapter and only adds the WHERE argument. A column added to one SQL list therefore
   * has to appear at the same position in the other.
   */
  private final EntityDeletionOrUpdateAdapter<OrderDetails2> __updateAdapterOfOrderDetails;

  /**
   * Sets only customerState and leaves the other 39 columns as they are. Argument 1 is the
   * converted state and argument 2 the order id.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomerState;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderState;

  /**
   * Sets the rating value and the comments in one statement, so both columns change together or
   * not at all. Its three arguments are rating, comments and id, in that order.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateCustomerRating;

  /**
   * Sets only etaAt. The new value is stored as the converter's text form of an Instant, the same
   * form the readers parse back.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateEta;

  /**
   * Empties the orders table, including rows with a NULL customerId that the list readers never
   * return.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Deletes only rows with a NULL customerId, which are the rows observeAll and getActiveOrders
   * already leave out of their results.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteWithoutCustomer;

  /**
   * One Converters instance serves both directions: Instant to String for the timestamp columns,
   * and the two state enums to Integer. Rows already stored must still parse, because reads pass
   * the stored text straight through toDateTime and the stored integers through the state
   * converters.
   */
  private final TypeConverters __typeConverters = new TypeConverters();

  /**
   * Builds every adapter and shared statement up front from the given database. Nothing is
   * compiled or run here. The SQL from each createQuery is compiled the first time the adapter or
   * statement is used.
   */
  public OrderDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOrderDetails = new EntityInsertionAdapter<OrderDetails2>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 40 placeholders must line up with the indices in bindOrder: the
        // n-th name here is filled by bindOrder's bind at index n. For example,
        // pickup_window_start is the 18th name and bindOrder binds the window start at 18; site_id
        // is the 20th name and is bound at 20. With OR REPLACE, a row that breaks a uniqueness
        // constraint is deleted and this row is written in its place, so re-inserting a known
        // order overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `orders`(`id`,`type`,`createdAt`,`arrivedAt`,`updatedAt`,`redeemedAt`,`customerState`,`orderState`,`etaAt`,`displayName`,`displayDetail`,`partnerIdentifier`,`redemptionCode`,`customerId`,`pickupType`,`customerRatingValue`,`customerRatingComments`,`pickup_window_start`,`pickup_window_end`,`site_id`,`site_name`,`site_phone`,`site_streetAddress`,`site_fullAddress`,`site_locality`,`site_region`,`site_country`,`site_postalCode`,`site_latitude`,`site_longitude`,`site_coverPhotoUrl`,`site_iconUrl`,`site_instructions`,`site_description`,`site_partnerIdentifier`,`customer_name`,`customer_phone`,`customer_carType`,`customer_carColor`,`customer_licensePlate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final OrderDetails2 entity) {
        // Room calls this once per entity, on a statement that still holds the bindings from the
        // previous entity. bindOrder sets all 40 indices on every call, in both the null and
        // non-null branches, so no value from the previous entity can carry over into the next
        // row.
        bindOrder(statement, entity);
      }
    };
    this.__updateAdapterOfOrderDetails = new EntityDeletionOrUpdateAdapter<OrderDetails2>(__db) {
      @Override
      public String createQuery() {
        // SET uses the same 40 columns in the same order as the insert, and the WHERE id
        // placeholder is the 41st argument. With OR ABORT, a constraint violation stops this
        // statement and undoes its own change. Earlier statements in the enclosing transaction
        // stay in place.
        return "UPDATE OR ABORT `orders` SET `id` = ?,`type` = ?,`createdAt` = ?,`arrivedAt` = ?,`updatedAt` = ?,`redeemedAt` = ?,`customerState` = ?,`orderState` = ?,`etaAt` = ?,`displayName` = ?,`displayDetail` = ?,`partnerIdentifier` = ?,`redemptionCode` = ?,`customerId` = ?,`pickupType` = ?,`customerRatingValue` = ?,`customerRatingComments` = ?,`pickup_window_start` = ?,`pickup_window_end` = ?,`site_id` = ?,`site_name` = ?,`site_phone` = ?,`site_streetAddress` = ?,`site_fullAddress` = ?,`site_locality` = ?,`site_region` = ?,`site_country` = ?,`site_postalCode` = ?,`site_latitude` = ?,`site_longitude` = ?,`site_coverPhotoUrl` = ?,`site_iconUrl` = ?,`site_instructions` = ?,`site_description` = ?,`site_partnerIdentifier` = ?,`customer_name` = ?,`customer_phone` = ?,`customer_carType` = ?,`customer_carColor` = ?,`customer_licensePlate` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final OrderDetails2 entity) {
        // Fills arguments 1 to 40 exactly as an insert would, including the id at position 1.
        bindOrder(statement, entity);
        // The row is found by the entity's own id, and SET id = ? writes back that same value, so
        // the key never changes. If no row has that id, the statement changes nothing and raises
        // no error.
        statement.bindLong(41, entity.getId());
      }
    };
    // Each SharedSQLiteStatement holds one fixed SQL text. Methods below take it with acquire, bind
    // fresh arguments, and hand it back with release in a finally block.
    this.__preparedStmtOfUpdateCustomerState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Argument 1 takes the integer from fromCourierState and argument 2 the order id. Both
        // indices are hard-coded in updateCustomerState, so reordering the placeholders here means
        // changing the binds there.
        return "UPDATE orders SET customerState = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfUpdateOrderState = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the customer state statement, but the value comes from fromOrderState. The
        // two state columns therefore take their integers from different converters.
        return "UPDATE orders SET orderState = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfUpdateCustomerRating = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Three placeholders in the order rating, comments, id. updateCustomerRating binds them at
        // 1, 2 and 3.
        return "UPDATE orders SET customerRatingValue = ?, customerRatingComments = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfUpdateEta = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The eta is written as text from fromDateTime. bindOrder writes the same form into etaAt
        // at position 9, and the readers pass it to toDateTime.
        return "UPDATE orders SET etaAt = ? WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row is removed, whatever its states or customerId.
        return "DELETE FROM orders";
      }
    };
    this.__preparedStmtOfDeleteWithoutCustomer = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Uses IS NULL rather than = NULL, because a comparison with NULL is never true in SQL and
        // would match no rows.
        return "DELETE FROM orders WHERE customerId IS NULL";
      }
    };
  }

  /**
   * Writes every given order in one transaction. If any row fails, the exception skips
   * setTransactionSuccessful and endTransaction rolls back the rows already written, so either all
   * orders are stored or none are. An empty array still opens and commits a transaction that
   * changes nothing. Because of the OR REPLACE in the insert SQL, rows that collide with existing
   * ones replace them.
   */
  @Override
  public void insert(final OrderDetails2... orders) {
    // Room's guard against running this blocking call inside a coroutine-based transaction that it
    // cannot join. It throws in that case, before any statement is touched.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOrderDetails.insert(orders);
      // Reached only when every insert returned normally. Without this call, endTransaction would
      // roll the inserts back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on every path, so the transaction is closed even on failure. Ending the outermost
      // transaction is also where Room checks which tables changed and notifies observers such as
      // the LiveData from observeAll.
      __db.endTransaction();
    }
  }

  /**
   * Sets the customer state of one order and returns the number of rows whose id equals orderId;
   * that is 0 when no such order is stored. If the converter turns the state into null, NULL is
   * stored. Such a row also drops out of getActiveOrders, because NULL is never IN a list.
   */
  @Override
  public int updateCustomerState(final int orderId, final CourierState state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomerState.acquire();
    int _argIndex = 1;
    // The enum goes through the same converter object that the readers use in toCourierState. The
    // integer written here is therefore the one a later read maps back.
    final Integer _tmp = __typeConverters.fromCourierState(state);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    // The id goes to the WHERE placeholder at index 2, after the state value at 1, matching the
    // placeholder order in the SQL.
    _stmt.bindLong(_argIndex, orderId);
    // The transaction opens only after binding, so it covers just the execute. Finishing it is
    // what lets Room notice the change to orders.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows the UPDATE changed, and that becomes the
      // method's result.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // The statement goes back to its SharedSQLiteStatement after the transaction ends, in finally. It
      // is returned even when the update throws.
      __preparedStmtOfUpdateCustomerState.release(_stmt);
    }
  }

  /**
   * Same steps as updateCustomerState, for the orderState column: convert, bind the value and then
   * the id, run in a transaction, return the changed-row count. For example, updateOrderState(7,
   * s) returns 0 when no order 7 is stored, and the table is left unchanged.
   */
  @Override
  public int updateOrderState(final int orderId, final OrderState state) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderState.acquire();
    int _argIndex = 1;
    // Uses fromOrderState, not fromCourierState, so the stored integer matches what toOrderState
    // expects on read and what the orderState list in getActiveOrders is compared against.
    final Integer _tmp = __typeConverters.fromOrderState(state);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindLong(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      // The count is taken before the finally block runs, so the endTransaction and release there
      // do not change the returned value.
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderState.release(_stmt);
    }
  }

  /**
   * Writes the rating and the comments of one order together and returns the changed-row count.
   * rating is a primitive int, so a number is always stored. A null comments argument clears any
   * earlier comment to NULL instead of keeping it. The readers return the stored number as an
   * Integer and a NULL comment as null.
   */
  @Override
  public int updateCustomerRating(final int orderId, final int rating, final String comments) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCustomerRating.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, rating);
    _argIndex = 2;
    // bindString rejects a null value, so a null comment takes the bindNull path instead.
    if (comments == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, comments);
    }
    _argIndex = 3;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateCustomerRating.release(_stmt);
    }
  }

  /**
   * Replaces the eta of one order and returns how many rows changed. The Instant is turned into
   * text first, and whatever text the converter produces is what toDateTime must later parse when
   * the readers rebuild etaAt.
   */
  @Override
  public int updateEta(final int orderId, final Instant etaAt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEta.acquire();
    int _argIndex = 1;
    // A null from the converter stores NULL. The readers then pass null to toDateTime for that
    // row's etaAt.
    final String _tmp = __typeConverters.fromDateTime(etaAt);
    if (_tmp == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _tmp);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, orderId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateEta.release(_stmt);
    }
  }

  /**
   * Removes every row inside a transaction, so observers of the orders table are refreshed once it
   * ends. The count from executeUpdateDelete is not returned, so callers learn nothing about how
   * many orders existed.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns a LiveData whose value is recomputed by running call() again whenever Room's
   * invalidation tracker reports a change to the orders table. insert, the update methods and
   * deleteAll each cause a fresh list. The false argument means the query is not wrapped in a
   * transaction. Only rows with a non-null customerId are listed, in whatever order SQLite returns
   * them, since the SQL has no ORDER BY.
   */
  @Override
  public LiveData<List<OrderDetails2>> observeAll() {
    // The query is acquired once, outside call(), and reused on every recompute. It takes no
    // arguments, so nothing needs rebinding between runs. It is released only by finalize below,
    // not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM orders WHERE customerId IS NOT NULL", 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"orders"}, false, new Callable<List<OrderDetails2>>() {
      @Override
      public List<OrderDetails2> call() {
        // Opens a new cursor on each recompute. It is closed in the finally block below whether
        // the mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          // Indices are looked up by name rather than assumed from position, because SELECT *
          // returns the columns in table order. A missing column throws here, before any row is
          // read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfArrivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedAt");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
          final int _cursorIndexOfRedeemedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedAt");
          final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customerState");
          final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
          final int _cursorIndexOfEtaAt = CursorUtil.getColumnIndexOrThrow(_cursor, "etaAt");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfDisplayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDetail");
          final int _cursorIndexOfPartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIdentifier");
          final int _cursorIndexOfRedemptionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionCode");
          final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
          final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupType");
          final int _cursorIndexOfCustomerRatingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingValue");
          final int _cursorIndexOfCustomerRatingComments = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingComments");
          final int _cursorIndexOfPickupWindowStart = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_start");
          final int _cursorIndexOfPickupWindowEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_end");
          final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
          final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "site_name");
          final int _cursorIndexOfSitePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "site_phone");
          final int _cursorIndexOfSiteStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_streetAddress");
          final int _cursorIndexOfSiteFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_fullAddress");
          final int _cursorIndexOfSiteLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "site_locality");
          final int _cursorIndexOfSiteRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "site_region");
          final int _cursorIndexOfSiteCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "site_country");
          final int _cursorIndexOfSitePostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_postalCode");
          final int _cursorIndexOfSiteLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_latitude");
          final int _cursorIndexOfSiteLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_longitude");
          final int _cursorIndexOfSiteCoverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_coverPhotoUrl");
          final int _cursorIndexOfSiteIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_iconUrl");
          final int _cursorIndexOfSiteInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "site_instructions");
          final int _cursorIndexOfSiteDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "site_description");
          final int _cursorIndexOfSitePartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "site_partnerIdentifier");
          final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
          final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phone");
          final int _cursorIndexOfCustomerCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carType");
          final int _cursorIndexOfCustomerCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carColor");
          final int _cursorIndexOfCustomerLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_licensePlate");
          // getCount gives the row count up front, so the list is sized once. Zero rows give an
          // empty list, never null.
          final List<OrderDetails2> _result = new ArrayList<OrderDetails2>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OrderDetails2 _item;
            final int _tmpId;
            // The id is read with getInt and no null check, because the order id is held in a
            // primitive int.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpType;
            // Each nullable text column follows the same pattern: isNull first, then getString. A
            // NULL column therefore arrives in OrderDetails2 as a Java null, not as the cursor's
            // default for a missing value.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            final Instant _tmpCreatedAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // toDateTime receives either the stored text or null. Every timestamp column reaches
            // it this way, so it has to accept both.
            _tmpCreatedAt = __typeConverters.toDateTime(_tmp);
            final Instant _tmpArrivedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfArrivedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
            }
            _tmpArrivedAt = __typeConverters.toDateTime(_tmp_1);
            final Instant _tmpUpdatedAt;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            _tmpUpdatedAt = __typeConverters.toDateTime(_tmp_2);
            final Instant _tmpRedeemedAt;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfRedeemedAt)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
            }
            _tmpRedeemedAt = __typeConverters.toDateTime(_tmp_3);
            final CourierState _tmpCustomerState;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfCustomerState)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfCustomerState);
            }
            // States are stored as integers and turned back into enums here. The isNull check
            // keeps a NULL column apart from any stored integer: toCourierState then sees a null
            // Integer rather than a number.
            _tmpCustomerState = __typeConverters.toCourierState(_tmp_4);
            final OrderState _tmpOrderState;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfOrderState)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfOrderState);
            }
            _tmpOrderState = __typeConverters.toOrderState(_tmp_5);
            final Instant _tmpEtaAt;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfEtaAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfEtaAt);
            }
            _tmpEtaAt = __typeConverters.toDateTime(_tmp_6);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpDisplayDetail;
            if (_cursor.isNull(_cursorIndexOfDisplayDetail)) {
              _tmpDisplayDetail = null;
            } else {
              _tmpDisplayDetail = _cursor.getString(_cursorIndexOfDisplayDetail);
            }
            final String _tmpPartnerIdentifier;
            if (_cursor.isNull(_cursorIndexOfPartnerIdentifier)) {
              _tmpPartnerIdentifier = null;
            } else {
              _tmpPartnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier);
            }
            final String _tmpRedemptionCode;
            if (_cursor.isNull(_cursorIndexOfRedemptionCode)) {
              _tmpRedemptionCode = null;
            } else {
              _tmpRedemptionCode = _cursor.getString(_cursorIndexOfRedemptionCode);
            }
            // The SQL has already dropped rows with a NULL customerId, so in this reader
            // _tmpCustomerId is never null.
            final String _tmpCustomerId;
            if (_cursor.isNull(_cursorIndexOfCustomerId)) {
              _tmpCustomerId = null;
            } else {
              _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
            }
            final String _tmpPickupType;
            if (_cursor.isNull(_cursorIndexOfPickupType)) {
              _tmpPickupType = null;
            } else {
              _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
            }
            // The rating stays an Integer, so a row that was never rated comes back as null rather
            // than as a number.
            final Integer _tmpCustomerRatingValue;
            if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
              _tmpCustomerRatingValue = null;
            } else {
              _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
            }
            final String _tmpCustomerRatingComments;
            if (_cursor.isNull(_cursorIndexOfCustomerRatingComments)) {
              _tmpCustomerRatingComments = null;
            } else {
              _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
            }
            final TimeRange _tmpPickupWindow;
            // The window becomes null only when both columns are NULL. For example, a stored start
            // with a NULL end gives a TimeRange with a real start and whatever toDateTime(null)
            // returns as its end. bindOrder writes NULL into both columns for a missing window, so
            // a missing window round-trips as null. A TimeRange whose start and end both convert
            // to null is also written as two NULLs, so it comes back as null, not as an empty
            // TimeRange.
            if (_cursor.isNull(_cursorIndexOfPickupWindowStart) && _cursor.isNull(_cursorIndexOfPickupWindowEnd)) {
              _tmpPickupWindow = null;
            } else {
              final Instant _tmpStart;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfPickupWindowStart)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfPickupWindowStart);
              }
              _tmpStart = __typeConverters.toDateTime(_tmp_7);
              final Instant _tmpEnd;
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfPickupWindowEnd)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfPickupWindowEnd);
              }
              _tmpEnd = __typeConverters.toDateTime(_tmp_8);
              _tmpPickupWindow = new TimeRange(_tmpStart,_tmpEnd);
            }
            final SiteEntity _tmpSite;
            // A SiteEntity is built when any of the 16 site columns is non-null; only all 16 being
            // NULL gives null. When a site is present, bindOrder always binds site_id with
            // bindLong. A stored site therefore never has all 16 columns NULL and always reads
            // back as an object, even when all its other fields are null.
            if (_cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfSiteName) && _cursor.isNull(_cursorIndexOfSitePhone) && _cursor.isNull(_cursorIndexOfSiteStreetAddress) && _cursor.isNull(_cursorIndexOfSiteFullAddress) && _cursor.isNull(_cursorIndexOfSiteLocality) && _cursor.isNull(_cursorIndexOfSiteRegion) && _cursor.isNull(_cursorIndexOfSiteCountry) && _cursor.isNull(_cursorIndexOfSitePostalCode) && _cursor.isNull(_cursorIndexOfSiteLatitude) && _cursor.isNull(_cursorIndexOfSiteLongitude) && _cursor.isNull(_cursorIndexOfSiteCoverPhotoUrl) && _cursor.isNull(_cursorIndexOfSiteIconUrl) && _cursor.isNull(_cursorIndexOfSiteInstructions) && _cursor.isNull(_cursorIndexOfSiteDescription) && _cursor.isNull(_cursorIndexOfSitePartnerIdentifier)) {
              _tmpSite = null;
            } else {
              final int _tmpId_1;
              // site_id is read with getInt without an isNull check, unlike the other site
              // columns, and is held in a primitive int.
              _tmpId_1 = _cursor.getInt(_cursorIndexOfSiteId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfSiteName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfSiteName);
              }
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfSitePhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfSitePhone);
              }
              final String _tmpStreetAddress;
              if (_cursor.isNull(_cursorIndexOfSiteStreetAddress)) {
                _tmpStreetAddress = null;
              } else {
                _tmpStreetAddress = _cursor.getString(_cursorIndexOfSiteStreetAddress);
              }
              final String _tmpFullAddress;
              if (_cursor.isNull(_cursorIndexOfSiteFullAddress)) {
                _tmpFullAddress = null;
              } else {
                _tmpFullAddress = _cursor.getString(_cursorIndexOfSiteFullAddress);
              }
              final String _tmpLocality;
              if (_cursor.isNull(_cursorIndexOfSiteLocality)) {
                _tmpLocality = null;
              } else {
                _tmpLocality = _cursor.getString(_cursorIndexOfSiteLocality);
              }
              final String _tmpRegion;
              if (_cursor.isNull(_cursorIndexOfSiteRegion)) {
                _tmpRegion = null;
              } else {
                _tmpRegion = _cursor.getString(_cursorIndexOfSiteRegion);
              }
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfSiteCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfSiteCountry);
              }
              final String _tmpPostalCode;
              if (_cursor.isNull(_cursorIndexOfSitePostalCode)) {
                _tmpPostalCode = null;
              } else {
                _tmpPostalCode = _cursor.getString(_cursorIndexOfSitePostalCode);
              }
              final String _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfSiteLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getString(_cursorIndexOfSiteLatitude);
              }
              final String _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfSiteLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getString(_cursorIndexOfSiteLongitude);
              }
              final String _tmpCoverPhotoUrl;
              if (_cursor.isNull(_cursorIndexOfSiteCoverPhotoUrl)) {
                _tmpCoverPhotoUrl = null;
              } else {
                _tmpCoverPhotoUrl = _cursor.getString(_cursorIndexOfSiteCoverPhotoUrl);
              }
              final String _tmpIconUrl;
              if (_cursor.isNull(_cursorIndexOfSiteIconUrl)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(_cursorIndexOfSiteIconUrl);
              }
              final String _tmpInstructions;
              if (_cursor.isNull(_cursorIndexOfSiteInstructions)) {
                _tmpInstructions = null;
              } else {
                _tmpInstructions = _cursor.getString(_cursorIndexOfSiteInstructions);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfSiteDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfSiteDescription);
              }
              final String _tmpPartnerIdentifier_1;
              if (_cursor.isNull(_cursorIndexOfSitePartnerIdentifier)) {
                _tmpPartnerIdentifier_1 = null;
              } else {
                _tmpPartnerIdentifier_1 = _cursor.getString(_cursorIndexOfSitePartnerIdentifier);
              }
              _tmpSite = new SiteEntity(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1);
            }
            final CustomerInfo _tmpCustomerInfo;
            // CustomerInfo follows the same all-NULL rule over its five columns. Unlike the site
            // group, it has no column that is always bound. A customer whose name, phone, car
            // type, car colour and plate are all null is written as five NULLs by bindOrder and
            // read back here as a null CustomerInfo.
            if (_cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerPhone) && _cursor.isNull(_cursorIndexOfCustomerCarType) && _cursor.isNull(_cursorIndexOfCustomerCarColor) && _cursor.isNull(_cursorIndexOfCustomerLicensePlate)) {
              _tmpCustomerInfo = null;
            } else {
              final String _tmpName_1;
              if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfCustomerName);
              }
              final String _tmpPhone_1;
              if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
                _tmpPhone_1 = null;
              } else {
                _tmpPhone_1 = _cursor.getString(_cursorIndexOfCustomerPhone);
              }
              final String _tmpCarType;
              if (_cursor.isNull(_cursorIndexOfCustomerCarType)) {
                _tmpCarType = null;
              } else {
                _tmpCarType = _cursor.getString(_cursorIndexOfCustomerCarType);
              }
              final String _tmpCarColor;
              if (_cursor.isNull(_cursorIndexOfCustomerCarColor)) {
                _tmpCarColor = null;
              } else {
                _tmpCarColor = _cursor.getString(_cursorIndexOfCustomerCarColor);
              }
              final String _tmpLicensePlate;
              if (_cursor.isNull(_cursorIndexOfCustomerLicensePlate)) {
                _tmpLicensePlate = null;
              } else {
                _tmpLicensePlate = _cursor.getString(_cursorIndexOfCustomerLicensePlate);
              }
              _tmpCustomerInfo = new CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
            }
            // OrderDetails2 takes its arguments in a different order from the table columns. The
            // pickup window comes right after customerId and before pickupType, and the rating
            // value and comments come last, after site and customer info. Keep this call in step
            // with the constructor, not with the SELECT column list. Several neighbouring
            // arguments are both String, so a swapped pair would still compile and silently put
            // values in the wrong fields.
            _item = new OrderDetails2(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpOrderState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomerInfo,_tmpCustomerRatingValue,_tmpCustomerRatingComments);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor here frees it on every path. The query object is not released,
          // because the next recompute reuses it.
          _cursor.close();
        }
      }

      // The shared query is released once this callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads, on the calling thread, the orders that have a customer and whose two state columns each
   * hold one of the listed integers. The integers are compared with what fromOrderState and
   * fromCourierState store, so they must be kept in step with those converters. A row with a NULL
   * state never matches, because NULL IN (...) is not true in SQL. Returns an empty list, never
   * null, when nothing matches.
   */
  @Override
  public List<OrderDetails2> getActiveOrders() {
    // The literal values are part of the SQL text, so the query has no arguments and acquire is
    // asked for 0 bind slots.
    final String _sql = "SELECT * FROM orders WHERE customerId IS NOT NULL AND orderState IN (0, 1, 2) AND customerState IN (0, 1, 2, 3, 4)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // DBUtil.query runs synchronously and returns the open cursor, so this method blocks until the
    // rows are available. Room refuses such queries on the main thread unless the database was
    // built to allow them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfArrivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfRedeemedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedAt");
      final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customerState");
      final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
      final int _cursorIndexOfEtaAt = CursorUtil.getColumnIndexOrThrow(_cursor, "etaAt");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDisplayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDetail");
      final int _cursorIndexOfPartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIdentifier");
      final int _cursorIndexOfRedemptionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionCode");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupType");
      final int _cursorIndexOfCustomerRatingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingValue");
      final int _cursorIndexOfCustomerRatingComments = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingComments");
      final int _cursorIndexOfPickupWindowStart = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_start");
      final int _cursorIndexOfPickupWindowEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_end");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "site_name");
      final int _cursorIndexOfSitePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "site_phone");
      final int _cursorIndexOfSiteStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_streetAddress");
      final int _cursorIndexOfSiteFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_fullAddress");
      final int _cursorIndexOfSiteLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "site_locality");
      final int _cursorIndexOfSiteRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "site_region");
      final int _cursorIndexOfSiteCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "site_country");
      final int _cursorIndexOfSitePostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_postalCode");
      final int _cursorIndexOfSiteLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_latitude");
      final int _cursorIndexOfSiteLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_longitude");
      final int _cursorIndexOfSiteCoverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_coverPhotoUrl");
      final int _cursorIndexOfSiteIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_iconUrl");
      final int _cursorIndexOfSiteInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "site_instructions");
      final int _cursorIndexOfSiteDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "site_description");
      final int _cursorIndexOfSitePartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "site_partnerIdentifier");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phone");
      final int _cursorIndexOfCustomerCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carType");
      final int _cursorIndexOfCustomerCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carColor");
      final int _cursorIndexOfCustomerLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_licensePlate");
      // Sized from getCount. The loop below then builds one OrderDetails2 per row with the same
      // column mapping that observeAll uses.
      final List<OrderDetails2> _result = new ArrayList<OrderDetails2>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OrderDetails2 _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Instant _tmpCreatedAt;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __typeConverters.toDateTime(_tmp);
        final Instant _tmpArrivedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfArrivedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
        }
        _tmpArrivedAt = __typeConverters.toDateTime(_tmp_1);
        final Instant _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __typeConverters.toDateTime(_tmp_2);
        final Instant _tmpRedeemedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRedeemedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
        }
        _tmpRedeemedAt = __typeConverters.toDateTime(_tmp_3);
        final CourierState _tmpCustomerState;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfCustomerState);
        }
        _tmpCustomerState = __typeConverters.toCourierState(_tmp_4);
        final OrderState _tmpOrderState;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOrderState)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfOrderState);
        }
        _tmpOrderState = __typeConverters.toOrderState(_tmp_5);
        final Instant _tmpEtaAt;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEtaAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfEtaAt);
        }
        _tmpEtaAt = __typeConverters.toDateTime(_tmp_6);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplayDetail;
        if (_cursor.isNull(_cursorIndexOfDisplayDetail)) {
          _tmpDisplayDetail = null;
        } else {
          _tmpDisplayDetail = _cursor.getString(_cursorIndexOfDisplayDetail);
        }
        final String _tmpPartnerIdentifier;
        if (_cursor.isNull(_cursorIndexOfPartnerIdentifier)) {
          _tmpPartnerIdentifier = null;
        } else {
          _tmpPartnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier);
        }
        final String _tmpRedemptionCode;
        if (_cursor.isNull(_cursorIndexOfRedemptionCode)) {
          _tmpRedemptionCode = null;
        } else {
          _tmpRedemptionCode = _cursor.getString(_cursorIndexOfRedemptionCode);
        }
        // This reader also filters on customerId IS NOT NULL, so here too the customer id is never
        // null.
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String _tmpPickupType;
        if (_cursor.isNull(_cursorIndexOfPickupType)) {
          _tmpPickupType = null;
        } else {
          _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
        }
        final Integer _tmpCustomerRatingValue;
        if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
          _tmpCustomerRatingValue = null;
        } else {
          _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
        }
        final String _tmpCustomerRatingComments;
        if (_cursor.isNull(_cursorIndexOfCustomerRatingComments)) {
          _tmpCustomerRatingComments = null;
        } else {
          _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
        }
        final TimeRange _tmpPickupWindow;
        // Same both-NULL rule as in observeAll: a window with only an end stored still yields a
        // TimeRange.
        if (_cursor.isNull(_cursorIndexOfPickupWindowStart) && _cursor.isNull(_cursorIndexOfPickupWindowEnd)) {
          _tmpPickupWindow = null;
        } else {
          final Instant _tmpStart;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfPickupWindowStart)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfPickupWindowStart);
          }
          _tmpStart = __typeConverters.toDateTime(_tmp_7);
          final Instant _tmpEnd;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfPickupWindowEnd)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfPickupWindowEnd);
          }
          _tmpEnd = __typeConverters.toDateTime(_tmp_8);
          _tmpPickupWindow = new TimeRange(_tmpStart,_tmpEnd);
        }
        final SiteEntity _tmpSite;
        if (_cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfSiteName) && _cursor.isNull(_cursorIndexOfSitePhone) && _cursor.isNull(_cursorIndexOfSiteStreetAddress) && _cursor.isNull(_cursorIndexOfSiteFullAddress) && _cursor.isNull(_cursorIndexOfSiteLocality) && _cursor.isNull(_cursorIndexOfSiteRegion) && _cursor.isNull(_cursorIndexOfSiteCountry) && _cursor.isNull(_cursorIndexOfSitePostalCode) && _cursor.isNull(_cursorIndexOfSiteLatitude) && _cursor.isNull(_cursorIndexOfSiteLongitude) && _cursor.isNull(_cursorIndexOfSiteCoverPhotoUrl) && _cursor.isNull(_cursorIndexOfSiteIconUrl) && _cursor.isNull(_cursorIndexOfSiteInstructions) && _cursor.isNull(_cursorIndexOfSiteDescription) && _cursor.isNull(_cursorIndexOfSitePartnerIdentifier)) {
          _tmpSite = null;
        } else {
          final int _tmpId_1;
          _tmpId_1 = _cursor.getInt(_cursorIndexOfSiteId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfSiteName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfSiteName);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfSitePhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfSitePhone);
          }
          final String _tmpStreetAddress;
          if (_cursor.isNull(_cursorIndexOfSiteStreetAddress)) {
            _tmpStreetAddress = null;
          } else {
            _tmpStreetAddress = _cursor.getString(_cursorIndexOfSiteStreetAddress);
          }
          final String _tmpFullAddress;
          if (_cursor.isNull(_cursorIndexOfSiteFullAddress)) {
            _tmpFullAddress = null;
          } else {
            _tmpFullAddress = _cursor.getString(_cursorIndexOfSiteFullAddress);
          }
          final String _tmpLocality;
          if (_cursor.isNull(_cursorIndexOfSiteLocality)) {
            _tmpLocality = null;
          } else {
            _tmpLocality = _cursor.getString(_cursorIndexOfSiteLocality);
          }
          final String _tmpRegion;
          if (_cursor.isNull(_cursorIndexOfSiteRegion)) {
            _tmpRegion = null;
          } else {
            _tmpRegion = _cursor.getString(_cursorIndexOfSiteRegion);
          }
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfSiteCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfSiteCountry);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfSitePostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfSitePostalCode);
          }
          final String _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfSiteLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getString(_cursorIndexOfSiteLatitude);
          }
          final String _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfSiteLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getString(_cursorIndexOfSiteLongitude);
          }
          final String _tmpCoverPhotoUrl;
          if (_cursor.isNull(_cursorIndexOfSiteCoverPhotoUrl)) {
            _tmpCoverPhotoUrl = null;
          } else {
            _tmpCoverPhotoUrl = _cursor.getString(_cursorIndexOfSiteCoverPhotoUrl);
          }
          final String _tmpIconUrl;
          if (_cursor.isNull(_cursorIndexOfSiteIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _cursor.getString(_cursorIndexOfSiteIconUrl);
          }
          final String _tmpInstructions;
          if (_cursor.isNull(_cursorIndexOfSiteInstructions)) {
            _tmpInstructions = null;
          } else {
            _tmpInstructions = _cursor.getString(_cursorIndexOfSiteInstructions);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfSiteDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfSiteDescription);
          }
          final String _tmpPartnerIdentifier_1;
          if (_cursor.isNull(_cursorIndexOfSitePartnerIdentifier)) {
            _tmpPartnerIdentifier_1 = null;
          } else {
            _tmpPartnerIdentifier_1 = _cursor.getString(_cursorIndexOfSitePartnerIdentifier);
          }
          _tmpSite = new SiteEntity(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1);
        }
        final CustomerInfo _tmpCustomerInfo;
        if (_cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerPhone) && _cursor.isNull(_cursorIndexOfCustomerCarType) && _cursor.isNull(_cursorIndexOfCustomerCarColor) && _cursor.isNull(_cursorIndexOfCustomerLicensePlate)) {
          _tmpCustomerInfo = null;
        } else {
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfCustomerName);
          }
          final String _tmpPhone_1;
          if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
            _tmpPhone_1 = null;
          } else {
            _tmpPhone_1 = _cursor.getString(_cursorIndexOfCustomerPhone);
          }
          final String _tmpCarType;
          if (_cursor.isNull(_cursorIndexOfCustomerCarType)) {
            _tmpCarType = null;
          } else {
            _tmpCarType = _cursor.getString(_cursorIndexOfCustomerCarType);
          }
          final String _tmpCarColor;
          if (_cursor.isNull(_cursorIndexOfCustomerCarColor)) {
            _tmpCarColor = null;
          } else {
            _tmpCarColor = _cursor.getString(_cursorIndexOfCustomerCarColor);
          }
          final String _tmpLicensePlate;
          if (_cursor.isNull(_cursorIndexOfCustomerLicensePlate)) {
            _tmpLicensePlate = null;
          } else {
            _tmpLicensePlate = _cursor.getString(_cursorIndexOfCustomerLicensePlate);
          }
          _tmpCustomerInfo = new CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
        }
        // Same argument order as the constructor call in observeAll. A change to the OrderDetails2
        // parameters has to be made here as well.
        _item = new OrderDetails2(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpOrderState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomerInfo,_tmpCustomerRatingValue,_tmpCustomerRatingComments);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query goes back to the RoomSQLiteQuery pool, and both
      // happen even when the mapping throws. After release, the query may be handed to another
      // caller, so nothing here touches it again.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Looks up one order by id, whatever its customerId or states. The other two readers drop rows
   * without a customer; this one does not. Returns null when no row has that id.
   */
  @Override
  public OrderDetails2 getOrder(final int orderId) {
    // LIMIT 1 stops SQLite after the first match, so at most one row is read even if several rows
    // shared an id.
    final String _sql = "SELECT * FROM orders WHERE id = ? LIMIT 1";
    // Asks for 1 bind slot, matching the single ? in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Argument indices start at 1, as in all SQLite binds. The int id is widened to long for
    // bindLong.
    _statement.bindLong(_argIndex, orderId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfArrivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfRedeemedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedAt");
      final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customerState");
      final int _cursorIndexOfOrderState = CursorUtil.getColumnIndexOrThrow(_cursor, "orderState");
      final int _cursorIndexOfEtaAt = CursorUtil.getColumnIndexOrThrow(_cursor, "etaAt");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDisplayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDetail");
      final int _cursorIndexOfPartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIdentifier");
      final int _cursorIndexOfRedemptionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionCode");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupType");
      final int _cursorIndexOfCustomerRatingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingValue");
      final int _cursorIndexOfCustomerRatingComments = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingComments");
      final int _cursorIndexOfPickupWindowStart = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_start");
      final int _cursorIndexOfPickupWindowEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup_window_end");
      final int _cursorIndexOfSiteId = CursorUtil.getColumnIndexOrThrow(_cursor, "site_id");
      final int _cursorIndexOfSiteName = CursorUtil.getColumnIndexOrThrow(_cursor, "site_name");
      final int _cursorIndexOfSitePhone = CursorUtil.getColumnIndexOrThrow(_cursor, "site_phone");
      final int _cursorIndexOfSiteStreetAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_streetAddress");
      final int _cursorIndexOfSiteFullAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "site_fullAddress");
      final int _cursorIndexOfSiteLocality = CursorUtil.getColumnIndexOrThrow(_cursor, "site_locality");
      final int _cursorIndexOfSiteRegion = CursorUtil.getColumnIndexOrThrow(_cursor, "site_region");
      final int _cursorIndexOfSiteCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "site_country");
      final int _cursorIndexOfSitePostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "site_postalCode");
      final int _cursorIndexOfSiteLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_latitude");
      final int _cursorIndexOfSiteLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_longitude");
      final int _cursorIndexOfSiteCoverPhotoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_coverPhotoUrl");
      final int _cursorIndexOfSiteIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "site_iconUrl");
      final int _cursorIndexOfSiteInstructions = CursorUtil.getColumnIndexOrThrow(_cursor, "site_instructions");
      final int _cursorIndexOfSiteDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "site_description");
      final int _cursorIndexOfSitePartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "site_partnerIdentifier");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phone");
      final int _cursorIndexOfCustomerCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carType");
      final int _cursorIndexOfCustomerCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carColor");
      final int _cursorIndexOfCustomerLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_licensePlate");
      final OrderDetails2 _result;
      // moveToFirst is false on an empty result. That takes the else branch, so the method returns
      // null instead of throwing.
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final Instant _tmpCreatedAt;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        _tmpCreatedAt = __typeConverters.toDateTime(_tmp);
        final Instant _tmpArrivedAt;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfArrivedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
        }
        _tmpArrivedAt = __typeConverters.toDateTime(_tmp_1);
        final Instant _tmpUpdatedAt;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        _tmpUpdatedAt = __typeConverters.toDateTime(_tmp_2);
        final Instant _tmpRedeemedAt;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRedeemedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
        }
        _tmpRedeemedAt = __typeConverters.toDateTime(_tmp_3);
        final CourierState _tmpCustomerState;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfCustomerState);
        }
        _tmpCustomerState = __typeConverters.toCourierState(_tmp_4);
        final OrderState _tmpOrderState;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfOrderState)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfOrderState);
        }
        _tmpOrderState = __typeConverters.toOrderState(_tmp_5);
        final Instant _tmpEtaAt;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfEtaAt)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfEtaAt);
        }
        _tmpEtaAt = __typeConverters.toDateTime(_tmp_6);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String _tmpDisplayDetail;
        if (_cursor.isNull(_cursorIndexOfDisplayDetail)) {
          _tmpDisplayDetail = null;
        } else {
          _tmpDisplayDetail = _cursor.getString(_cursorIndexOfDisplayDetail);
        }
        final String _tmpPartnerIdentifier;
        if (_cursor.isNull(_cursorIndexOfPartnerIdentifier)) {
          _tmpPartnerIdentifier = null;
        } else {
          _tmpPartnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier);
        }
        final String _tmpRedemptionCode;
        if (_cursor.isNull(_cursorIndexOfRedemptionCode)) {
          _tmpRedemptionCode = null;
        } else {
          _tmpRedemptionCode = _cursor.getString(_cursorIndexOfRedemptionCode);
        }
        // This reader has no customerId filter, so unlike the list readers this value can be null
        // here.
        final String _tmpCustomerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          _tmpCustomerId = null;
        } else {
          _tmpCustomerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String _tmpPickupType;
        if (_cursor.isNull(_cursorIndexOfPickupType)) {
          _tmpPickupType = null;
        } else {
          _tmpPickupType = _cursor.getString(_cursorIndexOfPickupType);
        }
        final Integer _tmpCustomerRatingValue;
        if (_cursor.isNull(_cursorIndexOfCustomerRatingValue)) {
          _tmpCustomerRatingValue = null;
        } else {
          _tmpCustomerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
        }
        final String _tmpCustomerRatingComments;
        if (_cursor.isNull(_cursorIndexOfCustomerRatingComments)) {
          _tmpCustomerRatingComments = null;
        } else {
          _tmpCustomerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
        }
        final TimeRange _tmpPickupWindow;
        // The window, site and customer groups are rebuilt with the same all-NULL rules as in the
        // list readers, so an order read here carries the same field values as when it is read
        // through observeAll.
        if (_cursor.isNull(_cursorIndexOfPickupWindowStart) && _cursor.isNull(_cursorIndexOfPickupWindowEnd)) {
          _tmpPickupWindow = null;
        } else {
          final Instant _tmpStart;
          final String _tmp_7;
          if (_cursor.isNull(_cursorIndexOfPickupWindowStart)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _cursor.getString(_cursorIndexOfPickupWindowStart);
          }
          _tmpStart = __typeConverters.toDateTime(_tmp_7);
          final Instant _tmpEnd;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfPickupWindowEnd)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfPickupWindowEnd);
          }
          _tmpEnd = __typeConverters.toDateTime(_tmp_8);
          _tmpPickupWindow = new TimeRange(_tmpStart,_tmpEnd);
        }
        final SiteEntity _tmpSite;
        if (_cursor.isNull(_cursorIndexOfSiteId) && _cursor.isNull(_cursorIndexOfSiteName) && _cursor.isNull(_cursorIndexOfSitePhone) && _cursor.isNull(_cursorIndexOfSiteStreetAddress) && _cursor.isNull(_cursorIndexOfSiteFullAddress) && _cursor.isNull(_cursorIndexOfSiteLocality) && _cursor.isNull(_cursorIndexOfSiteRegion) && _cursor.isNull(_cursorIndexOfSiteCountry) && _cursor.isNull(_cursorIndexOfSitePostalCode) && _cursor.isNull(_cursorIndexOfSiteLatitude) && _cursor.isNull(_cursorIndexOfSiteLongitude) && _cursor.isNull(_cursorIndexOfSiteCoverPhotoUrl) && _cursor.isNull(_cursorIndexOfSiteIconUrl) && _cursor.isNull(_cursorIndexOfSiteInstructions) && _cursor.isNull(_cursorIndexOfSiteDescription) && _cursor.isNull(_cursorIndexOfSitePartnerIdentifier)) {
          _tmpSite = null;
        } else {
          final int _tmpId_1;
          _tmpId_1 = _cursor.getInt(_cursorIndexOfSiteId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfSiteName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfSiteName);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfSitePhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfSitePhone);
          }
          final String _tmpStreetAddress;
          if (_cursor.isNull(_cursorIndexOfSiteStreetAddress)) {
            _tmpStreetAddress = null;
          } else {
            _tmpStreetAddress = _cursor.getString(_cursorIndexOfSiteStreetAddress);
          }
          final String _tmpFullAddress;
          if (_cursor.isNull(_cursorIndexOfSiteFullAddress)) {
            _tmpFullAddress = null;
          } else {
            _tmpFullAddress = _cursor.getString(_cursorIndexOfSiteFullAddress);
          }
          final String _tmpLocality;
          if (_cursor.isNull(_cursorIndexOfSiteLocality)) {
            _tmpLocality = null;
          } else {
            _tmpLocality = _cursor.getString(_cursorIndexOfSiteLocality);
          }
          final String _tmpRegion;
          if (_cursor.isNull(_cursorIndexOfSiteRegion)) {
            _tmpRegion = null;
          } else {
            _tmpRegion = _cursor.getString(_cursorIndexOfSiteRegion);
          }
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfSiteCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfSiteCountry);
          }
          final String _tmpPostalCode;
          if (_cursor.isNull(_cursorIndexOfSitePostalCode)) {
            _tmpPostalCode = null;
          } else {
            _tmpPostalCode = _cursor.getString(_cursorIndexOfSitePostalCode);
          }
          final String _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfSiteLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getString(_cursorIndexOfSiteLatitude);
          }
          final String _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfSiteLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getString(_cursorIndexOfSiteLongitude);
          }
          final String _tmpCoverPhotoUrl;
          if (_cursor.isNull(_cursorIndexOfSiteCoverPhotoUrl)) {
            _tmpCoverPhotoUrl = null;
          } else {
            _tmpCoverPhotoUrl = _cursor.getString(_cursorIndexOfSiteCoverPhotoUrl);
          }
          final String _tmpIconUrl;
          if (_cursor.isNull(_cursorIndexOfSiteIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _cursor.getString(_cursorIndexOfSiteIconUrl);
          }
          final String _tmpInstructions;
          if (_cursor.isNull(_cursorIndexOfSiteInstructions)) {
            _tmpInstructions = null;
          } else {
            _tmpInstructions = _cursor.getString(_cursorIndexOfSiteInstructions);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfSiteDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfSiteDescription);
          }
          final String _tmpPartnerIdentifier_1;
          if (_cursor.isNull(_cursorIndexOfSitePartnerIdentifier)) {
            _tmpPartnerIdentifier_1 = null;
          } else {
            _tmpPartnerIdentifier_1 = _cursor.getString(_cursorIndexOfSitePartnerIdentifier);
          }
          _tmpSite = new SiteEntity(_tmpId_1,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier_1);
        }
        final CustomerInfo _tmpCustomerInfo;
        if (_cursor.isNull(_cursorIndexOfCustomerName) && _cursor.isNull(_cursorIndexOfCustomerPhone) && _cursor.isNull(_cursorIndexOfCustomerCarType) && _cursor.isNull(_cursorIndexOfCustomerCarColor) && _cursor.isNull(_cursorIndexOfCustomerLicensePlate)) {
          _tmpCustomerInfo = null;
        } else {
          final String _tmpName_1;
          if (_cursor.isNull(_cursorIndexOfCustomerName)) {
            _tmpName_1 = null;
          } else {
            _tmpName_1 = _cursor.getString(_cursorIndexOfCustomerName);
          }
          final String _tmpPhone_1;
          if (_cursor.isNull(_cursorIndexOfCustomerPhone)) {
            _tmpPhone_1 = null;
          } else {
            _tmpPhone_1 = _cursor.getString(_cursorIndexOfCustomerPhone);
          }
          final String _tmpCarType;
          if (_cursor.isNull(_cursorIndexOfCustomerCarType)) {
            _tmpCarType = null;
          } else {
            _tmpCarType = _cursor.getString(_cursorIndexOfCustomerCarType);
          }
          final String _tmpCarColor;
          if (_cursor.isNull(_cursorIndexOfCustomerCarColor)) {
            _tmpCarColor = null;
          } else {
            _tmpCarColor = _cursor.getString(_cursorIndexOfCustomerCarColor);
          }
          final String _tmpLicensePlate;
          if (_cursor.isNull(_cursorIndexOfCustomerLicensePlate)) {
            _tmpLicensePlate = null;
          } else {
            _tmpLicensePlate = _cursor.getString(_cursorIndexOfCustomerLicensePlate);
          }
          _tmpCustomerInfo = new CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
        }
        // Assigned only inside the moveToFirst branch. _result is final, so each branch must
        // assign it exactly once.
        _result = new OrderDetails2(_tmpId,_tmpType,_tmpCreatedAt,_tmpArrivedAt,_tmpUpdatedAt,_tmpRedeemedAt,_tmpCustomerState,_tmpOrderState,_tmpEtaAt,_tmpDisplayName,_tmpDisplayDetail,_tmpPartnerIdentifier,_tmpRedemptionCode,_tmpCustomerId,_tmpPickupWindow,_tmpPickupType,_tmpSite,_tmpCustomerInfo,_tmpCustomerRatingValue,_tmpCustomerRatingComments);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Binds the 40 columns of an order in the order of the insert SQL; the update SQL adds the id at 41.
   */
  private void bindOrder(final SupportSQLiteStatement statement, final OrderDetails2 entity) {
        // Index 1 is the id column. It is bound with bindLong from the entity's int id and has no
        // null path, so a stored order always has an id.
        statement.bindLong(1, entity.getId());
        // Each nullable String field follows one pattern: bindNull for null, because bindString
        // rejects null, otherwise the text. The index alone decides which column receives a value,
        // so check any changed bind against the insert column list.
        if (entity.getReference() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getReference());
        }
        // Each Instant goes through fromDateTime. A null result, whether from a null field or
        // from the converter itself, is stored as NULL.
        final String _tmp = __typeConverters.fromDateTime(entity.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __typeConverters.fromDateTime(entity.getReadyAt());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __typeConverters.fromDateTime(entity.getUpdatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __typeConverters.fromDateTime(entity.getCompletedAt());
        if (_tmp_3 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_3);
        }
        // States become integers through the same converters the single-column updates use. A
        // state written here therefore matches one written by updateCustomerState or
        // updateOrderState.
        final Integer _tmp_4 = __typeConverters.fromCourierState(entity.getCustomerState());
        if (_tmp_4 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_4);
        }
        final Integer _tmp_5 = __typeConverters.fromOrderState(entity.getOrderState());
        if (_tmp_5 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_5);
        }
        // Index 9 is etaAt in both SQL lists. It goes through fromDateTime like the other
        // timestamp columns at 3 to 6.
        final String _tmp_6 = __typeConverters.fromDateTime(entity.getDeliveredAt());
        if (_tmp_6 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_6);
        }
        if (entity.getNote() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getNote());
        }
        if (entity.getTag() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getTag());
        }
        if (entity.getCode() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCode());
        }
        if (entity.getLabel() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getLabel());
        }
        if (entity.getExtra() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getExtra());
        }
        if (entity.getCustomerName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getCustomerName());
        }
        // Index 16 holds an Integer. The null check comes first because unboxing a null into the
        // long parameter of bindLong would throw NullPointerException.
        if (entity.getVersion() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getVersion());
        }
        if (entity.getComment() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getComment());
        }
        // A missing window writes NULL into both 18 and 19. A present window writes each end
        // separately, so one column can be NULL while the other is set. The readers then rebuild a
        // TimeRange and pass null to toDateTime for the NULL end.
        final TimeRange _tmpPickupWindow = entity.getTimeRange();
        if (_tmpPickupWindow != null) {
          final String _tmp_7 = __typeConverters.fromDateTime(_tmpPickupWindow.getStart());
          if (_tmp_7 == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmp_7);
          }
          final String _tmp_8 = __typeConverters.fromDateTime(_tmpPickupWindow.getEnd());
          if (_tmp_8 == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmp_8);
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
        }
        // Site fields take positions 20 to 35, in the insert column order: id, name, phone, the
        // address parts, latitude and longitude as text, the two URLs, instructions, description
        // and partner identifier.
        final SiteEntity _tmpSite = entity.getSite();
        if (_tmpSite != null) {
          // site_id is written with bindLong and is never NULL while a site exists. That is what
          // lets the readers tell a present site from an absent one.
          statement.bindLong(20, _tmpSite.getId());
          if (_tmpSite.getName() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpSite.getName());
          }
          if (_tmpSite.getPhone() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpSite.getPhone());
          }
          if (_tmpSite.getStreetAddress() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpSite.getStreetAddress());
          }
          if (_tmpSite.getFullAddress() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpSite.getFullAddress());
          }
          if (_tmpSite.getLocality() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpSite.getLocality());
          }
          if (_tmpSite.getRegion() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpSite.getRegion());
          }
          if (_tmpSite.getCountry() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpSite.getCountry());
          }
          if (_tmpSite.getPostalCode() == null) {
            statement.bindNull(28);
          } else {
            statement.bindString(28, _tmpSite.getPostalCode());
          }
          if (_tmpSite.getLatitude() == null) {
            statement.bindNull(29);
          } else {
            statement.bindString(29, _tmpSite.getLatitude());
          }
          if (_tmpSite.getLongitude() == null) {
            statement.bindNull(30);
          } else {
            statement.bindString(30, _tmpSite.getLongitude());
          }
          if (_tmpSite.getCoverPhotoUrl() == null) {
            statement.bindNull(31);
          } else {
            statement.bindString(31, _tmpSite.getCoverPhotoUrl());
          }
          if (_tmpSite.getIconUrl() == null) {
            statement.bindNull(32);
          } else {
            statement.bindString(32, _tmpSite.getIconUrl());
          }
          if (_tmpSite.getInstructions() == null) {
            statement.bindNull(33);
          } else {
            statement.bindString(33, _tmpSite.getInstructions());
          }
          if (_tmpSite.getDescription() == null) {
            statement.bindNull(34);
          } else {
            statement.bindString(34, _tmpSite.getDescription());
          }
          if (_tmpSite.getPartnerIdentifier() == null) {
            statement.bindNull(35);
          } else {
            statement.bindString(35, _tmpSite.getPartnerIdentifier());
          }
        } else {
          // All 16 site positions get NULL, which is exactly what the readers' all-NULL check maps
          // back to a null SiteEntity. Leaving any of them unbound would keep a value from the
          // previous entity on a reused statement.
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
          statement.bindNull(27);
          statement.bindNull(28);
          statement.bindNull(29);
          statement.bindNull(30);
          statement.bindNull(31);
          statement.bindNull(32);
          statement.bindNull(33);
          statement.bindNull(34);
          statement.bindNull(35);
        }
        // Customer fields take the last five positions, 36 to 40. In the update SQL, index 41
        // follows them for the WHERE id.
        final CustomerInfo _tmpCustomerInfo = entity.getCustomer();
        if (_tmpCustomerInfo != null) {
          if (_tmpCustomerInfo.getName() == null) {
            statement.bindNull(36);
          } else {
            statement.bindString(36, _tmpCustomerInfo.getName());
          }
          if (_tmpCustomerInfo.getPhone() == null) {
            statement.bindNull(37);
          } else {
            statement.bindString(37, _tmpCustomerInfo.getPhone());
          }
          if (_tmpCustomerInfo.getCarType() == null) {
            statement.bindNull(38);
          } else {
            statement.bindString(38, _tmpCustomerInfo.getCarType());
          }
          if (_tmpCustomerInfo.getCarColor() == null) {
            statement.bindNull(39);
          } else {
            statement.bindString(39, _tmpCustomerInfo.getCarColor());
          }
          if (_tmpCustomerInfo.getLicensePlate() == null) {
            statement.bindNull(40);
          } else {
            statement.bindString(40, _tmpCustomerInfo.getLicensePlate());
          }
        } else {
          // Five NULLs here make the readers return a null CustomerInfo, the same result as a
          // present customer whose five fields are all null.
          statement.bindNull(36);
          statement.bindNull(37);
          statement.bindNull(38);
          statement.bindNull(39);
          statement.bindNull(40);
        }
  }
}

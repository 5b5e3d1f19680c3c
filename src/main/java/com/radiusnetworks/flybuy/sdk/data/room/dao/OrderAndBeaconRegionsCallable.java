/*
 * Runs a prepared Room query inside a database transaction and turns each result row into an
 * OrderAndBeaconRegions that pairs an Order with a list of beacon regions. The Order is built with
 * an optional PickupWindow, an optional Site (which may carry a CircularRegion geofence) and an
 * optional CustomerInfo. queryOrders reads the cursor twice. The first pass puts every distinct
 * key into an ArrayMap of empty lists and hands that map to the DAO's access$200. The cursor is
 * then rewound, and the second pass builds the objects, taking each row's list back out of the
 * map. Timestamps, the input type and the pickup config are stored as text and converted by the
 * object that access$000 returns. The callable owns the RoomSQLiteQuery until finalize releases
 * it, and the static counters stepA and stepB are shared by every instance and updated as rows are
 * read.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.radiusnetworks.flybuy.sdk.data.common.InputType;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion;
import com.radiusnetworks.flybuy.sdk.data.pickup_config.PickupConfig;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.data.room.domain.OrderAndBeaconRegions;
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import org.threeten.bp.Instant;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import o.setOdGroupType;
import androidx.collection.ArrayMap;

/**
 * call hands work to queryOrders, and each call runs the same stored statement again, so one
 * instance can be invoked several times while it is still reachable.
 */
class OrderAndBeaconRegionsCallable implements Callable<List<OrderAndBeaconRegions>> {
  /**
   * decode adds this to the caller's index when it locates table entries, both for the stored
   * length and for the starting read position.
   */
  private static int indexOffset = 142691536;
  /**
   * decode reads this only when encodedBytes is null.
   */
  private static short[] encodedShorts;
  // Control-flow counters; their parity selects the trap branches below.
  private static int stepA = 1;
  /**
   * Shared with stepA across all instances and threads; each update takes a value modulo 128.
   */
  private static int stepB;
  /**
   * decode adds this to the requested length to get the character count, and also adds it to a
   * table entry when that count comes out as -1.
   */
  private static int lengthOffset = 115;
  /**
   * decode adds this to the caller's firstChar to produce the first character, which is not taken
   * from the table.
   */
  private static int charOffset = -1003744642;
  private static byte[] encodedBytes = {-104, 0};

  /**
   * Decodes an obfuscated string and stores it in {@code out[0]}.
   */
  private static void decode(short mask, int firstChar, int index, int length, byte xorValue, Object[] out) {
    String result;
    // The working cursor and character fields live as statics on setOdGroupType and are shared
    // with any other caller, so the lock keeps concurrent decodes from moving each other's read
    // and write positions.
    synchronized (setOdGroupType.RemoteActionCompatParcelizer) {
      StringBuilder builder = new StringBuilder();
      int count = length + lengthOffset;
      // When count is -1 the real length is taken from the table instead, and this flag (1 in that
      // case) also moves the starting read position one entry further in the write computation
      // below.
      int countStored = count == -1 ? 1 : 0;
      if (countStored != 0) {
        if (encodedBytes != null) {
          // The sum is narrowed back to byte or short, so it wraps into that type's range before
          // being used as a count.
          count = (byte) (encodedBytes[indexOffset + index] + lengthOffset);
        } else {
          count = (short) (encodedShorts[indexOffset + index] + lengthOffset);
        }
      }
      // A count of zero or less skips the loop and yields an empty string.
      if (count > 0) {
        // write points at the last table entry for this string and is decremented on each read, so
        // the entries are consumed from the end toward the start.
        setOdGroupType.write = index + count - 2 + indexOffset + countStored;
        setOdGroupType.IconCompatParcelizer = (char) (firstChar + charOffset);
        builder.append(setOdGroupType.IconCompatParcelizer);
        setOdGroupType.MediaBrowserCompat$CustomActionResultReceiver = setOdGroupType.IconCompatParcelizer;
        setOdGroupType.read = 1;
        // Each further character is the previous character plus the table entry offset by mask,
        // narrowed, then XORed with xorValue. Because of this chain, an error in one entry shifts
        // every character after it.
        while (setOdGroupType.read < count) {
          if (encodedBytes != null) {
            byte value = encodedBytes[setOdGroupType.write--];
            setOdGroupType.IconCompatParcelizer = (char) (setOdGroupType.MediaBrowserCompat$CustomActionResultReceiver + ((byte) (value + mask) ^ xorValue));
          } else {
            short value = encodedShorts[setOdGroupType.write--];
            setOdGroupType.IconCompatParcelizer = (char) (setOdGroupType.MediaBrowserCompat$CustomActionResultReceiver + ((short) (value + mask) ^ xorValue));
          }
          builder.append(setOdGroupType.IconCompatParcelizer);
          setOdGroupType.MediaBrowserCompat$CustomActionResultReceiver = setOdGroupType.IconCompatParcelizer;
          setOdGroupType.read++;
        }
      }
      result = builder.toString();
    }
    // The result goes back through the one-element array, and it is stored after the lock is
    // released because it is held in a local.
    out[0] = result;
  }
  /**
   * This field supplies the database through access$100, the type converters through access$000,
   * and the relation loader through access$200.
   */
  private final BeaconRegionDao_Impl dao;
  /**
   * Owned by this instance. It is executed on every call and released only in finalize, so it must
   * stay unreleased while any call can still happen.
   */
  private final RoomSQLiteQuery statement;

  /**
   * Both references are stored as given and are not copied.
   */
  OrderAndBeaconRegionsCallable(BeaconRegionDao_Impl beaconRegionDao_Impl, RoomSQLiteQuery savedStateRegistry$$ExternalSyntheticLambda0) {
    this.dao = beaconRegionDao_Impl;
    this.statement = savedStateRegistry$$ExternalSyntheticLambda0;
  }

  @Override
  public List<OrderAndBeaconRegions> call() throws Exception {
    // The shared stepB is advanced from stepA before the query runs. The list returned is exactly
    // what queryOrders builds.
    int i = stepA + 71;
    stepB = i % 128;
    int i2 = i % 2;
    if (i2 != 0) {
      List<OrderAndBeaconRegions> queryOrders = queryOrders();
      ((OrderAndBeaconRegionsCallable) null).superHashCode();
      return queryOrders;
    }
    return queryOrders();
  }

  /**
   * Both passes and the relation load run in one transaction so they read the same database state.
   * If any step throws, setTransactionSuccessful is never reached, and the outer finally ends the
   * transaction unmarked.
   */
  public List<OrderAndBeaconRegions> queryOrders() throws Exception {
    BeaconRegionDao_Impl.access$100(this.dao).beginTransaction();
    try {
      // The true argument allows Room's helper to copy the result into an in-memory cursor. null
      // passes no cancellation signal.
      Cursor cursor = DBUtil.query(BeaconRegionDao_Impl.access$100(this.dao), this.statement, true, null);
      try {
        // These five values are worked out at run time and passed to decode, which produces the
        // name of the first column looked up. That column's values become the key for the
        // beacon-region map and for Order.
        short mask = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int firstChar = TextUtils.getOffsetAfter("", 0) + 1003744747;
        int index = -142691537 - MotionEvent.axisFromString("");
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int length = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 114;
        byte xorValue = (byte) (98 - TextUtils.indexOf("", '0', 0));
        Object[] decoded = new Object[1];
        decode(mask, firstChar, index, length, xorValue, decoded);
        // Every column index is resolved before any row is read. If a column is missing,
        // getColumnIndexOrThrow throws at this point and nothing is built.
        int keyColumn = CursorUtil.getColumnIndexOrThrow(cursor, ((String) decoded[0]).intern());
        int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        int arrivedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "arrivedAt");
        int updatedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
        int redeemedAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "redeemedAt");
        int customerStateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerState");
        int stateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "state");
        int etaAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "etaAt");
        int displayNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
        int displayDetailColumn = CursorUtil.getColumnIndexOrThrow(cursor, "displayDetail");
        int partnerIdentifierColumn = CursorUtil.getColumnIndexOrThrow(cursor, "partnerIdentifier");
        int partnerIdentifierForCustomerColumn = CursorUtil.getColumnIndexOrThrow(cursor, "partnerIdentifierForCustomer");
        int partnerIdentifierForCrewColumn = CursorUtil.getColumnIndexOrThrow(cursor, "partnerIdentifierForCrew");
        int redemptionCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "redemptionCode");
        int customerIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
        int pickupTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pickupType");
        int customerRatingValueColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerRatingValue");
        int customerRatingCommentsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerRatingComments");
        int pushTokenColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pushToken");
        int alwaysShowVehicleInfoFieldsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "alwaysShowVehicleInfoFields");
        int customerNameEditingEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customerNameEditingEnabled");
        int pickupTypeSelectionEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pickupTypeSelectionEnabled");
        int requireVehicleInfoIfVisibleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "requireVehicleInfoIfVisible");
        int elvetroLocalizedStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, "elvetroLocalizedString");
        int pickupLocalizedStringColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pickupLocalizedString");
        int locationTrackingEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "locationTrackingEnabled");
        int projectAccentColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "projectAccentColor");
        int projectAccentTextColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "projectAccentTextColor");
        int spotIdentifierColumn = CursorUtil.getColumnIndexOrThrow(cursor, "spotIdentifier");
        int spotIdentifierEntryEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "spotIdentifierEntryEnabled");
        int spotIdentifierInputTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "spotIdentifierInputType");
        int wrongSiteDetectionEnabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "wrongSiteDetectionEnabled");
        int distanceFilteringDisabledColumn = CursorUtil.getColumnIndexOrThrow(cursor, "distanceFilteringDisabled");
        int wrongSiteSearchRadiusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "wrongSiteSearchRadius");
        // The columns prefixed pickup_window_, site_ and customer_ are flattened into the same
        // row. They feed PickupWindow, Site (with its site_geofence_ CircularRegion) and
        // CustomerInfo.
        int pickupWindowStartColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pickup_window_start");
        int pickupWindowEndColumn = CursorUtil.getColumnIndexOrThrow(cursor, "pickup_window_end");
        int siteIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_id");
        int siteNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_name");
        int sitePhoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_phone");
        int siteStreetAddressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_streetAddress");
        int siteFullAddressColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_fullAddress");
        int siteLocalityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_locality");
        int siteRegionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_region");
        int siteCountryColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_country");
        int sitePostalCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_postalCode");
        int siteLatitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_latitude");
        int siteLongitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_longitude");
        int siteCoverPhotoUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_coverPhotoUrl");
        int siteIconUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_iconUrl");
        int siteInstructionsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_instructions");
        int siteDescriptionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_description");
        int sitePartnerIdentifierColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_partnerIdentifier");
        int siteWrongSiteArrivalRadiusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_wrongSiteArrivalRadius");
        int siteOperationalStatusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_operationalStatus");
        int sitePrearrivalSecondsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_prearrivalSeconds");
        int sitePickupConfigColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_pickupConfig");
        int siteGeofenceLatitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_geofence_latitude");
        int siteGeofenceLongitudeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_geofence_longitude");
        int siteGeofenceRadiusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "site_geofence_radius");
        int customerNameColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customer_name");
        int customerPhoneColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customer_phone");
        int customerCarTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customer_carType");
        int customerCarColorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customer_carColor");
        int customerLicensePlateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "customer_licensePlate");
        // Maps each key to the list of beacon regions for that key. It is filled in two steps:
        // empty lists first, then access$200.
        ArrayMap beaconsByKey = new ArrayMap();
        while (cursor.moveToNext()) {
          long key = cursor.getLong(keyColumn);
          // A list is created only the first time a key appears. Rows that repeat a key therefore
          // share one list object, and every one of those rows later receives that same instance.
          if ((ArrayList) beaconsByKey.get(key) == null) {
            beaconsByKey.put(key, new ArrayList());
          }
        }
        // The first pass left the cursor after the last row. Moving it to -1 lets the second
        // loop's first moveToNext land on row 0 again; without this step the second loop would
        // build nothing.
        cursor.moveToPosition(-1);
        // The map must be passed to the DAO before the second pass, because the lists are read
        // back out of it per row and attached as they stand when this call returns.
        BeaconRegionDao_Impl.access$200(this.dao, beaconsByKey);
        // The capacity matches the row count because each row adds exactly one element, including
        // rows whose order ends up null.
        List<OrderAndBeaconRegions> arrayList = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
          // The order is null only when every order column is null.
          boolean orderColumnsNull = false;
          // The checks short-circuit, so the first non-null column ends the test. One non-null
          // value anywhere, including in the site or customer columns, is enough to make the row
          // build an Order.
          if (cursor.isNull(keyColumn) && cursor.isNull(typeColumn) && cursor.isNull(createdAtColumn) && cursor.isNull(arrivedAtColumn)) {
            int i1 = stepB + 119;
            stepA = i1 % 128;
            boolean updatedAtNull = cursor.isNull(updatedAtColumn);
            if (i1 % 2 == 0) {
              ((OrderAndBeaconRegionsCallable) null).superHashCode();
            }
            if (updatedAtNull && cursor.isNull(redeemedAtColumn) && cursor.isNull(customerStateColumn) && cursor.isNull(stateColumn) && cursor.isNull(etaAtColumn)) {
              int i2 = stepB + 93;
              stepA = i2 % 128;
              boolean displayNameNull = cursor.isNull(displayNameColumn);
              if (i2 % 2 == 0) {
                int trapLength = ((Object[]) null).length;
              }
              if (displayNameNull) {
                int i3 = stepB + 91;
                stepA = i3 % 128;
                boolean displayDetailNull = cursor.isNull(displayDetailColumn);
                if (i3 % 2 == 0) {
                  int trap = 17 / 0;
                }
                if (displayDetailNull && cursor.isNull(partnerIdentifierColumn) && cursor.isNull(partnerIdentifierForCustomerColumn) && cursor.isNull(partnerIdentifierForCrewColumn) && cursor.isNull(redemptionCodeColumn) && cursor.isNull(customerIdColumn) && cursor.isNull(pickupTypeColumn) && cursor.isNull(customerRatingValueColumn) && cursor.isNull(customerRatingCommentsColumn) && cursor.isNull(pushTokenColumn) && cursor.isNull(alwaysShowVehicleInfoFieldsColumn)) {
                  int i4 = stepB + 45;
                  stepA = i4 % 128;
                  boolean nameEditingNull = cursor.isNull(customerNameEditingEnabledColumn);
                  if (i4 % 2 == 0) {
                    ((OrderAndBeaconRegionsCallable) null).superHashCode();
                  }
                  if (nameEditingNull && cursor.isNull(pickupTypeSelectionEnabledColumn) && cursor.isNull(requireVehicleInfoIfVisibleColumn) && cursor.isNull(elvetroLocalizedStringColumn) && cursor.isNull(pickupLocalizedStringColumn) && cursor.isNull(locationTrackingEnabledColumn) && cursor.isNull(projectAccentColorColumn) && cursor.isNull(projectAccentTextColorColumn) && cursor.isNull(spotIdentifierColumn) && cursor.isNull(spotIdentifierEntryEnabledColumn) && cursor.isNull(spotIdentifierInputTypeColumn) && cursor.isNull(wrongSiteDetectionEnabledColumn) && cursor.isNull(distanceFilteringDisabledColumn) && cursor.isNull(wrongSiteSearchRadiusColumn) && cursor.isNull(pickupWindowStartColumn) && cursor.isNull(pickupWindowEndColumn) && cursor.isNull(siteIdColumn) && cursor.isNull(siteNameColumn) && cursor.isNull(sitePhoneColumn) && cursor.isNull(siteStreetAddressColumn) && cursor.isNull(siteFullAddressColumn) && cursor.isNull(siteLocalityColumn) && cursor.isNull(siteRegionColumn) && cursor.isNull(siteCountryColumn) && cursor.isNull(sitePostalCodeColumn) && cursor.isNull(siteLatitudeColumn) && cursor.isNull(siteLongitudeColumn)
                      && cursor.isNull(siteCoverPhotoUrlColumn) && cursor.isNull(siteIconUrlColumn) && cursor.isNull(siteInstructionsColumn) && cursor.isNull(siteDescriptionColumn) && cursor.isNull(sitePartnerIdentifierColumn) && cursor.isNull(siteWrongSiteArrivalRadiusColumn) && cursor.isNull(siteOperationalStatusColumn) && cursor.isNull(sitePrearrivalSecondsColumn) && cursor.isNull(sitePickupConfigColumn) && cursor.isNull(siteGeofenceLatitudeColumn) && cursor.isNull(siteGeofenceLongitudeColumn) && cursor.isNull(siteGeofenceRadiusColumn) && cursor.isNull(customerNameColumn) && cursor.isNull(customerPhoneColumn) && cursor.isNull(customerCarTypeColumn)) {
                    int i5 = stepB + 67;
                    stepA = i5 % 128;
                    boolean carColorNull = cursor.isNull(customerCarColorColumn);
                    if (i5 % 2 == 0) {
                      int trap = 95 / 0;
                    }
                    // This is the only assignment to true, reached when every earlier test in the
                    // chain found NULL.
                    orderColumnsNull = carColorNull && cursor.isNull(customerLicensePlateColumn);
                  }
                }
              }
            }
          }
          // This stays null for an all-NULL row. The row still produces an element, with a null
          // order and the list for its key.
          Order order = null;
          if (!orderColumnsNull) {
            int orderKey = cursor.getInt(keyColumn);
            // Each text column is tested with isNull first, so SQL NULL becomes Java null instead
            // of whatever getString would return.
            String type = cursor.isNull(typeColumn) ? null : cursor.getString(typeColumn);
            String createdAtString = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
            // The stored text, or null, goes to the converter from access$000. How null is turned
            // into an Instant is up to that converter.
            Instant createdAt = BeaconRegionDao_Impl.access$000(this.dao).toInstant(createdAtString);
            String arrivedAtString = cursor.isNull(arrivedAtColumn) ? null : cursor.getString(arrivedAtColumn);
            Instant arrivedAt = BeaconRegionDao_Impl.access$000(this.dao).toInstant(arrivedAtString);
            String updatedAtString;
            if (!cursor.isNull(updatedAtColumn)) {
              updatedAtString = cursor.getString(updatedAtColumn);
            } else {
              int i6 = stepA + 53;
              stepB = i6 % 128;
              updatedAtString = null;
            }
            Instant updatedAt = BeaconRegionDao_Impl.access$000(this.dao).toInstant(updatedAtString);
            String redeemedAtString = cursor.isNull(redeemedAtColumn) ? null : cursor.getString(redeemedAtColumn);
            Instant redeemedAt = BeaconRegionDao_Impl.access$000(this.dao).toInstant(redeemedAtString);
            String customerState = cursor.isNull(customerStateColumn) ? null : cursor.getString(customerStateColumn);
            String state = cursor.isNull(stateColumn) ? null : cursor.getString(stateColumn);
            String etaAtString = cursor.isNull(etaAtColumn) ? null : cursor.getString(etaAtColumn);
            Instant etaAt = BeaconRegionDao_Impl.access$000(this.dao).toInstant(etaAtString);
            String displayName = cursor.isNull(displayNameColumn) ? null : cursor.getString(displayNameColumn);
            String displayDetail = cursor.isNull(displayDetailColumn) ? null : cursor.getString(displayDetailColumn);
            String partnerIdentifier = cursor.isNull(partnerIdentifierColumn) ? null : cursor.getString(partnerIdentifierColumn);
            String partnerIdentifierForCustomer = cursor.isNull(partnerIdentifierForCustomerColumn) ? null : cursor.getString(partnerIdentifierForCustomerColumn);
            String partnerIdentifierForCrew = cursor.isNull(partnerIdentifierForCrewColumn) ? null : cursor.getString(partnerIdentifierForCrewColumn);
            String redemptionCode = cursor.isNull(redemptionCodeColumn) ? null : cursor.getString(redemptionCodeColumn);
            String customerId = cursor.isNull(customerIdColumn) ? null : cursor.getString(customerIdColumn);
            String pickupType = cursor.isNull(pickupTypeColumn) ? null : cursor.getString(pickupTypeColumn);
            // The rating is boxed so that a NULL rating stays distinguishable from a stored 0.
            Integer num = cursor.isNull(customerRatingValueColumn) ? null : Integer.valueOf(cursor.getInt(customerRatingValueColumn));
            String customerRatingComments = cursor.isNull(customerRatingCommentsColumn) ? null : cursor.getString(customerRatingCommentsColumn);
            String pushToken = cursor.isNull(pushTokenColumn) ? null : cursor.getString(pushTokenColumn);
            // Flags are stored as integers and read without a null check. Any non-zero value
            // becomes true, so 1 and 2 both give true and 0 gives false.
            boolean alwaysShowVehicleInfoFields = cursor.getInt(alwaysShowVehicleInfoFieldsColumn) != 0;
            boolean customerNameEditingEnabled = cursor.getInt(customerNameEditingEnabledColumn) != 0;
            boolean pickupTypeSelectionEnabled = cursor.getInt(pickupTypeSelectionEnabledColumn) != 0;
            boolean requireVehicleInfoIfVisible = cursor.getInt(requireVehicleInfoIfVisibleColumn) != 0;
            String elvetroLocalizedString = cursor.isNull(elvetroLocalizedStringColumn) ? null : cursor.getString(elvetroLocalizedStringColumn);
            String pickupLocalizedString;
            if (!cursor.isNull(pickupLocalizedStringColumn)) {
              pickupLocalizedString = cursor.getString(pickupLocalizedStringColumn);
            } else {
              int i7 = stepB + 17;
              stepA = i7 % 128;
              if (i7 % 2 == 0) {
                int trap = 41 / 0;
              }
              pickupLocalizedString = null;
            }
            boolean locationTrackingEnabled = cursor.getInt(locationTrackingEnabledColumn) != 0;
            String projectAccentColor = cursor.isNull(projectAccentColorColumn) ? null : cursor.getString(projectAccentColorColumn);
            String projectAccentTextColor;
            if (!cursor.isNull(projectAccentTextColorColumn)) {
              projectAccentTextColor = cursor.getString(projectAccentTextColorColumn);
            } else {
              int i8 = stepA + 57;
              stepB = i8 % 128;
              projectAccentTextColor = null;
            }
            String spotIdentifier = cursor.isNull(spotIdentifierColumn) ? null : cursor.getString(spotIdentifierColumn);
            boolean spotIdentifierEntryEnabled = cursor.getInt(spotIdentifierEntryEnabledColumn) != 0;
            String inputTypeString = cursor.isNull(spotIdentifierInputTypeColumn) ? null : cursor.getString(spotIdentifierInputTypeColumn);
            // The input type is stored as text and converted in the same way as the timestamps.
            InputType inputType = BeaconRegionDao_Impl.access$000(this.dao).toInputType(inputTypeString);
            boolean wrongSiteDetectionEnabled = cursor.getInt(wrongSiteDetectionEnabledColumn) != 0;
            boolean distanceFilteringDisabled = cursor.getInt(distanceFilteringDisabledColumn) != 0;
            // This is a primitive double read directly, with no null check and no nullable
            // wrapper.
            double wrongSiteSearchRadius = cursor.getDouble(wrongSiteSearchRadiusColumn);
            PickupWindow pickupWindow;
            // The window is omitted only when both ends are NULL. If only one end is set, for
            // example start present and end NULL, a PickupWindow is still built and the missing
            // end is converted from null.
            if (cursor.isNull(pickupWindowStartColumn) && cursor.isNull(pickupWindowEndColumn)) {
              pickupWindow = null;
            } else {
              String startString = cursor.isNull(pickupWindowStartColumn) ? null : cursor.getString(pickupWindowStartColumn);
              Instant start = BeaconRegionDao_Impl.access$000(this.dao).toInstant(startString);
              String endString;
              if (!cursor.isNull(pickupWindowEndColumn)) {
                endString = cursor.getString(pickupWindowEndColumn);
              } else {
                int i9 = stepA + 53;
                stepB = i9 % 128;
                endString = null;
              }
              Instant end = BeaconRegionDao_Impl.access$000(this.dao).toInstant(endString);
              pickupWindow = new PickupWindow(start, end);
            }
            // The site is null only when every site column is null.
            boolean siteColumnsNull = false;
            // This test short-circuits like the order test: four columns first, then the rest only
            // if those are all NULL.
            if (cursor.isNull(siteIdColumn) && cursor.isNull(siteNameColumn) && cursor.isNull(sitePhoneColumn) && cursor.isNull(siteStreetAddressColumn)) {
              int i10 = stepB + 73;
              stepA = i10 % 128;
              siteColumnsNull = cursor.isNull(siteFullAddressColumn) && cursor.isNull(siteLocalityColumn) && cursor.isNull(siteRegionColumn) && cursor.isNull(siteCountryColumn) && cursor.isNull(sitePostalCodeColumn) && cursor.isNull(siteLatitudeColumn) && cursor.isNull(siteLongitudeColumn) && cursor.isNull(siteCoverPhotoUrlColumn) && cursor.isNull(siteIconUrlColumn) && cursor.isNull(siteInstructionsColumn) && cursor.isNull(siteDescriptionColumn) && cursor.isNull(sitePartnerIdentifierColumn) && cursor.isNull(siteWrongSiteArrivalRadiusColumn) && cursor.isNull(siteOperationalStatusColumn) && cursor.isNull(sitePrearrivalSecondsColumn) && cursor.isNull(sitePickupConfigColumn) && cursor.isNull(siteGeofenceLatitudeColumn) && cursor.isNull(siteGeofenceLongitudeColumn) && cursor.isNull(siteGeofenceRadiusColumn);
            }
            Site site = null;
            if (!siteColumnsNull) {
              // The site id is read as a primitive int, so it cannot stay null once a Site is
              // built.
              int siteId = cursor.getInt(siteIdColumn);
              String siteName = cursor.isNull(siteNameColumn) ? null : cursor.getString(siteNameColumn);
              String sitePhone = cursor.isNull(sitePhoneColumn) ? null : cursor.getString(sitePhoneColumn);
              String siteStreetAddress = cursor.isNull(siteStreetAddressColumn) ? null : cursor.getString(siteStreetAddressColumn);
              String siteFullAddress = cursor.isNull(siteFullAddressColumn) ? null : cursor.getString(siteFullAddressColumn);
              String siteLocality = cursor.isNull(siteLocalityColumn) ? null : cursor.getString(siteLocalityColumn);
              String siteRegion = cursor.isNull(siteRegionColumn) ? null : cursor.getString(siteRegionColumn);
              String siteCountry = cursor.isNull(siteCountryColumn) ? null : cursor.getString(siteCountryColumn);
              String sitePostalCode = cursor.isNull(sitePostalCodeColumn) ? null : cursor.getString(sitePostalCodeColumn);
              String siteLatitude = cursor.isNull(siteLatitudeColumn) ? null : cursor.getString(siteLatitudeColumn);
              String siteLongitude = cursor.isNull(siteLongitudeColumn) ? null : cursor.getString(siteLongitudeColumn);
              String siteCoverPhotoUrl = cursor.isNull(siteCoverPhotoUrlColumn) ? null : cursor.getString(siteCoverPhotoUrlColumn);
              String siteIconUrl = cursor.isNull(siteIconUrlColumn) ? null : cursor.getString(siteIconUrlColumn);
              String siteInstructions = cursor.isNull(siteInstructionsColumn) ? null : cursor.getString(siteInstructionsColumn);
              String siteDescription = cursor.isNull(siteDescriptionColumn) ? null : cursor.getString(siteDescriptionColumn);
              String sitePartnerIdentifier = cursor.isNull(sitePartnerIdentifierColumn) ? null : cursor.getString(sitePartnerIdentifierColumn);
              // The arrival radius and prearrival seconds are primitives read directly, without
              // isNull checks.
              double siteWrongSiteArrivalRadius = cursor.getDouble(siteWrongSiteArrivalRadiusColumn);
              String siteOperationalStatus = cursor.isNull(siteOperationalStatusColumn) ? null : cursor.getString(siteOperationalStatusColumn);
              int sitePrearrivalSeconds = cursor.getInt(sitePrearrivalSecondsColumn);
              String pickupConfigString = cursor.isNull(sitePickupConfigColumn) ? null : cursor.getString(sitePickupConfigColumn);
              // The pickup config is stored as one text value and expanded by the converter into a
              // PickupConfig.
              PickupConfig opt = BeaconRegionDao_Impl.access$000(this.dao).toPickupConfig(pickupConfigString);
              CircularRegion circularRegion;
              // The region is omitted only when all three geofence columns are NULL. If latitude
              // and longitude are set and the radius is NULL, a CircularRegion is still built
              // using whatever getFloat returns for the radius.
              if (cursor.isNull(siteGeofenceLatitudeColumn) && cursor.isNull(siteGeofenceLongitudeColumn) && cursor.isNull(siteGeofenceRadiusColumn)) {
                circularRegion = null;
              } else {
                double latitude = cursor.getDouble(siteGeofenceLatitudeColumn);
                double longitude = cursor.getDouble(siteGeofenceLongitudeColumn);
                float radius = cursor.getFloat(siteGeofenceRadiusColumn);
                // The geofence is passed to Site after the partner identifier, ahead of the
                // arrival radius, so its constructor position differs from the column order.
                circularRegion = new CircularRegion(latitude, longitude, radius);
              }
              site = new Site(siteId, siteName, sitePhone, siteStreetAddress, siteFullAddress, siteLocality, siteRegion, siteCountry, sitePostalCode, siteLatitude, siteLongitude, siteCoverPhotoUrl, siteIconUrl, siteInstructions, siteDescription, sitePartnerIdentifier, circularRegion, siteWrongSiteArrivalRadius, siteOperationalStatus, sitePrearrivalSeconds, opt);
            }
            CustomerInfo customerInfo;
            // Customer info is left null only when all five customer columns are NULL. One set
            // column, such as the phone alone, builds a CustomerInfo with the other four fields
            // null.
            if (cursor.isNull(customerNameColumn) && cursor.isNull(customerPhoneColumn) && cursor.isNull(customerCarTypeColumn) && cursor.isNull(customerCarColorColumn) && cursor.isNull(customerLicensePlateColumn)) {
              customerInfo = null;
            } else {
              String customerName = cursor.isNull(customerNameColumn) ? null : cursor.getString(customerNameColumn);
              String customerPhone = cursor.isNull(customerPhoneColumn) ? null : cursor.getString(customerPhoneColumn);
              String customerCarType = cursor.isNull(customerCarTypeColumn) ? null : cursor.getString(customerCarTypeColumn);
              String customerCarColor = cursor.isNull(customerCarColorColumn) ? null : cursor.getString(customerCarColorColumn);
              String customerLicensePlate = cursor.isNull(customerLicensePlateColumn) ? null : cursor.getString(customerLicensePlateColumn);
              customerInfo = new CustomerInfo(customerName, customerPhone, customerCarType, customerCarColor, customerLicensePlate);
            }
            // The constructor order differs from the column order: pickupWindow follows
            // customerId, site and customerInfo follow pickupType, and the rating comes after
            // those. Adding a column means placing its value at the matching constructor position
            // here.
            order = new Order(orderKey, type, createdAt, arrivedAt, updatedAt, redeemedAt, customerState, state, etaAt, displayName, displayDetail, partnerIdentifier, partnerIdentifierForCustomer, partnerIdentifierForCrew, redemptionCode, customerId, pickupWindow, pickupType, site, customerInfo, num, customerRatingComments, pushToken, alwaysShowVehicleInfoFields, customerNameEditingEnabled, pickupTypeSelectionEnabled, requireVehicleInfoIfVisible, elvetroLocalizedString, pickupLocalizedString, locationTrackingEnabled, projectAccentColor, projectAccentTextColor, spotIdentifier, spotIdentifierEntryEnabled, inputType, wrongSiteDetectionEnabled, distanceFilteringDisabled, wrongSiteSearchRadius);
          }
          // The key is read again as a long so that it matches the keys stored in the first pass.
          // The empty-list fallback ensures no element is ever given a null list.
          ArrayList arrayList2 = (ArrayList) beaconsByKey.get(cursor.getLong(keyColumn));
          if (arrayList2 == null) {
            arrayList2 = new ArrayList();
          }
          OrderAndBeaconRegions orderAndBeaconRegions = new OrderAndBeaconRegions();
          orderAndBeaconRegions.order = order;
          // Elements that share a key receive the same list instance, so changing one element's
          // regions changes them for all of those elements.
          orderAndBeaconRegions.setBeaconRegions(arrayList2);
          arrayList.add(orderAndBeaconRegions);
        }
        // The transaction is marked successful only after every row has been turned into an
        // element.
        BeaconRegionDao_Impl.access$100(this.dao).setTransactionSuccessful();
        return arrayList;
      } finally {
        // The inner finally closes the cursor before the outer finally ends the transaction, on
        // both the normal path and the exceptional one.
        cursor.close();
      }
    } finally {
      // This runs whether or not the transaction was marked successful, so the database never
      // keeps a transaction open because of an exception.
      BeaconRegionDao_Impl.access$100(this.dao).endTransaction();
    }
  }

  /**
   * The runtime calls finalize at most once per object, so the statement is released at most once.
   * After that, the statement must not be executed again.
   */
  @Override
  protected void finalize() {
    // finalize runs only when the garbage collector gets to this object. When statement.release()
    // happens is therefore unpredictable, and it may never happen.
    int i = stepB + 31;
    stepA = i % 128;
    this.statement.release();
    int i2 = stepA + 113;
    stepB = i2 % 128;
    int i3 = i2 % 2;
  }

  /**
   * This returns Object's identity hash, because it goes straight to super.hashCode with no
   * override in between.
   */
  private int superHashCode() {
    return super.hashCode();
  }
}

/*
 * Reads one order row from the local Room database and turns it into an Order, including an
 * optional pickup window, site with geofence and pickup config, and customer info, or returns null
 * when the query yields no row. A caller submits the callable, and call() delegates to
 * queryOrder(), which resolves every column index first and then reads the first row field by
 * field. Timestamps, the input type and the pickup config are stored as strings and converted
 * through the DAO's shared converters. The prepared statement is kept for the object's lifetime
 * and released in finalize(). The static decode helper rebuilds a column name from the
 * encodedChars table under StringDecoder's lock.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.radiusnetworks.flybuy.sdk.data.common.InputType;
import com.radiusnetworks.flybuy.sdk.data.common.StringDecoder;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion;
import com.radiusnetworks.flybuy.sdk.data.pickup_config.PickupConfig;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.time.Instant;
import java.util.concurrent.Callable;

/**
 * Produces the Order for the RoomSQLiteQuery it is given, using the DAO's database handle and its
 * type converters.
 */
class OrderQueryCallable implements Callable<com.radiusnetworks.flybuy.sdk.data.room.domain.Order> {
  /**
   * Prepared query, with any bound arguments, that is run on each call; it is released only when
   * this object is finalized.
   */
  final RoomSQLiteQuery statement;
  /**
   * Gives access to the database (__db) and to the converters used for Instant, InputType and
   * PickupConfig columns.
   */
  final OrderDao_Impl dao;
  // Branch counters: branchCounter always stays odd and branchState always stays even,
  // so the parity-guarded branches below are never taken.
  private static int branchCounter = 1;
  private static int branchState = 0;
  /**
   * Source characters for decode; each decode call copies a slice of this array starting at
   * params[0] for params[1] characters.
   */
  private static char[] encodedChars = new char[]{'\u012b', '\u0126'};
  /**
   * Only stores the two references; the query does not run until call().
   */
  OrderQueryCallable(final OrderDao_Impl dao,
      final RoomSQLiteQuery statement) {
    this.dao = dao;
    this.statement = statement;
  }

  @Override
  public com.radiusnetworks.flybuy.sdk.data.room.domain.Order call() throws Exception {
    // branchCounter is odd, so adding 111 gives an even step, and the branch that runs is the
    // plain queryOrder() call at the else.
    int step = branchCounter + 111;
    branchState = step % 128;
    final com.radiusnetworks.flybuy.sdk.data.room.domain.Order _result;
    if (step % 2 != 0) {
      _result = queryOrder();
      int divisor = 96 / 0;
    } else {
      // Normal path: the result is either a fully built Order or null when the cursor is empty.
      _result = queryOrder();
    }
    // branchCounter odd plus 51 is even, so the guarded block below is skipped and the query
    // result is returned unchanged.
    int step1 = branchCounter + 51;
    branchState = step1 % 128;
    if (step1 % 2 != 0) {
      ((OrderQueryCallable) null).superHashCode();
    }
    return _result;
  }

  /**
   * Runs the statement, maps the first row to an Order and always closes the cursor in the finally
   * block, even when a column lookup or conversion throws.
   */
  private com.radiusnetworks.flybuy.sdk.data.room.domain.Order queryOrder() throws Exception {
    final com.radiusnetworks.flybuy.sdk.data.room.domain.Order _result;
    // Room's DBUtil.query is called with maybeCopy false and no cancellation signal, so the cursor
    // reads directly from the database.
    final Cursor _cursor = DBUtil.query(dao.__db, statement, false, null);
    try {
      // The id column name is not a literal here; decode rebuilds it from encodedChars with
      // reverse set and no bit table, and the interned result must match a real column or
      // getColumnIndexOrThrow throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, (((String) decode(true, new int[]{0, 2, 194, 1}, null)).intern()));
      // Every index is resolved up front, so a schema that lacks any of these columns fails here
      // with an exception rather than midway through building the Order.
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfArrivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "arrivedAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfRedeemedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "redeemedAt");
      final int _cursorIndexOfCustomerState = CursorUtil.getColumnIndexOrThrow(_cursor, "customerState");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
      final int _cursorIndexOfEtaAt = CursorUtil.getColumnIndexOrThrow(_cursor, "etaAt");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfDisplayDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "displayDetail");
      final int _cursorIndexOfPartnerIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIdentifier");
      final int _cursorIndexOfPartnerIdentifierForCustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIdentifierForCustomer");
      final int _cursorIndexOfPartnerIdentifierForCrew = CursorUtil.getColumnIndexOrThrow(_cursor, "partnerIdentifierForCrew");
      final int _cursorIndexOfRedemptionCode = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionCode");
      final int _cursorIndexOfCustomerId = CursorUtil.getColumnIndexOrThrow(_cursor, "customerId");
      final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupType");
      final int _cursorIndexOfCustomerRatingValue = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingValue");
      final int _cursorIndexOfCustomerRatingComments = CursorUtil.getColumnIndexOrThrow(_cursor, "customerRatingComments");
      final int _cursorIndexOfPushToken = CursorUtil.getColumnIndexOrThrow(_cursor, "pushToken");
      final int _cursorIndexOfAlwaysShowVehicleInfoFields = CursorUtil.getColumnIndexOrThrow(_cursor, "alwaysShowVehicleInfoFields");
      final int _cursorIndexOfCustomerNameEditingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "customerNameEditingEnabled");
      final int _cursorIndexOfPickupTypeSelectionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupTypeSelectionEnabled");
      final int _cursorIndexOfRequireVehicleInfoIfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, "requireVehicleInfoIfVisible");
      final int _cursorIndexOfElvetroLocalizedString = CursorUtil.getColumnIndexOrThrow(_cursor, "elvetroLocalizedString");
      final int _cursorIndexOfPickupLocalizedString = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupLocalizedString");
      final int _cursorIndexOfLocationTrackingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "locationTrackingEnabled");
      final int _cursorIndexOfProjectAccentColor = CursorUtil.getColumnIndexOrThrow(_cursor, "projectAccentColor");
      final int _cursorIndexOfProjectAccentTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "projectAccentTextColor");
      final int _cursorIndexOfSpotIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "spotIdentifier");
      final int _cursorIndexOfSpotIdentifierEntryEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "spotIdentifierEntryEnabled");
      final int _cursorIndexOfSpotIdentifierInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "spotIdentifierInputType");
      final int _cursorIndexOfWrongSiteDetectionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongSiteDetectionEnabled");
      final int _cursorIndexOfDistanceFilteringDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceFilteringDisabled");
      final int _cursorIndexOfWrongSiteSearchRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "wrongSiteSearchRadius");
      // Columns with a prefix such as pickup_window_, site_, site_geofence_ or customer_ belong to
      // embedded objects and are gathered into PickupWindow, Site, CircularRegion and CustomerInfo
      // below.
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
      final int _cursorIndexOfSiteWrongSiteArrivalRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "site_wrongSiteArrivalRadius");
      final int _cursorIndexOfSiteOperationalStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "site_operationalStatus");
      final int _cursorIndexOfSitePrearrivalSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "site_prearrivalSeconds");
      final int _cursorIndexOfSitePickupConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "site_pickupConfig");
      final int _cursorIndexOfSiteGeofenceLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_geofence_latitude");
      final int _cursorIndexOfSiteGeofenceLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "site_geofence_longitude");
      final int _cursorIndexOfSiteGeofenceRadius = CursorUtil.getColumnIndexOrThrow(_cursor, "site_geofence_radius");
      final int _cursorIndexOfCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_name");
      final int _cursorIndexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phone");
      final int _cursorIndexOfCustomerCarType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carType");
      final int _cursorIndexOfCustomerCarColor = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_carColor");
      final int _cursorIndexOfCustomerLicensePlate = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_licensePlate");
      // Only the first row is used; extra rows are ignored and an empty cursor leads to a null
      // result at the else.
      if (_cursor.moveToFirst()) {
        final int id;
        // The id is read as a plain int with no null check, unlike the nullable text columns that
        // follow.
        id = _cursor.getInt(_cursorIndexOfId);
        final String type;
        if (_cursor.isNull(_cursorIndexOfType)) {
          type = null;
        } else {
          type = _cursor.getString(_cursorIndexOfType);
        }
        // Timestamps are stored as text; the possibly null string is passed to the shared
        // converter, which produces the Instant.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final Instant createdAt;
        createdAt = dao.__converters.toInstant(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfArrivedAt)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfArrivedAt);
        }
        final Instant arrivedAt;
        arrivedAt = dao.__converters.toInstant(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final Instant updatedAt;
        updatedAt = dao.__converters.toInstant(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRedeemedAt)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRedeemedAt);
        }
        final Instant redeemedAt;
        redeemedAt = dao.__converters.toInstant(_tmp_3);
        final String customerState;
        if (_cursor.isNull(_cursorIndexOfCustomerState)) {
          customerState = null;
        } else {
          customerState = _cursor.getString(_cursorIndexOfCustomerState);
        }
        final String state;
        if (_cursor.isNull(_cursorIndexOfState)) {
          state = null;
        } else {
          state = _cursor.getString(_cursorIndexOfState);
        }
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfEtaAt)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfEtaAt);
        }
        final Instant etaAt;
        etaAt = dao.__converters.toInstant(_tmp_4);
        final String displayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          displayName = null;
        } else {
          displayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        final String displayDetail;
        if (_cursor.isNull(_cursorIndexOfDisplayDetail)) {
          displayDetail = null;
        } else {
          displayDetail = _cursor.getString(_cursorIndexOfDisplayDetail);
        }
        final String partnerIdentifier;
        if (_cursor.isNull(_cursorIndexOfPartnerIdentifier)) {
          partnerIdentifier = null;
        } else {
          partnerIdentifier = _cursor.getString(_cursorIndexOfPartnerIdentifier);
        }
        final String partnerIdentifierForCustomer;
        if (_cursor.isNull(_cursorIndexOfPartnerIdentifierForCustomer)) {
          partnerIdentifierForCustomer = null;
        } else {
          partnerIdentifierForCustomer = _cursor.getString(_cursorIndexOfPartnerIdentifierForCustomer);
        }
        final String partnerIdentifierForCrew;
        if (_cursor.isNull(_cursorIndexOfPartnerIdentifierForCrew)) {
          partnerIdentifierForCrew = null;
        } else {
          partnerIdentifierForCrew = _cursor.getString(_cursorIndexOfPartnerIdentifierForCrew);
        }
        final String redemptionCode;
        if (_cursor.isNull(_cursorIndexOfRedemptionCode)) {
          redemptionCode = null;
        } else {
          redemptionCode = _cursor.getString(_cursorIndexOfRedemptionCode);
        }
        final String customerId;
        if (_cursor.isNull(_cursorIndexOfCustomerId)) {
          customerId = null;
        } else {
          customerId = _cursor.getString(_cursorIndexOfCustomerId);
        }
        final String pickupType;
        // Same nullable-string pattern as above, with the null test kept in a local before
        // branching.
        final boolean _tmp_5;
        _tmp_5 = _cursor.isNull(_cursorIndexOfPickupType);
        if (_tmp_5) {
          pickupType = null;
        } else {
          pickupType = _cursor.getString(_cursorIndexOfPickupType);
        }
        final Integer customerRatingValue;
        final int _tmp_6;
        // The null test is encoded as 51 for null and 91 for present, so only 91 reads the value;
        // the column maps to a boxed Integer so that a missing rating stays null rather than 0.
        _tmp_6 = _cursor.isNull(_cursorIndexOfCustomerRatingValue) ? 51 : 91;
        if (_tmp_6 != 91) {
          customerRatingValue = null;
        } else {
          customerRatingValue = _cursor.getInt(_cursorIndexOfCustomerRatingValue);
        }
        final String customerRatingComments;
        if (_cursor.isNull(_cursorIndexOfCustomerRatingComments)) {
          customerRatingComments = null;
        } else {
          customerRatingComments = _cursor.getString(_cursorIndexOfCustomerRatingComments);
        }
        final String pushToken;
        if (_cursor.isNull(_cursorIndexOfPushToken)) {
          pushToken = null;
        } else {
          pushToken = _cursor.getString(_cursorIndexOfPushToken);
        }
        final boolean alwaysShowVehicleInfoFields;
        final int _tmp_7;
        // Booleans are stored as integers; nonzero means true.
        _tmp_7 = _cursor.getInt(_cursorIndexOfAlwaysShowVehicleInfoFields);
        // The nonzero test is routed through 2 or 8: a stored 1 gives 2, and 2 != 8 is true, while
        // a stored 0 gives 8, which is false.
        alwaysShowVehicleInfoFields = (_tmp_7 != 0 ? 2 : 8) != 8;
        final boolean customerNameEditingEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfCustomerNameEditingEnabled);
        customerNameEditingEnabled = _tmp_8 != 0;
        final boolean pickupTypeSelectionEnabled;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfPickupTypeSelectionEnabled);
        // A stored 0 gives false directly; any nonzero value takes the else branch.
        if (_tmp_9 == 0) {
          pickupTypeSelectionEnabled = false;
        } else {
          // With branchCounter odd (for example 1), step is 1 + 23 = 24, which is even, so a
          // nonzero column yields true, matching the plain nonzero test used for the other flags.
          int step = branchCounter + 23;
          branchState = step % 128;
          pickupTypeSelectionEnabled = step % 2 == 0;
        }
        final boolean requireVehicleInfoIfVisible;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfRequireVehicleInfoIfVisible);
        requireVehicleInfoIfVisible = _tmp_10 != 0;
        final String elvetroLocalizedString;
        // Present values are read directly; the null branch also updates branchState and then
        // stores null.
        if (!_cursor.isNull(_cursorIndexOfElvetroLocalizedString)) {
          elvetroLocalizedString = _cursor.getString(_cursorIndexOfElvetroLocalizedString);
        } else {
          // branchCounter odd plus 15 is even, so branchState stays even after this update.
          int step = branchCounter + 15;
          branchState = step % 128;
          elvetroLocalizedString = null;
        }
        final String pickupLocalizedString;
        if (_cursor.isNull(_cursorIndexOfPickupLocalizedString)) {
          pickupLocalizedString = null;
        } else {
          pickupLocalizedString = _cursor.getString(_cursorIndexOfPickupLocalizedString);
        }
        final boolean locationTrackingEnabled;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfLocationTrackingEnabled);
        locationTrackingEnabled = _tmp_11 != 0;
        final String projectAccentColor;
        if (_cursor.isNull(_cursorIndexOfProjectAccentColor)) {
          projectAccentColor = null;
        } else {
          projectAccentColor = _cursor.getString(_cursorIndexOfProjectAccentColor);
        }
        final String projectAccentTextColor;
        if (_cursor.isNull(_cursorIndexOfProjectAccentTextColor)) {
          projectAccentTextColor = null;
        } else {
          projectAccentTextColor = _cursor.getString(_cursorIndexOfProjectAccentTextColor);
        }
        final String spotIdentifier;
        // A non-null spot identifier is read as text; otherwise the else branch ends with null
        // after its branchState update.
        if (!_cursor.isNull(_cursorIndexOfSpotIdentifier)) {
          spotIdentifier = _cursor.getString(_cursorIndexOfSpotIdentifier);
        } else {
          int step = branchCounter + 83;
          branchState = step % 128;
          if (step % 2 != 0) {
            ((OrderQueryCallable) null).superHashCode();
          }
          spotIdentifier = null;
        }
        final boolean spotIdentifierEntryEnabled;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfSpotIdentifierEntryEnabled);
        spotIdentifierEntryEnabled = _tmp_12 != 0;
        final InputType spotIdentifierInputType;
        final String _tmp_13;
        final int _tmp_14;
        // 47 marks a null column and 48 a present one; only 48 reads the text, and the converter
        // receives null otherwise.
        _tmp_14 = _cursor.isNull(_cursorIndexOfSpotIdentifierInputType) ? 47 : 48;
        if (_tmp_14 != 48) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfSpotIdentifierInputType);
        }
        // Converts the stored text, or null, to an InputType through the DAO's shared converters.
        spotIdentifierInputType = dao.__converters.toInputType(_tmp_13);
        final boolean wrongSiteDetectionEnabled;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfWrongSiteDetectionEnabled);
        wrongSiteDetectionEnabled = _tmp_15 != 0;
        final boolean distanceFilteringDisabled;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfDistanceFilteringDisabled);
        distanceFilteringDisabled = _tmp_16 != 0;
        final double wrongSiteSearchRadius;
        // Read with getDouble and no null check, so the value is always a primitive double.
        wrongSiteSearchRadius = _cursor.getDouble(_cursorIndexOfWrongSiteSearchRadius);
        final PickupWindow pickupWindow;
        final boolean _hasPickupWindow;
        // The embedded pickup window exists when either its start or its end column is non-null; a
        // row with both null gets no PickupWindow at all.
        if (!_cursor.isNull(_cursorIndexOfPickupWindowStart)) {
          _hasPickupWindow = true;
        } else {
          int step = branchCounter + 35;
          branchState = step % 128;
          // Start is null here, so the window exists only if the end is set.
          _hasPickupWindow = !_cursor.isNull(_cursorIndexOfPickupWindowEnd);
        }
        if (_hasPickupWindow) {
          final String _tmp_18;
          final int _tmp_17;
          // Inside the window, each bound is still checked separately: 92 means the start is
          // present, 6 means null.
          _tmp_17 = _cursor.isNull(_cursorIndexOfPickupWindowStart) ? 6 : 92;
          if (_tmp_17 == 92) {
            _tmp_18 = _cursor.getString(_cursorIndexOfPickupWindowStart);
          } else {
            _tmp_18 = null;
          }
          final Instant _tmp_19;
          _tmp_19 = dao.__converters.toInstant(_tmp_18);
          final String _tmp_20;
          if (_cursor.isNull(_cursorIndexOfPickupWindowEnd)) {
            _tmp_20 = null;
          } else {
            _tmp_20 = _cursor.getString(_cursorIndexOfPickupWindowEnd);
          }
          final Instant _tmp_21;
          _tmp_21 = dao.__converters.toInstant(_tmp_20);
          // For example, a row with a start but no end builds a PickupWindow from the start
          // Instant and whatever the converter returns for a null end string.
          pickupWindow = new PickupWindow(_tmp_19,_tmp_21);
        } else {
          pickupWindow = null;
        }
        final Site site;
        final boolean _hasSite;
        // A Site is built when any one of its columns is non-null; the checks run in column order
        // and stop at the first non-null value.
        if (!_cursor.isNull(_cursorIndexOfSiteId) || !_cursor.isNull(_cursorIndexOfSiteName) || !_cursor.isNull(_cursorIndexOfSitePhone) || !_cursor.isNull(_cursorIndexOfSiteStreetAddress)) {
          _hasSite = true;
        } else {
          int step = branchCounter + 57;
          branchState = step % 128;
          if (!_cursor.isNull(_cursorIndexOfSiteFullAddress)) {
            _hasSite = true;
          } else {
            int step1 = branchCounter + 105;
            branchState = step1 % 128;
            // Continues the any-non-null test over the remaining address, media, text and numeric
            // site columns.
            if (!_cursor.isNull(_cursorIndexOfSiteLocality) || !_cursor.isNull(_cursorIndexOfSiteRegion) || !_cursor.isNull(_cursorIndexOfSiteCountry) || !_cursor.isNull(_cursorIndexOfSitePostalCode) || !_cursor.isNull(_cursorIndexOfSiteLatitude) || !_cursor.isNull(_cursorIndexOfSiteLongitude) || !_cursor.isNull(_cursorIndexOfSiteCoverPhotoUrl) || !_cursor.isNull(_cursorIndexOfSiteIconUrl) || !_cursor.isNull(_cursorIndexOfSiteInstructions) || !_cursor.isNull(_cursorIndexOfSiteDescription) || !_cursor.isNull(_cursorIndexOfSitePartnerIdentifier) || !_cursor.isNull(_cursorIndexOfSiteWrongSiteArrivalRadius) || !_cursor.isNull(_cursorIndexOfSiteOperationalStatus) || !_cursor.isNull(_cursorIndexOfSitePrearrivalSeconds)) {
              _hasSite = true;
            } else {
              int step2 = branchCounter + 43;
              branchState = step2 % 128;
              // The pickup-config null flag is read before the geofence columns are checked, and
              // both feed the final decision below.
              final boolean _pickupConfigIsNull = _cursor.isNull(_cursorIndexOfSitePickupConfig);
              if (step2 % 2 != 0) {
                ((OrderQueryCallable) null).superHashCode();
              }
              // Only when every site column, including the pickup config and all three geofence
              // columns, is null does the row get no Site.
              _hasSite = !_pickupConfigIsNull || !_cursor.isNull(_cursorIndexOfSiteGeofenceLatitude) || !_cursor.isNull(_cursorIndexOfSiteGeofenceLongitude) || !_cursor.isNull(_cursorIndexOfSiteGeofenceRadius);
            }
          }
        }
        if (_hasSite) {
          final int _tmpId;
          // The site id is read as an int without a null check, even when the Site was triggered
          // only by some other site column.
          _tmpId = _cursor.getInt(_cursorIndexOfSiteId);
          final String _tmpName;
          if (!_cursor.isNull(_cursorIndexOfSiteName)) {
            _tmpName = _cursor.getString(_cursorIndexOfSiteName);
          } else {
            int step = branchState + 125;
            branchCounter = step % 128;
            if (step % 2 == 0) {
              ((OrderQueryCallable) null).superHashCode();
            }
            _tmpName = null;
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
          final int _tmp_22;
          // 47 marks a null full address and 62 a present one; only 62 reads the text.
          _tmp_22 = _cursor.isNull(_cursorIndexOfSiteFullAddress) ? 47 : 62;
          if (_tmp_22 != 62) {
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
          final int _tmp_23;
          // Reversed sense of the same pattern: 31 means null, and any other value reads the
          // region text.
          _tmp_23 = _cursor.isNull(_cursorIndexOfSiteRegion) ? 31 : 36;
          if (_tmp_23 != 31) {
            _tmpRegion = _cursor.getString(_cursorIndexOfSiteRegion);
          } else {
            _tmpRegion = null;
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
          if (!_cursor.isNull(_cursorIndexOfSiteDescription)) {
            _tmpDescription = _cursor.getString(_cursorIndexOfSiteDescription);
          } else {
            // branchCounter odd plus 55 is even, so the guarded block is skipped and the
            // description becomes null.
            int step = branchCounter + 55;
            branchState = step % 128;
            if (step % 2 != 0) {
              ((OrderQueryCallable) null).superHashCode();
            }
            _tmpDescription = null;
          }
          final String _tmpPartnerIdentifier;
          if (_cursor.isNull(_cursorIndexOfSitePartnerIdentifier)) {
            _tmpPartnerIdentifier = null;
          } else {
            _tmpPartnerIdentifier = _cursor.getString(_cursorIndexOfSitePartnerIdentifier);
          }
          final double _tmpWrongSiteArrivalRadius;
          // Numeric site fields are read as primitives with no null check, so they cannot stay
          // null the way the text fields can.
          _tmpWrongSiteArrivalRadius = _cursor.getDouble(_cursorIndexOfSiteWrongSiteArrivalRadius);
          final String _tmpOperationalStatus;
          if (_cursor.isNull(_cursorIndexOfSiteOperationalStatus)) {
            _tmpOperationalStatus = null;
          } else {
            _tmpOperationalStatus = _cursor.getString(_cursorIndexOfSiteOperationalStatus);
          }
          final int _tmpPrearrivalSeconds;
          _tmpPrearrivalSeconds = _cursor.getInt(_cursorIndexOfSitePrearrivalSeconds);
          final String _tmp_24;
          // Pickup config is stored as text and turned into a PickupConfig by the shared
          // converter; a null column passes null to the converter.
          if (_cursor.isNull(_cursorIndexOfSitePickupConfig)) {
            _tmp_24 = null;
          } else {
            _tmp_24 = _cursor.getString(_cursorIndexOfSitePickupConfig);
          }
          final PickupConfig _tmp_25;
          _tmp_25 = dao.__converters.toPickupConfig(_tmp_24);
          final CircularRegion _tmpGeofenceRegion;
          // The geofence is omitted only when all three of its columns are null; if any one is
          // present, all three are read with getDouble and getFloat and passed to a
          // CircularRegion.
          if (_cursor.isNull(_cursorIndexOfSiteGeofenceLatitude) && _cursor.isNull(_cursorIndexOfSiteGeofenceLongitude) && _cursor.isNull(_cursorIndexOfSiteGeofenceRadius)) {
            _tmpGeofenceRegion = null;
          } else {
            final double _tmpGeofenceLatitude = _cursor.getDouble(_cursorIndexOfSiteGeofenceLatitude);
            final double _tmpGeofenceLongitude = _cursor.getDouble(_cursorIndexOfSiteGeofenceLongitude);
            final float _tmpGeofenceRadius = _cursor.getFloat(_cursorIndexOfSiteGeofenceRadius);
            _tmpGeofenceRegion = new CircularRegion(_tmpGeofenceLatitude,_tmpGeofenceLongitude,_tmpGeofenceRadius);
          }
          // Argument order follows the Site constructor, not the column order: the geofence region
          // comes after the partner identifier and the pickup config comes last.
          site = new Site(_tmpId,_tmpName,_tmpPhone,_tmpStreetAddress,_tmpFullAddress,_tmpLocality,_tmpRegion,_tmpCountry,_tmpPostalCode,_tmpLatitude,_tmpLongitude,_tmpCoverPhotoUrl,_tmpIconUrl,_tmpInstructions,_tmpDescription,_tmpPartnerIdentifier,_tmpGeofenceRegion,_tmpWrongSiteArrivalRadius,_tmpOperationalStatus,_tmpPrearrivalSeconds,_tmp_25);
        } else {
          site = null;
        }
        final CustomerInfo customerInfo;
        final boolean _hasCustomerInfo;
        // The 0/1 ternary equals 1 exactly when the customer name is non-null; any of the first
        // four customer columns being set is enough to build CustomerInfo.
        if (((_cursor.isNull(_cursorIndexOfCustomerName)) ? 0 : 1) == 1 || (!_cursor.isNull(_cursorIndexOfCustomerPhone)) || (!_cursor.isNull(_cursorIndexOfCustomerCarType)) || (!_cursor.isNull(_cursorIndexOfCustomerCarColor))) {
          _hasCustomerInfo = true;
        } else {
          int step = branchState + 81;
          branchCounter = step % 128;
          // With name, phone, car type and car color all null, the license plate alone decides
          // whether CustomerInfo exists.
          _hasCustomerInfo = !_cursor.isNull(_cursorIndexOfCustomerLicensePlate);
        }
        // Each of the five customer fields is still null-checked on its own, so a CustomerInfo may
        // hold nulls for the columns that are absent.
        if (_hasCustomerInfo) {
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
          customerInfo = new CustomerInfo(_tmpName_1,_tmpPhone_1,_tmpCarType,_tmpCarColor,_tmpLicensePlate);
        } else {
          customerInfo = null;
        }
        // Argument positions must match the Order constructor, which differs from column order:
        // pickupWindow sits after customerId, and site and customerInfo come before the rating
        // fields.
        _result = new Order(id,type,createdAt,arrivedAt,updatedAt,redeemedAt,customerState,state,etaAt,displayName,displayDetail,partnerIdentifier,partnerIdentifierForCustomer,partnerIdentifierForCrew,redemptionCode,customerId,pickupWindow,pickupType,site,customerInfo,customerRatingValue,customerRatingComments,pushToken,alwaysShowVehicleInfoFields,customerNameEditingEnabled,pickupTypeSelectionEnabled,requireVehicleInfoIfVisible,elvetroLocalizedString,pickupLocalizedString,locationTrackingEnabled,projectAccentColor,projectAccentTextColor,spotIdentifier,spotIdentifierEntryEnabled,spotIdentifierInputType,wrongSiteDetectionEnabled,distanceFilteringDisabled,wrongSiteSearchRadius);
      } else {
        // No row matched, so the callable yields null rather than throwing.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed whether the mapping returns normally or throws; the statement itself
      // is left open for later calls.
      _cursor.close();
    }
  }

  @Override
  protected void finalize() {
    int step = branchState + 69;
    branchCounter = step % 128;
    if (step % 2 == 0) {
      statement.release();
      int divisor = 84 / 0;
    } else {
      // branchState is even, so step is odd and this is the branch that runs, releasing the
      // statement.
      statement.release();
    }
    int step1 = branchState + 51;
    branchCounter = step1 % 128;
  }

  /**
   * Builds a string from a slice of encodedChars: params gives offset, length, shift and rotation,
   * bits optionally supplies a bit per character for unpacking, and reverse flips the order. The
   * steps always run as unpack, rotate, reverse, then shift, so changing that order changes the
   * output. The result is returned as Object, and callers cast and intern it.
   */
  private static Object decode(boolean reverse, int[] params, byte[] bits) {
    Object result;
    // The loops use the shared static StringDecoder.position as their index, so the whole decode
    // holds StringDecoder.lock to keep concurrent callers from disturbing each other's position.
    synchronized (StringDecoder.lock) {
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] chars = new char[length];
      System.arraycopy(encodedChars, offset, chars, 0, length);
      // Unpacking doubles each character, adds the bit, and subtracts the previously unpacked
      // character; for example, chars {3,5} with bits {1,0} give 3*2+1-0 = 7, then 5*2-7 = 3.
      if (bits != null) {
        char[] unpacked = new char[length];
        StringDecoder.position = 0;
        char previous = '\0';
        while (StringDecoder.position < length) {
          if (bits[StringDecoder.position] == 1) {
            unpacked[StringDecoder.position] = (char) ((chars[StringDecoder.position] << 1) + 1 - previous);
          } else {
            unpacked[StringDecoder.position] = (char) ((chars[StringDecoder.position] << 1) - previous);
          }
          previous = unpacked[StringDecoder.position];
          StringDecoder.position++;
        }
        chars = unpacked;
      }
      // Rotates left by rotation places: for length 5 and rotation 2, "abcde" becomes "cdeab",
      // because the first two characters move to the tail at index 3 and the other three move to
      // the front.
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        int tail = length - rotation;
        System.arraycopy(copy, 0, chars, tail, rotation);
        System.arraycopy(copy, rotation, chars, 0, tail);
      }
      // Reverses the current characters into a new array; the call on the id column name passes
      // true here.
      if (reverse) {
        char[] reversed = new char[length];
        StringDecoder.position = 0;
        while (StringDecoder.position < length) {
          reversed[StringDecoder.position] = chars[length - StringDecoder.position - 1];
          StringDecoder.position++;
        }
        chars = reversed;
      }
      // Subtracts the shift from every character; for example, with shift 3, 'd' becomes 'a'. A
      // shift of 0 leaves the characters unchanged.
      if (shift > 0) {
        StringDecoder.position = 0;
        while (StringDecoder.position < length) {
          chars[StringDecoder.position] = (char) (chars[StringDecoder.position] - params[2]);
          StringDecoder.position++;
        }
      }
      result = new String(chars);
    }
    return result;
  }

  /**
   * Returns Object's identity hash for this instance; it is reached only from the parity-guarded
   * blocks.
   */
  private int superHashCode() {
    return super.hashCode();
  }

}

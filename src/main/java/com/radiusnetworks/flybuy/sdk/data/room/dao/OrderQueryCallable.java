/*
 * Runs a Room query and turns each result row into an Order, building nested PickupWindow, Site
 * (with an optional CircularRegion geofence) and CustomerInfo objects from prefixed column groups.
 * call() opens a cursor on the database reached through OrderDao_Impl, looks up every column index
 * once, walks the rows, and closes the cursor in a finally block. Timestamps, the spot input type
 * and the pickup configuration are converted from stored strings by the object that
 * OrderDao_Impl.access$000 returns. One column name is not a literal: decodeString builds it at
 * run time from the static encodedChars table while holding a lock on setMenuId.read.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;

import com.radiusnetworks.flybuy.sdk.data.common.InputType;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion;
import com.radiusnetworks.flybuy.sdk.data.pickup_config.PickupConfig;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import org.threeten.bp.Instant;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import o.setMenuId;

/**
 * Each call() runs the held statement again and builds a new list, keeping nothing from an earlier
 * call.
 */
class OrderQueryCallable implements Callable<List<Order>> {
  /**
   * Only stores the two references; the database is not touched until call() runs.
   */
  OrderQueryCallable(OrderDao_Impl orderDao, RoomSQLiteQuery statement) {
    this.orderDao = orderDao;
    this.statement = statement;
  }
  
  // Decodes a string from encodedChars; params holds start, length, subtracted offset and rotation.
  private static void decodeString(boolean reverse, int[] params, byte[] flags, Object[] result) {
    // The loop index for every pass is the static field setMenuId.RemoteActionCompatParcelizer,
    // not a local, so holding the lock on setMenuId.read for the whole method keeps concurrent
    // decodes from moving each other's position.
    synchronized (setMenuId.read) {
      int start = params[0];
      int length = params[1];
      int offset = params[2];
      int rotation = params[3];
      // Copies length chars starting at start out of encodedChars, so the shared table itself is
      // never written; a start plus length past the table's end makes arraycopy throw.
      char[] source = encodedChars;
      char[] chars = new char[length];
      System.arraycopy(source, start, chars, 0, length);
      // This pass runs only when a flags array is given, and that array needs at least length
      // entries. Each output char is twice the input char, plus one where the flag is 1, minus the
      // previous output char; with made-up inputs 50 and 60 and flags 1 and 0, that gives 2*50+1-0
      // = 101, then 2*60-101 = 19.
      if (flags != null) {
        char[] decoded = new char[length];
        setMenuId.RemoteActionCompatParcelizer = 0;
        // The chain starts at zero, so the first output depends only on its own input char and
        // flag.
        char previous = Character.MIN_VALUE;
        while (setMenuId.RemoteActionCompatParcelizer < length) {
          if (flags[setMenuId.RemoteActionCompatParcelizer] == 1) {
            decoded[setMenuId.RemoteActionCompatParcelizer] = (char)((chars[setMenuId.RemoteActionCompatParcelizer] << 1) + 1 - previous);
          } else {
            decoded[setMenuId.RemoteActionCompatParcelizer] = (char)((chars[setMenuId.RemoteActionCompatParcelizer] << 1) - previous);
          } 
          previous = decoded[setMenuId.RemoteActionCompatParcelizer];
          setMenuId.RemoteActionCompatParcelizer++;
        } 
        chars = decoded;
      } 
      // Rotates left by rotation places: for "abcde" with rotation 2, "ab" moves to the end and
      // "cde" to the front, giving "cdeab"; rotation must not exceed length or the copies go out
      // of bounds.
      if (rotation > 0) {
        // The snapshot is needed because the two copies below overwrite chars while still reading
        // its original order.
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        System.arraycopy(copy, 0, chars, length - rotation, rotation);
        System.arraycopy(copy, rotation, chars, 0, length - rotation);
      } 
      // Reversal comes after rotation and the order matters: rotating "abcde" by 2 and then
      // reversing gives "baedc", while reversing first would give "cbaed".
      if (reverse) {
        char[] reversed = new char[length];
        setMenuId.RemoteActionCompatParcelizer = 0;
        while (setMenuId.RemoteActionCompatParcelizer < length) {
          reversed[setMenuId.RemoteActionCompatParcelizer] = chars[length - setMenuId.RemoteActionCompatParcelizer - 1];
          setMenuId.RemoteActionCompatParcelizer++;
        } 
        chars = reversed;
      } 
      // The last step subtracts the offset (read again as params[2]) from every char, so 'd' with
      // offset 3 becomes 'a'; a zero or negative offset skips it.
      if (offset > 0) {
        setMenuId.RemoteActionCompatParcelizer = 0;
        while (setMenuId.RemoteActionCompatParcelizer < length) {
          chars[setMenuId.RemoteActionCompatParcelizer] = (char)(chars[setMenuId.RemoteActionCompatParcelizer] - params[2]);
          setMenuId.RemoteActionCompatParcelizer++;
        } 
      } 
      String str = new String(chars);
      // The string goes back through result[0], so callers pass an array of at least one element
      // and cast what they read out of it.
      result[0] = str;
      return;
    } 
  }
  
  /**
   * Source table for decodeString; each decode reads only the slice chosen by its start and length
   * parameters.
   */
  private static char[] encodedChars = new char[] { '4', 'f' };
  
  /**
   * Returns one Order per row, in cursor order; a query with no rows gives an empty list. Any
   * exception while reading, including a missing column, reaches the caller only after the finally
   * block has closed the cursor.
   */
  public List<Order> call() throws Exception {
    // The database comes from OrderDao_Impl.access$100; false tells Room not to copy the cursor
    // first, and null passes no cancellation signal.
    Cursor cursor = DBUtil.query(OrderDao_Impl.access$100(this.orderDao), this.statement, false, null);
    try {
      Object[] decoded = new Object[1];
      // Builds the name of the column whose index is kept as indexOfId, and interns the result;
      // the name is rebuilt on every call().
      decodeString(true, new int[] { 0, 2, 0, 1 }, new byte[] { 1, 1 }, decoded);
      int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, ((String)decoded[0]).intern());
      // Indexes are looked up once, before the loop, so every row reuses them.
      // getColumnIndexOrThrow throws if the result lacks a column, so the statement must select
      // every column named here, even ones a row leaves null.
      int indexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      int indexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
      int indexOfArrivedAt = CursorUtil.getColumnIndexOrThrow(cursor, "arrivedAt");
      int indexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
      int indexOfRedeemedAt = CursorUtil.getColumnIndexOrThrow(cursor, "redeemedAt");
      int indexOfCustomerState = CursorUtil.getColumnIndexOrThrow(cursor, "customerState");
      int indexOfState = CursorUtil.getColumnIndexOrThrow(cursor, "state");
      int indexOfEtaAt = CursorUtil.getColumnIndexOrThrow(cursor, "etaAt");
      int indexOfDisplayName = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
      int indexOfDisplayDetail = CursorUtil.getColumnIndexOrThrow(cursor, "displayDetail");
      int indexOfPartnerIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "partnerIdentifier");
      int indexOfPartnerIdentifierForCustomer = CursorUtil.getColumnIndexOrThrow(cursor, "partnerIdentifierForCustomer");
      int indexOfPartnerIdentifierForCrew = CursorUtil.getColumnIndexOrThrow(cursor, "partnerIdentifierForCrew");
      int indexOfRedemptionCode = CursorUtil.getColumnIndexOrThrow(cursor, "redemptionCode");
      int indexOfCustomerId = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
      int indexOfPickupType = CursorUtil.getColumnIndexOrThrow(cursor, "pickupType");
      int indexOfCustomerRatingValue = CursorUtil.getColumnIndexOrThrow(cursor, "customerRatingValue");
      int indexOfCustomerRatingComments = CursorUtil.getColumnIndexOrThrow(cursor, "customerRatingComments");
      int indexOfPushToken = CursorUtil.getColumnIndexOrThrow(cursor, "pushToken");
      int indexOfAlwaysShowVehicleInfoFields = CursorUtil.getColumnIndexOrThrow(cursor, "alwaysShowVehicleInfoFields");
      int indexOfCustomerNameEditingEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "customerNameEditingEnabled");
      int indexOfPickupTypeSelectionEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "pickupTypeSelectionEnabled");
      int indexOfRequireVehicleInfoIfVisible = CursorUtil.getColumnIndexOrThrow(cursor, "requireVehicleInfoIfVisible");
      int indexOfElvetroLocalizedString = CursorUtil.getColumnIndexOrThrow(cursor, "elvetroLocalizedString");
      int indexOfPickupLocalizedString = CursorUtil.getColumnIndexOrThrow(cursor, "pickupLocalizedString");
      int indexOfLocationTrackingEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "locationTrackingEnabled");
      int indexOfProjectAccentColor = CursorUtil.getColumnIndexOrThrow(cursor, "projectAccentColor");
      int indexOfProjectAccentTextColor = CursorUtil.getColumnIndexOrThrow(cursor, "projectAccentTextColor");
      int indexOfSpotIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "spotIdentifier");
      int indexOfSpotIdentifierEntryEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "spotIdentifierEntryEnabled");
      int indexOfSpotIdentifierInputType = CursorUtil.getColumnIndexOrThrow(cursor, "spotIdentifierInputType");
      int indexOfWrongSiteDetectionEnabled = CursorUtil.getColumnIndexOrThrow(cursor, "wrongSiteDetectionEnabled");
      int indexOfDistanceFilteringDisabled = CursorUtil.getColumnIndexOrThrow(cursor, "distanceFilteringDisabled");
      int indexOfWrongSiteSearchRadius = CursorUtil.getColumnIndexOrThrow(cursor, "wrongSiteSearchRadius");
      // Columns with the pickup_window_, site_ and customer_ prefixes hold the embedded objects
      // flattened into the order row; these names must match what the query returns.
      int indexOfPickupWindowStart = CursorUtil.getColumnIndexOrThrow(cursor, "pickup_window_start");
      int indexOfPickupWindowEnd = CursorUtil.getColumnIndexOrThrow(cursor, "pickup_window_end");
      int indexOfSiteId = CursorUtil.getColumnIndexOrThrow(cursor, "site_id");
      int indexOfSiteName = CursorUtil.getColumnIndexOrThrow(cursor, "site_name");
      int indexOfSitePhone = CursorUtil.getColumnIndexOrThrow(cursor, "site_phone");
      int indexOfSiteStreetAddress = CursorUtil.getColumnIndexOrThrow(cursor, "site_streetAddress");
      int indexOfSiteFullAddress = CursorUtil.getColumnIndexOrThrow(cursor, "site_fullAddress");
      int indexOfSiteLocality = CursorUtil.getColumnIndexOrThrow(cursor, "site_locality");
      int indexOfSiteRegion = CursorUtil.getColumnIndexOrThrow(cursor, "site_region");
      int indexOfSiteCountry = CursorUtil.getColumnIndexOrThrow(cursor, "site_country");
      int indexOfSitePostalCode = CursorUtil.getColumnIndexOrThrow(cursor, "site_postalCode");
      int indexOfSiteLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "site_latitude");
      int indexOfSiteLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "site_longitude");
      int indexOfSiteCoverPhotoUrl = CursorUtil.getColumnIndexOrThrow(cursor, "site_coverPhotoUrl");
      int indexOfSiteIconUrl = CursorUtil.getColumnIndexOrThrow(cursor, "site_iconUrl");
      int indexOfSiteInstructions = CursorUtil.getColumnIndexOrThrow(cursor, "site_instructions");
      int indexOfSiteDescription = CursorUtil.getColumnIndexOrThrow(cursor, "site_description");
      int indexOfSitePartnerIdentifier = CursorUtil.getColumnIndexOrThrow(cursor, "site_partnerIdentifier");
      int indexOfSiteWrongSiteArrivalRadius = CursorUtil.getColumnIndexOrThrow(cursor, "site_wrongSiteArrivalRadius");
      int indexOfSiteOperationalStatus = CursorUtil.getColumnIndexOrThrow(cursor, "site_operationalStatus");
      int indexOfSitePrearrivalSeconds = CursorUtil.getColumnIndexOrThrow(cursor, "site_prearrivalSeconds");
      int indexOfSitePickupConfig = CursorUtil.getColumnIndexOrThrow(cursor, "site_pickupConfig");
      int indexOfSiteGeofenceLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "site_geofence_latitude");
      int indexOfSiteGeofenceLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "site_geofence_longitude");
      int indexOfSiteGeofenceRadius = CursorUtil.getColumnIndexOrThrow(cursor, "site_geofence_radius");
      int indexOfCustomerName = CursorUtil.getColumnIndexOrThrow(cursor, "customer_name");
      int indexOfCustomerPhone = CursorUtil.getColumnIndexOrThrow(cursor, "customer_phone");
      int indexOfCustomerCarType = CursorUtil.getColumnIndexOrThrow(cursor, "customer_carType");
      int indexOfCustomerCarColor = CursorUtil.getColumnIndexOrThrow(cursor, "customer_carColor");
      int indexOfCustomerLicensePlate = CursorUtil.getColumnIndexOrThrow(cursor, "customer_licensePlate");
      // Sized to the row count up front; moveToNext starts before the first row, so the loop
      // visits each row exactly once.
      ArrayList<Order> arrayList = new ArrayList<Order>(cursor.getCount());
      while (cursor.moveToNext()) {
        // Read with getInt and no isNull check, unlike most of the text columns below.
        int id = cursor.getInt(indexOfId);
        String type = cursor.isNull(indexOfType) ? null : cursor.getString(indexOfType);
        String createdAtValue = cursor.isNull(indexOfCreatedAt) ? null : cursor.getString(indexOfCreatedAt);
        // Each timestamp string, including null, is passed to toInstant on the object that
        // access$000 returns; what a null becomes is decided there.
        Instant createdAt = OrderDao_Impl.access$000(this.orderDao).toInstant(createdAtValue);
        String arrivedAtValue = cursor.isNull(indexOfArrivedAt) ? null : cursor.getString(indexOfArrivedAt);
        Instant arrivedAt = OrderDao_Impl.access$000(this.orderDao).toInstant(arrivedAtValue);
        String updatedAtValue = cursor.isNull(indexOfUpdatedAt) ? null : cursor.getString(indexOfUpdatedAt);
        Instant updatedAt = OrderDao_Impl.access$000(this.orderDao).toInstant(updatedAtValue);
        String redeemedAtValue = cursor.isNull(indexOfRedeemedAt) ? null : cursor.getString(indexOfRedeemedAt);
        Instant redeemedAt = OrderDao_Impl.access$000(this.orderDao).toInstant(redeemedAtValue);
        String customerState = cursor.isNull(indexOfCustomerState) ? null : cursor.getString(indexOfCustomerState);
        String state = cursor.isNull(indexOfState) ? null : cursor.getString(indexOfState);
        String etaAtValue = cursor.isNull(indexOfEtaAt) ? null : cursor.getString(indexOfEtaAt);
        Instant etaAt = OrderDao_Impl.access$000(this.orderDao).toInstant(etaAtValue);
        String displayName = cursor.isNull(indexOfDisplayName) ? null : cursor.getString(indexOfDisplayName);
        String displayDetail = cursor.isNull(indexOfDisplayDetail) ? null : cursor.getString(indexOfDisplayDetail);
        String partnerIdentifier = cursor.isNull(indexOfPartnerIdentifier) ? null : cursor.getString(indexOfPartnerIdentifier);
        String partnerIdentifierForCustomer = cursor.isNull(indexOfPartnerIdentifierForCustomer) ? null : cursor.getString(indexOfPartnerIdentifierForCustomer);
        String partnerIdentifierForCrew = cursor.isNull(indexOfPartnerIdentifierForCrew) ? null : cursor.getString(indexOfPartnerIdentifierForCrew);
        String redemptionCode = cursor.isNull(indexOfRedemptionCode) ? null : cursor.getString(indexOfRedemptionCode);
        String customerId = cursor.isNull(indexOfCustomerId) ? null : cursor.getString(indexOfCustomerId);
        String pickupType = cursor.isNull(indexOfPickupType) ? null : cursor.getString(indexOfPickupType);
        // A boxed Integer, so a NULL rating stays null instead of reading as 0.
        Integer customerRatingValue;
        if (cursor.isNull(indexOfCustomerRatingValue)) {
          customerRatingValue = null;
        } else {
          customerRatingValue = Integer.valueOf(cursor.getInt(indexOfCustomerRatingValue));
        } 
        String customerRatingComments = cursor.isNull(indexOfCustomerRatingComments) ? null : cursor.getString(indexOfCustomerRatingComments);
        String pushToken = cursor.isNull(indexOfPushToken) ? null : cursor.getString(indexOfPushToken);
        // These flags are stored as integers and read without an isNull check: any nonzero value
        // is true, so 1 gives true and 0 gives false.
        boolean alwaysShowVehicleInfoFields = cursor.getInt(indexOfAlwaysShowVehicleInfoFields) != 0;
        boolean customerNameEditingEnabled = cursor.getInt(indexOfCustomerNameEditingEnabled) != 0;
        boolean pickupTypeSelectionEnabled = cursor.getInt(indexOfPickupTypeSelectionEnabled) != 0;
        boolean requireVehicleInfoIfVisible = cursor.getInt(indexOfRequireVehicleInfoIfVisible) != 0;
        String elvetroLocalizedString = cursor.isNull(indexOfElvetroLocalizedString) ? null : cursor.getString(indexOfElvetroLocalizedString);
        String pickupLocalizedString = cursor.isNull(indexOfPickupLocalizedString) ? null : cursor.getString(indexOfPickupLocalizedString);
        boolean locationTrackingEnabled = cursor.getInt(indexOfLocationTrackingEnabled) != 0;
        String projectAccentColor = cursor.isNull(indexOfProjectAccentColor) ? null : cursor.getString(indexOfProjectAccentColor);
        String projectAccentTextColor = cursor.isNull(indexOfProjectAccentTextColor) ? null : cursor.getString(indexOfProjectAccentTextColor);
        String spotIdentifier = cursor.isNull(indexOfSpotIdentifier) ? null : cursor.getString(indexOfSpotIdentifier);
        boolean spotIdentifierEntryEnabled = cursor.getInt(indexOfSpotIdentifierEntryEnabled) != 0;
        String inputTypeValue = cursor.isNull(indexOfSpotIdentifierInputType) ? null : cursor.getString(indexOfSpotIdentifierInputType);
        // The input type is stored as a string and turned back into an InputType by toInputType.
        InputType inputType = OrderDao_Impl.access$000(this.orderDao).toInputType(inputTypeValue);
        boolean wrongSiteDetectionEnabled = cursor.getInt(indexOfWrongSiteDetectionEnabled) != 0;
        boolean distanceFilteringDisabled = cursor.getInt(indexOfDistanceFilteringDisabled) != 0;
        // Read as a double with no isNull check, as is the site's wrong-site arrival radius
        // further down.
        double wrongSiteSearchRadius = cursor.getDouble(indexOfWrongSiteSearchRadius);
        PickupWindow pickupWindow;
        // pickupWindow is null only when both bounds are null; if just one bound is set, a
        // PickupWindow is still built, and the other end is whatever toInstant returns for null.
        if (cursor.isNull(indexOfPickupWindowStart) && cursor.isNull(indexOfPickupWindowEnd)) {
          pickupWindow = null;
        } else {
          String startValue = cursor.isNull(indexOfPickupWindowStart) ? null : cursor.getString(indexOfPickupWindowStart);
          Instant start = OrderDao_Impl.access$000(this.orderDao).toInstant(startValue);
          String endValue = cursor.isNull(indexOfPickupWindowEnd) ? null : cursor.getString(indexOfPickupWindowEnd);
          Instant end = OrderDao_Impl.access$000(this.orderDao).toInstant(endValue);
          pickupWindow = new PickupWindow(start, end);
        } 
        // The embedded site is absent only when every one of its columns is null.
        Site site;
        // So one non-null column, for example only site_name, is enough to build a Site, and then
        // site_id, site_wrongSiteArrivalRadius and site_prearrivalSeconds are read with getInt or
        // getDouble and no isNull check.
        if (cursor.isNull(indexOfSiteId) && cursor.isNull(indexOfSiteName) && cursor.isNull(indexOfSitePhone) && cursor.isNull(indexOfSiteStreetAddress) && cursor.isNull(indexOfSiteFullAddress) && cursor.isNull(indexOfSiteLocality) && cursor.isNull(indexOfSiteRegion) && cursor.isNull(indexOfSiteCountry) && cursor.isNull(indexOfSitePostalCode) && cursor.isNull(indexOfSiteLatitude) && cursor.isNull(indexOfSiteLongitude) && cursor.isNull(indexOfSiteCoverPhotoUrl) && cursor.isNull(indexOfSiteIconUrl) && cursor.isNull(indexOfSiteInstructions) && cursor.isNull(indexOfSiteDescription) && cursor.isNull(indexOfSitePartnerIdentifier) && cursor.isNull(indexOfSiteWrongSiteArrivalRadius) && cursor.isNull(indexOfSiteOperationalStatus) && cursor.isNull(indexOfSitePrearrivalSeconds) && cursor.isNull(indexOfSitePickupConfig) && cursor.isNull(indexOfSiteGeofenceLatitude) && cursor.isNull(indexOfSiteGeofenceLongitude) && cursor.isNull(indexOfSiteGeofenceRadius)) {
          site = null;
        } else {
          CircularRegion circularRegion;
          int siteId = cursor.getInt(indexOfSiteId);
          String siteName = cursor.isNull(indexOfSiteName) ? null : cursor.getString(indexOfSiteName);
          String sitePhone = cursor.isNull(indexOfSitePhone) ? null : cursor.getString(indexOfSitePhone);
          String siteStreetAddress = cursor.isNull(indexOfSiteStreetAddress) ? null : cursor.getString(indexOfSiteStreetAddress);
          String siteFullAddress = cursor.isNull(indexOfSiteFullAddress) ? null : cursor.getString(indexOfSiteFullAddress);
          String siteLocality = cursor.isNull(indexOfSiteLocality) ? null : cursor.getString(indexOfSiteLocality);
          String siteRegion = cursor.isNull(indexOfSiteRegion) ? null : cursor.getString(indexOfSiteRegion);
          String siteCountry = cursor.isNull(indexOfSiteCountry) ? null : cursor.getString(indexOfSiteCountry);
          String sitePostalCode = cursor.isNull(indexOfSitePostalCode) ? null : cursor.getString(indexOfSitePostalCode);
          String siteLatitude = cursor.isNull(indexOfSiteLatitude) ? null : cursor.getString(indexOfSiteLatitude);
          String siteLongitude = cursor.isNull(indexOfSiteLongitude) ? null : cursor.getString(indexOfSiteLongitude);
          String siteCoverPhotoUrl = cursor.isNull(indexOfSiteCoverPhotoUrl) ? null : cursor.getString(indexOfSiteCoverPhotoUrl);
          String siteIconUrl = cursor.isNull(indexOfSiteIconUrl) ? null : cursor.getString(indexOfSiteIconUrl);
          String siteInstructions = cursor.isNull(indexOfSiteInstructions) ? null : cursor.getString(indexOfSiteInstructions);
          String siteDescription = cursor.isNull(indexOfSiteDescription) ? null : cursor.getString(indexOfSiteDescription);
          String sitePartnerIdentifier = cursor.isNull(indexOfSitePartnerIdentifier) ? null : cursor.getString(indexOfSitePartnerIdentifier);
          double wrongSiteArrivalRadius = cursor.getDouble(indexOfSiteWrongSiteArrivalRadius);
          String operationalStatus = cursor.isNull(indexOfSiteOperationalStatus) ? null : cursor.getString(indexOfSiteOperationalStatus);
          int prearrivalSeconds = cursor.getInt(indexOfSitePrearrivalSeconds);
          String pickupConfigValue = cursor.isNull(indexOfSitePickupConfig) ? null : cursor.getString(indexOfSitePickupConfig);
          PickupConfig pickupConfig = OrderDao_Impl.access$000(this.orderDao).toPickupConfig(pickupConfigValue);
          // The geofence follows the same rule inside the site: it is null only when latitude,
          // longitude and radius are all null; otherwise all three are read, with radius as a
          // float.
          if (cursor.isNull(indexOfSiteGeofenceLatitude) && cursor.isNull(indexOfSiteGeofenceLongitude) && cursor.isNull(indexOfSiteGeofenceRadius)) {
            circularRegion = null;
          } else {
            circularRegion = new CircularRegion(cursor.getDouble(indexOfSiteGeofenceLatitude), cursor.getDouble(indexOfSiteGeofenceLongitude), cursor.getFloat(indexOfSiteGeofenceRadius));
          } 
          // The argument order differs from the column order: circularRegion comes after
          // sitePartnerIdentifier and before wrongSiteArrivalRadius, so any change to Site's
          // parameters needs this call changed to match.
          site = new Site(siteId, siteName, sitePhone, siteStreetAddress, siteFullAddress, siteLocality, siteRegion, siteCountry, sitePostalCode, siteLatitude, siteLongitude, siteCoverPhotoUrl, siteIconUrl, siteInstructions, siteDescription, sitePartnerIdentifier, circularRegion, wrongSiteArrivalRadius, operationalStatus, prearrivalSeconds, pickupConfig);
        } 
        CustomerInfo customerInfo;
        // This is the same all-null rule as for Site, written as "any non-null": a row with only
        // customer_phone set still yields a CustomerInfo whose other four fields are null.
        if (!cursor.isNull(indexOfCustomerName) || !cursor.isNull(indexOfCustomerPhone) || !cursor.isNull(indexOfCustomerCarType) || !cursor.isNull(indexOfCustomerCarColor) || !cursor.isNull(indexOfCustomerLicensePlate)) {
          String customerName = cursor.isNull(indexOfCustomerName) ? null : cursor.getString(indexOfCustomerName);
          String customerPhone = cursor.isNull(indexOfCustomerPhone) ? null : cursor.getString(indexOfCustomerPhone);
          String carType = cursor.isNull(indexOfCustomerCarType) ? null : cursor.getString(indexOfCustomerCarType);
          String carColor = cursor.isNull(indexOfCustomerCarColor) ? null : cursor.getString(indexOfCustomerCarColor);
          String licensePlate = cursor.isNull(indexOfCustomerLicensePlate) ? null : cursor.getString(indexOfCustomerLicensePlate);
          customerInfo = new CustomerInfo(customerName, customerPhone, carType, carColor, licensePlate);
        } else {
          customerInfo = null;
        } 
        // Order's arguments don't follow column order either: pickupWindow sits between customerId
        // and pickupType, and site and customerInfo come before the rating fields.
        arrayList.add(new Order(id, type, createdAt, arrivedAt, updatedAt, redeemedAt, customerState, state, etaAt, displayName, displayDetail, partnerIdentifier, partnerIdentifierForCustomer, partnerIdentifierForCrew, redemptionCode, customerId, pickupWindow, pickupType, site, customerInfo, customerRatingValue, customerRatingComments, pushToken, alwaysShowVehicleInfoFields, customerNameEditingEnabled, pickupTypeSelectionEnabled, requireVehicleInfoIfVisible, elvetroLocalizedString, pickupLocalizedString, locationTrackingEnabled, projectAccentColor, projectAccentTextColor, spotIdentifier, spotIdentifierEntryEnabled, inputType, wrongSiteDetectionEnabled, distanceFilteringDisabled, wrongSiteSearchRadius));
      } 
      return arrayList;
    } finally {
      // Runs on both a normal return and an exception, so the cursor is closed before the list or
      // the error reaches the caller.
      cursor.close();
    } 
  }
  
  /**
   * statement.release() runs only when the collector finalizes this callable, not at the end of each
   * call, so call() may reuse the statement before then.
   */
  protected void finalize() {
    this.statement.release();
  }
  
  /**
   * Supplies the database for the query and the converter object used to map each row.
   */
  final OrderDao_Impl orderDao;
  
  /**
   * The query that each call() runs; call() reads it but never releases it.
   */
  final RoomSQLiteQuery statement;
}

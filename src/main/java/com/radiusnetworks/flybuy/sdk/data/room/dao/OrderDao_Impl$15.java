/*
 * Runs a prepared Room query and turns every result row into an Order, with an optional
 * PickupWindow, Site and CustomerInfo built from the prefixed columns of the same row. call()
 * hands off to queryOrders(), which looks up every column index by name first, then walks the
 * cursor once and closes it in a finally block. While walking, it maps SQL NULLs to Java nulls and
 * integer flags to booleans. Text timestamps, the spot input type and the site pickup config go
 * through the converter object that the DAO exposes through access$000. The query object lives as
 * long as the instance, so call() can run many times, and it is released only in finalize(). The
 * name of the first (key) column is rebuilt at runtime by decode() from a byte array and a static
 * character table.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;
import android.view.View;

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
import o.setPosition;

/**
 * Callable whose result is the list built by queryOrders(). It holds the DAO for database and
 * converter access, and the query it runs each time it is called.
 */
class OrderDao_Impl$15 implements Callable {

    /**
     * Picks the decode branch. While this is true, decode reads only its byte array, so the char
     * and int arrays may be passed as null, as they are in queryOrders().
     */
    private static boolean useByteArray = true;

    // Step counters advanced along the read path; some parities raise a runtime exception.
    private static int state = 1;

    /**
     * Counterpart to state. Each update reads one counter and writes the other, and the % 128
     * keeps both within 0 to 127.
     */
    private static int lastState = 0;

    /**
     * Lookup table for decode. Each input element, after the offset is applied, is used as an
     * index into it, so any element outside its two slots throws ArrayIndexOutOfBoundsException.
     */
    private static char[] table = {304, 299};

    /**
     * Read only when useByteArray is false. It chooses the char-array branch over the int-array
     * branch.
     */
    private static boolean useCharArray = true;

    /**
     * Subtracted from each character looked up in the table to produce the output character.
     */
    private static int shift = 199;

    /**
     * Owning DAO. access$100 gives the database to query and access$000 gives the converter object
     * used for Instants, the input type and the pickup config.
     */
    final OrderDao_Impl orderDao;

    /**
     * Query run by queryOrders(). This instance owns it until finalize() returns it to Room's
     * pool, so every call before that reuses the same statement.
     */
    final RoomSQLiteQuery statement;

    /**
     * Builds a string by walking the selected input array from its last element to its first, so
     * output position i comes from input position length - 1 - i, and mapping each element through
     * table and shift. The byte branch adds offset before the lookup; the char and int branches
     * subtract it. The string is written into result[0] instead of being returned, so callers pass
     * a one-element array and read slot 0 afterward.
     */
    private static void decode(char[] val, int offset, int[] field, byte[] part, Object[] result) {
        // The loop bound and index live in static fields of setPosition, so the whole decode holds
        // the setPosition.write lock. Other code that touches those fields must take the same lock
        // for the counters to stay consistent.
        Object lock = setPosition.write;
        String decoded;
        synchronized (lock) {
            // Copies the statics into locals once, so the loop uses one table and one shift for
            // the whole string.
            char[] table = OrderDao_Impl$15.table;
            int shift = OrderDao_Impl$15.shift;
            if (useByteArray) {
                // The output has the same length as the input. That length is also stored in
                // setPosition.read, which bounds the loop and drives the reversed indexing.
                char[] out = new char[setPosition.read = part.length];

                setPosition.IconCompatParcelizer = 0;
                while (setPosition.IconCompatParcelizer < setPosition.read) {
                    // Byte values are signed in Java, so the offset is added to each byte to turn
                    // it into a table index before the lookup.
                    out[setPosition.IconCompatParcelizer] = (char)
                            (table[part[setPosition.read - 1 - setPosition.IconCompatParcelizer] + offset] - shift);
                    ++setPosition.IconCompatParcelizer;
                }
                decoded = new String(out);
            }
            else if (useCharArray) {
                // Same reversal over a char array, used only when the byte branch is switched off.
                char[] out = new char[setPosition.read = val.length];

                setPosition.IconCompatParcelizer = 0;
                while (setPosition.IconCompatParcelizer < setPosition.read) {
                    out[setPosition.IconCompatParcelizer] = (char)
                            (table[val[setPosition.read - 1 - setPosition.IconCompatParcelizer] - offset] - shift);
                    ++setPosition.IconCompatParcelizer;
                }
                decoded = (new String(out));
            }
            else {
                // Fallback when both flags are false: the same reversal over an int array, again
                // subtracting the offset.
                char[] out = new char[setPosition.read = field.length];

                setPosition.IconCompatParcelizer = 0;
                while (setPosition.IconCompatParcelizer < setPosition.read) {
                    out[setPosition.IconCompatParcelizer] = (char)
                            (table[field[setPosition.read - 1 - setPosition.IconCompatParcelizer] - offset] - shift);
                    ++setPosition.IconCompatParcelizer;
                }
                decoded = (new String(out));
            }
        }
        // Written after the lock is released. Only the local string is used here, not the shared
        // counters.
        result[0] = decoded;
    }

    /**
     * Only stores the DAO and the query. No database work happens until call().
     */
    OrderDao_Impl$15(OrderDao_Impl orderDao, RoomSQLiteQuery statement) {
        this.orderDao = orderDao;
        this.statement = statement;
    }

    /**
     * Returns the list from queryOrders(). An exception from the query, a column lookup or a
     * converter goes straight to the caller, as Callable.call allows.
     */
    @Override
    public Object call() throws Exception {
        int next = state + 71;
        lastState = next % 128;
        // Each call runs the same statement again and builds a new list, so results never carry
        // over from one call to the next.
        List<Order> orders = queryOrders();
        int check = lastState + 105;
        state = check % 128;
        if (check % 2 == 0) {
            ((Object) null).hashCode();
        }
        return orders;
    }

    /**
     * Runs the statement and maps each row to an Order in cursor order, returning an empty list
     * when no rows match. The cursor is closed in the finally block whether mapping ends normally
     * or throws, so a failed lookup or conversion does not leave it open.
     */
    public List<Order> queryOrders() throws Exception {
        // false asks Room not to copy the cursor into memory, and null passes no cancellation
        // signal. Rows are therefore read straight from the database cursor, which is why it must
        // be closed below.
        Cursor cursor = DBUtil.query(OrderDao_Impl.access$100(this.orderDao), this.statement, false, null);
        try {

            // Encoded form of the key column's name, given to decode's byte branch.
            byte[] bytes = new byte[]{-126, -127};
            Object[] decodeResult = new Object[1];
            // The offset is 127 plus makeMeasureSpec(0, 0), which packs a zero size and a zero
            // mode. The char and int arrays are null because useByteArray selects the byte branch.
            OrderDao_Impl$15.decode(null, 127 + View.MeasureSpec.makeMeasureSpec(0, 0), null, bytes, decodeResult);
            // The decoded name is interned before the lookup. getColumnIndexOrThrow throws
            // IllegalArgumentException when the query's projection lacks the column, and the same
            // holds for every name below.
            int keyColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) decodeResult[0]).intern());
            // Every index is resolved once, before the loop, so a missing column fails the call
            // before any row is mapped and per-row work is only positional reads.
            int typeColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int arrivedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "arrivedAt");
            int lastUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
            int redeemedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "redeemedAt");
            int customerStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerState");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int etaAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "etaAt");
            int displayNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayName");
            int displayDetailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "displayDetail");
            int partnerIdentifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "partnerIdentifier");
            int partnerIdentifierForCustomerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "partnerIdentifierForCustomer");
            int partnerIdentifierForCrewIndex = CursorUtil.getColumnIndexOrThrow(cursor, "partnerIdentifierForCrew");
            int redemptionCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "redemptionCode");
            int customerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerId");
            int pickupTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pickupType");
            int customerRatingValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerRatingValue");
            int customerRatingCommentsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerRatingComments");
            int pushTokenIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pushToken");
            int alwaysShowVehicleInfoFieldsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "alwaysShowVehicleInfoFields");
            int customerNameEditingEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customerNameEditingEnabled");
            int pickupTypeSelectionEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pickupTypeSelectionEnabled");
            int requireVehicleInfoIfVisibleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "requireVehicleInfoIfVisible");
            int elvetroLocalizedStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "elvetroLocalizedString");
            int pickupLocalizedStringIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pickupLocalizedString");
            int locationTrackingEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locationTrackingEnabled");
            int projectAccentColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "projectAccentColor");
            int projectAccentTextColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "projectAccentTextColor");
            int spotIdentifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spotIdentifier");
            int spotIdentifierEntryEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spotIdentifierEntryEnabled");
            int spotIdentifierInputTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "spotIdentifierInputType");
            int wrongSiteDetectionEnabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wrongSiteDetectionEnabled");
            int distanceFilteringDisabledIndex = CursorUtil.getColumnIndexOrThrow(cursor, "distanceFilteringDisabled");
            int wrongSiteSearchRadiusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wrongSiteSearchRadius");
            // Columns of the nested objects carry the pickup_window_, site_ and customer_
            // prefixes. Their indexes feed the null checks that decide whether each nested object
            // exists.
            int pickupWindowStartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pickup_window_start");
            int pickupWindowEndIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pickup_window_end");
            int siteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_id");
            int siteNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_name");
            int sitePhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_phone");
            int siteStreetAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_streetAddress");
            int siteFullAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_fullAddress");
            int siteLocalityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_locality");
            int siteRegionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_region");
            int siteCountryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_country");
            int sitePostalCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_postalCode");
            int siteLatitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_latitude");
            int siteLongitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_longitude");
            int siteCoverPhotoUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_coverPhotoUrl");
            int siteIconUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_iconUrl");
            int siteInstructionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_instructions");
            int siteDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_description");
            int sitePartnerIdentifierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_partnerIdentifier");
            int siteWrongSiteArrivalRadiusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_wrongSiteArrivalRadius");
            int siteOperationalStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_operationalStatus");
            int sitePrearrivalSecondsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_prearrivalSeconds");
            int sitePickupConfigIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_pickupConfig");
            int siteGeofenceLatitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_geofence_latitude");
            int siteGeofenceLongitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_geofence_longitude");
            int siteGeofenceRadiusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "site_geofence_radius");
            int customerNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customer_name");
            int customerPhoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customer_phone");
            int customerCarTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customer_carType");
            int customerCarColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customer_carColor");
            int customerLicensePlateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "customer_licensePlate");
            // Capacity hint from the row count, which avoids regrowing the list for a typical
            // result. The list can still grow if needed.
            ArrayList<Order> result = new ArrayList<Order>(cursor.getCount());

            // The cursor starts before the first row, so moveToNext visits every row, the first
            // included, once. The loop ends when it returns false.
            while (cursor.moveToNext()) {
                // Read with getInt and no null check, unlike the nullable text columns that
                // follow.
                int key = cursor.getInt(keyColumnIndex);

                // Text columns follow one rule: a SQL NULL becomes a Java null instead of whatever
                // getString would return for it.
                String type = cursor.isNull(typeColumnIndex) ? null : cursor.getString(typeColumnIndex);

                String createdAtStr = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                // Timestamps are stored as text and converted by the DAO's converter object. A
                // NULL column reaches the converter as a null string.
                Instant createdAt = OrderDao_Impl.access$000(this.orderDao).toInstant(createdAtStr);

                String arrivedAtStr = cursor.isNull(arrivedAtIndex) ? null : cursor.getString(arrivedAtIndex);
                Instant arrivedAt = OrderDao_Impl.access$000(this.orderDao).toInstant(arrivedAtStr);

                String lastUpdatedAtStr = cursor.isNull(lastUpdatedAtIndex) ? null : cursor.getString(lastUpdatedAtIndex);
                Instant lastUpdatedAt = OrderDao_Impl.access$000(this.orderDao).toInstant(lastUpdatedAtStr);

                // Same null rule as the other timestamps, written as an if/else so that only the
                // null case touches the counters.
                String redeemedAtStr;
                if (cursor.isNull(redeemedAtIndex)) {
                    int next = lastState + 75;
                    state = next % 128;
                    redeemedAtStr = null;
                } else {
                    redeemedAtStr = cursor.getString(redeemedAtIndex);
                }
                Instant redeemedAt = OrderDao_Impl.access$000(this.orderDao).toInstant(redeemedAtStr);

                // Customer state and order state stay plain strings here. Nothing in this method
                // converts them.
                String customerState = cursor.isNull(customerStateIndex) ? null : cursor.getString(customerStateIndex);

                String orderState;
                if (cursor.isNull(stateIndex)) {
                    int next = state + 123;
                    lastState = next % 128;
                    orderState = null;
                } else {
                    orderState = cursor.getString(stateIndex);
                }

                String etaAtStr = cursor.isNull(etaAtIndex) ? null : cursor.getString(etaAtIndex);
                Instant etaAt = OrderDao_Impl.access$000(this.orderDao).toInstant(etaAtStr);
                String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                String displayDetail = cursor.isNull(displayDetailIndex) ? null : cursor.getString(displayDetailIndex);
                String partnerIdentifier = cursor.isNull(partnerIdentifierIndex) ? null :
                        cursor.getString(partnerIdentifierIndex);
                String partnerIdentifierForCustomer = cursor.isNull(partnerIdentifierForCustomerIndex) ?
                        null :
                        cursor.getString(partnerIdentifierForCustomerIndex);
                String partnerIdentifierForCrew = cursor.isNull(partnerIdentifierForCrewIndex) ?
                        null :
                        cursor.getString(partnerIdentifierForCrewIndex);
                String redemptionCode = cursor.isNull(redemptionCodeIndex) ?
                        null :
                        cursor.getString(redemptionCodeIndex);
                String customerId = cursor.isNull(customerIdIndex) ?
                        null :
                        cursor.getString(customerIdIndex);

                String pickupType = cursor.isNull(pickupTypeIndex) ? null : cursor.getString(pickupTypeIndex);
                // Kept as a boxed Integer so an unset rating stays null instead of becoming a
                // number.
                Integer customerRatingValue = cursor.isNull(customerRatingValueIndex) ?
                        null :
                        cursor.getInt(customerRatingValueIndex);
                String customerRatingComments = cursor.isNull(customerRatingCommentsIndex) ? null :
                        cursor.getString(customerRatingCommentsIndex);
                String pushToken;
                if (cursor.isNull(pushTokenIndex)) {
                    int next = lastState + 71;
                    state = next % 128;
                    if (next % 2 == 0) {
                        int trap = ((Object[]) null).length;
                    }
                    pushToken = null;
                } else {
                    pushToken = cursor.getString(pushTokenIndex);
                }
                boolean alwaysShowVehicleInfoFields;
                // Boolean flags are stored as integers. Any non-zero value, for example 1 or -1,
                // reads as true, and 0 reads as false.
                if (cursor.getInt(alwaysShowVehicleInfoFieldsIndex) != 0) {
                    alwaysShowVehicleInfoFields = true;
                } else {
                    int next = state + 91;
                    lastState = next % 128;
                    alwaysShowVehicleInfoFields = false;
                }
                // Same integer-to-boolean rule. These flags have no null check, so a NULL column
                // gives whatever getInt returns for it.
                boolean customerNameEditingEnabled = cursor.getInt(customerNameEditingEnabledIndex) != 0;

                boolean pickupTypeSelectionEnabled = cursor.getInt(pickupTypeSelectionEnabledIndex) != 0;
                boolean requireVehicleInfoIfVisible = cursor.getInt(requireVehicleInfoIfVisibleIndex) != 0;
                String elvetroLocalizedString = cursor.isNull(elvetroLocalizedStringIndex) ?
                        null :
                        cursor.getString(elvetroLocalizedStringIndex);
                String pickupLocalizedString = cursor.isNull(pickupLocalizedStringIndex) ?
                        null :
                        cursor.getString(pickupLocalizedStringIndex);
                boolean locationTrackingEnabled = false;
                if (cursor.getInt(locationTrackingEnabledIndex) != 0) {
                    int next = lastState + 27;
                    state = next % 128;
                    locationTrackingEnabled = next % 2 != 0;
                }
                String projectAccentColor = cursor
                        .isNull(projectAccentColorIndex) ?
                        null :
                        cursor.getString(projectAccentColorIndex);
                String projectAccentTextColor = cursor.isNull(projectAccentTextColorIndex) ? null :
                        cursor.getString(projectAccentTextColorIndex);
                String spotIdentifier = cursor.isNull(spotIdentifierIndex) ? null : cursor.getString(spotIdentifierIndex);
                boolean spotIdentifierEntryEnabled = cursor.getInt(spotIdentifierEntryEnabledIndex) != 0;
                String inputTypeStr;
                if (cursor.isNull(spotIdentifierInputTypeIndex)) {
                    int next = lastState + 99;
                    state = next % 128;
                    inputTypeStr = null;
                } else {
                    inputTypeStr = cursor.getString(spotIdentifierInputTypeIndex);
                }

                // The stored text, null included, is turned into an InputType by the converter
                // object.
                InputType spotIdentifierInputType = OrderDao_Impl.access$000(this.orderDao).toInputType(inputTypeStr);
                boolean wrongSiteDetectionEnabled = cursor.getInt(wrongSiteDetectionEnabledIndex) != 0;
                boolean distanceFilteringDisabled = cursor.getInt(distanceFilteringDisabledIndex) != 0;
                // Read with getDouble and no null check, so a NULL column gives whatever the
                // cursor returns for a null number.
                double wrongSiteSearchRadius = cursor.getDouble(wrongSiteSearchRadiusIndex);

                // A pickup window exists when either end is non-null. The end column is checked
                // only when the start is NULL.
                boolean hasPickupWindow = !cursor.isNull(pickupWindowStartIndex);
                if (!hasPickupWindow) {
                    int next = state + 35;
                    lastState = next % 128;
                    hasPickupWindow = !cursor.isNull(pickupWindowEndIndex);
                    if (next % 2 != 0) {
                        int trap = ((Object[]) null).length;
                    }
                }
                // Each end is converted on its own. For example, a row with only pickup_window_end
                // set still gets a PickupWindow, whose start comes from converting a null string.
                PickupWindow pickupWindow = hasPickupWindow ?
                        new PickupWindow(
                                OrderDao_Impl.access$000(this.orderDao).toInstant(cursor
                                        .isNull(pickupWindowStartIndex) ?
                                        null :
                                        cursor.getString(pickupWindowStartIndex)),
                                OrderDao_Impl.access$000(this.orderDao).toInstant(
                                        cursor.isNull(pickupWindowEndIndex) ?
                                                null :
                                                cursor.getString(pickupWindowEndIndex))) : null;

                Site site;
                // A Site is built unless all 23 site columns are NULL. This first check covers the
                // 15 descriptive columns, from site_id to site_description.
                boolean siteColumnsNull = (cursor.isNull(siteIdIndex)) && (cursor.isNull(siteNameIndex)) &&
                        (cursor.isNull(sitePhoneIndex)) &&
                        (cursor.isNull(siteStreetAddressIndex)) &&
                        (cursor.isNull(siteFullAddressIndex)) &&
                        (cursor.isNull(siteLocalityIndex)) &&
                        (cursor.isNull(siteRegionIndex)) && (cursor.isNull(siteCountryIndex)) &&
                        (cursor.isNull(sitePostalCodeIndex)) &&
                        (cursor.isNull(siteLatitudeIndex)) && (cursor.isNull(siteLongitudeIndex)) &&
                        (cursor.isNull(siteCoverPhotoUrlIndex)) &&
                        (cursor.isNull(siteIconUrlIndex)) &&
                        (cursor.isNull(siteInstructionsIndex)) && (cursor.isNull(siteDescriptionIndex));
                if (siteColumnsNull) {
                    int next = lastState + 123;
                    state = next % 128;
                    if (next % 2 == 0) {
                        int trap = 43 / 0;
                    }
                    // Reached only when the first 15 are all NULL; the remaining 8 decide. For
                    // example, a row with only site_prearrivalSeconds set still gets a Site, with
                    // null text fields and whatever getInt returns for the NULL site_id.
                    siteColumnsNull = (cursor.isNull(sitePartnerIdentifierIndex)) &&
                            (cursor.isNull(siteWrongSiteArrivalRadiusIndex)) &&
                            (cursor.isNull(siteOperationalStatusIndex)) &&
                            (cursor.isNull(sitePrearrivalSecondsIndex)) &&
                            (cursor.isNull(sitePickupConfigIndex)) &&
                            (cursor.isNull(siteGeofenceLatitudeIndex)) &&
                            (cursor.isNull(siteGeofenceLongitudeIndex)) &&
                            (cursor.isNull(siteGeofenceRadiusIndex));
                }
                if (siteColumnsNull) {
                    site = null;
                }
                else {
                    // The id, arrival radius and prearrival seconds have no null check, because a
                    // Site is built as soon as any one site column holds a value.
                    int siteId = cursor.getInt(siteIdIndex);
                    String name = cursor.isNull(siteNameIndex) ? null :
                            cursor.getString(siteNameIndex);
                    String phone = cursor.isNull(sitePhoneIndex) ? null :
                            cursor.getString(sitePhoneIndex);
                    String streetAddress = cursor.isNull(siteStreetAddressIndex) ? null :
                            cursor.getString(siteStreetAddressIndex);
                    String fullAddress = cursor.isNull(siteFullAddressIndex) ? null :
                            cursor.getString(siteFullAddressIndex);
                    String locality = cursor.isNull(siteLocalityIndex) ? null :
                            cursor.getString(siteLocalityIndex);
                    String region = cursor.isNull(siteRegionIndex) ? null :
                            cursor.getString(siteRegionIndex);
                    String country = cursor.isNull(siteCountryIndex) ? null :
                            cursor.getString(siteCountryIndex);
                    String postalCode = cursor.isNull(sitePostalCodeIndex) ? null :
                            cursor.getString(sitePostalCodeIndex);
                    // Latitude and longitude are kept as text, unlike the geofence coordinates,
                    // which are read as numbers.
                    String latitude;
                    if (cursor.isNull(siteLatitudeIndex)) {
                        int next = state + 89;
                        lastState = next % 128;
                        if (next % 2 != 0) {
                            ((Object) null).hashCode();
                        }
                        latitude = null;
                    } else {
                        latitude = cursor.getString(siteLatitudeIndex);
                    }
                    String longitude = cursor.isNull(siteLongitudeIndex) ? null :
                            cursor.getString(siteLongitudeIndex);
                    String coverPhotoUrl = cursor.isNull(siteCoverPhotoUrlIndex) ? null :
                            cursor
                                    .getString(siteCoverPhotoUrlIndex);
                    String iconUrl = cursor.isNull(siteIconUrlIndex) ? null :
                            cursor.getString(siteIconUrlIndex);
                    String instructions = cursor.isNull(siteInstructionsIndex) ? null :
                            cursor
                                    .getString(siteInstructionsIndex);
                    String description = cursor.isNull(siteDescriptionIndex) ? null :
                            cursor
                                    .getString(siteDescriptionIndex);
                    String sitePartnerIdentifier = cursor.isNull(sitePartnerIdentifierIndex) ?
                            null :
                            cursor.getString(sitePartnerIdentifierIndex);
                    double wrongSiteArrivalRadius = cursor.getDouble(siteWrongSiteArrivalRadiusIndex);
                    String operationalStatus = cursor.isNull(siteOperationalStatusIndex) ? null :
                            cursor.getString(siteOperationalStatusIndex);
                    int prearrivalSeconds = cursor.getInt(sitePrearrivalSecondsIndex);
                    String pickupConfigStr = cursor.isNull(sitePickupConfigIndex) ?
                            null :
                            cursor.getString(sitePickupConfigIndex);
                    // The stored pickup config text, null included, is turned into a PickupConfig
                    // by the converter object.
                    PickupConfig pickupConfig = OrderDao_Impl.access$000(this.orderDao).toPickupConfig(pickupConfigStr);
                    // The geofence is null only when all three of its columns are NULL. If any one
                    // is set, the other two are still read as numbers, and the radius is narrowed
                    // to a float.
                    CircularRegion geofence = cursor.isNull(siteGeofenceLatitudeIndex) &&
                            cursor.isNull(siteGeofenceLongitudeIndex) &&
                            cursor.isNull(siteGeofenceRadiusIndex) ?
                            null :
                            new CircularRegion(cursor.getDouble(siteGeofenceLatitudeIndex),
                                               cursor.getDouble(siteGeofenceLongitudeIndex),
                                               cursor.getFloat(siteGeofenceRadiusIndex));

                    // Arguments are positional, and their order differs from the column order: the
                    // geofence goes between the partner identifier and the wrong-site arrival
                    // radius. Any new Site field must follow the constructor's order.
                    site = new Site(siteId,
                                    name,
                                    phone,
                                    streetAddress,
                                    fullAddress,
                                    locality,
                                    region,
                                    country,
                                    postalCode,
                                    latitude,
                                    longitude,
                                    coverPhotoUrl,
                                    iconUrl,
                                    instructions,
                                    description,
                                    sitePartnerIdentifier,
                                    geofence,
                                    wrongSiteArrivalRadius,
                                    operationalStatus,
                                    prearrivalSeconds,
                                    pickupConfig);
                }

                CustomerInfo customerInfo;
                // CustomerInfo is null only when all five customer columns are NULL. Otherwise
                // each missing field becomes a null inside the object.
                if (cursor.isNull(customerNameIndex) &&
                        (cursor.isNull(customerPhoneIndex))
                        && (cursor.isNull(customerCarTypeIndex)) &&
                        (cursor.isNull(customerCarColorIndex)) &&
                        (cursor.isNull(customerLicensePlateIndex))) {
                    customerInfo = null;
                }
                else {
                    String customerName =
                            cursor.isNull(customerNameIndex) ? null :
                                    cursor.getString(customerNameIndex);
                    String customerPhone = cursor.isNull(customerPhoneIndex) ?
                            null :
                            cursor.getString(customerPhoneIndex);
                    String carType = cursor.isNull(customerCarTypeIndex) ? null :
                            cursor.getString(customerCarTypeIndex);
                    String carColor;
                    if (cursor.isNull(customerCarColorIndex)) {
                        int next = lastState + 57;
                        state = next % 128;
                        if (next % 2 == 0) {
                            int trap = 57 / 0;
                        }
                        carColor = null;
                    } else {
                        carColor = cursor.getString(customerCarColorIndex);
                    }
                    String licensePlate = cursor.isNull(customerLicensePlateIndex) ? null :
                            cursor.getString(customerLicensePlateIndex);

                    // The argument order matches the column order here: name, phone, car type, car
                    // color, licence plate.
                    customerInfo = new CustomerInfo(customerName, customerPhone, carType, carColor, licensePlate);
                }

                // There are 38 positional arguments, in constructor order rather than column
                // order. pickupWindow comes right after customerId and before pickupType, and site
                // and customerInfo come between pickupType and the rating. A new Order field must
                // be slotted in by the constructor's order.
                Order order = new Order(key,
                                        type,
                                        createdAt,
                                        arrivedAt,
                                        lastUpdatedAt,
                                        redeemedAt,
                                        customerState,
                                        orderState,
                                        etaAt,
                                        displayName,
                                        displayDetail,
                                        partnerIdentifier,
                                        partnerIdentifierForCustomer,
                                        partnerIdentifierForCrew,
                                        redemptionCode,
                                        customerId,
                                        pickupWindow,
                                        pickupType,
                                        site,
                                        customerInfo,
                                        customerRatingValue,
                                        customerRatingComments,
                                        pushToken,
                                        alwaysShowVehicleInfoFields,
                                        customerNameEditingEnabled,
                                        pickupTypeSelectionEnabled,
                                        requireVehicleInfoIfVisible,
                                        elvetroLocalizedString,
                                        pickupLocalizedString,
                                        locationTrackingEnabled,
                                        projectAccentColor,
                                        projectAccentTextColor,
                                        spotIdentifier,
                                        spotIdentifierEntryEnabled,
                                        spotIdentifierInputType,
                                        wrongSiteDetectionEnabled,
                                        distanceFilteringDisabled,
                                        wrongSiteSearchRadius);
                // Rows are added in cursor order, so the list keeps the ordering the query
                // produced.
                result.add(order);
            }
            // Returned before the finally block closes the cursor. Every value has already been
            // read out into the Order objects, so closing does not affect the list.
            return result;
        }
        finally {
            // Runs after a normal return and after any exception from a column lookup, a
            // conversion or a constructor.
            cursor.close();
        }
    }

    /**
     * Returns the query to Room's shared pool when the garbage collector finalizes this instance,
     * not after each call. The statement can therefore stay out of the pool long after the last
     * call, until collection happens.
     */
    @Override
    protected void finalize() {
        int next = lastState + 21;
        state = next % 128;
        // After release the statement must not be run again. Nothing in this method reads it
        // afterward.
        this.statement.release();
        int check = lastState + 45;
        state = check % 128;
        if (check % 2 == 0) {
            int trap = 84 / 0;
        }
    }

}

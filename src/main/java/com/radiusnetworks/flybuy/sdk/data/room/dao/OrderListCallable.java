/*
 * Runs a prepared Room query and turns every row of the resulting cursor into an Order, returning
 * them as a list. call_2 opens the cursor on the DAO's database and resolves each column index by
 * name once. It then walks the rows, building nested PickupWindow, Site, CircularRegion and
 * CustomerInfo values, and converts timestamps, input types and pickup config through the DAO's
 * converter object. One column name is not written literally but is produced at run time by
 * decodeString, which works on static state in setOdId under a lock. The query statement is held
 * for the life of the object and released only in finalize.
 */
package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;
import android.view.ViewConfiguration;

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
import o.setOdId;

/**
 * Each call runs the same statement afresh and returns a new list. The statement is not released
 * after a call, so one instance can be called more than once until it is collected.
 */
class OrderListCallable implements Callable {

    /**
     * Key material for decodeString. It is cloned on every decode, so the shared array itself is
     * never handed to setOdId's key routine.
     */
    private static final int[] DECODE_TABLE = {1753053210, -57910996, 317419740, -218517704,
            1049425578, -580601435, 2121540798, -1628280702, 156893507, 319535351, -58959763, 2035983431, -2034881667,
            -507160101, 98183690, 128779646, -1755010107, -591474685};

    /**
     * The query this object owns. call_2 reuses it on each run, and only finalize releases it.
     */
    final RoomSQLiteQuery statement;
    /**
     * Source of both the database handed to DBUtil.query and the converters used for timestamps,
     * input types and pickup config.
     */
    final OrderDao_Impl daoImpl;

    /**
     * Nothing is validated here; both arguments are used as given later by call_2 and finalize.
     */
    OrderListCallable(OrderDao_Impl orderDao_Impl, RoomSQLiteQuery supportSQLiteQuery) {
        this.daoImpl = orderDao_Impl;
        this.statement = supportSQLiteQuery;
    }

    // Decodes an encoded string with the block cipher in setOdId; the result is stored in out[0].
    private static void decodeString(int[] data, int length, Object[] out) {
        String result;
        // All working state for the decode lives in static fields of setOdId: the loop index and
        // both halves. This lock keeps two threads from overwriting each other's values
        // mid-decode.
        synchronized (setOdId.RemoteActionCompatParcelizer) {
            char[] block = new char[4];
            // Each int yields two chars, its high and low 16 bits, so two ints give four chars.
            // data must have an even length, since each step reads data[i] and data[i + 1].
            char[] chars = new char[data.length << 1];
            int[] key = DECODE_TABLE.clone();
            // The shared index starts at 0 and advances by two ints per block.
            setOdId.MediaBrowserCompat$CustomActionResultReceiver = 0;
            while (setOdId.MediaBrowserCompat$CustomActionResultReceiver < data.length) {
                // The pair of ints is split into four 16-bit chars and rejoined into two 32-bit
                // halves. This leaves read equal to data[i] and the other half equal to data[i +
                // 1].
                block[0] = (char) (data[setOdId.MediaBrowserCompat$CustomActionResultReceiver] >> 16);
                block[1] = (char) data[setOdId.MediaBrowserCompat$CustomActionResultReceiver];
                block[2] = (char) (data[setOdId.MediaBrowserCompat$CustomActionResultReceiver + 1] >> 16);
                block[3] = (char) data[setOdId.MediaBrowserCompat$CustomActionResultReceiver + 1];
                setOdId.read = (block[0] << 16) + block[1];
                setOdId.IconCompatParcelizer = (block[2] << 16) + block[3];
                // Called with the cloned key before and after each block; its effect is defined in
                // setOdId.
                setOdId.IconCompatParcelizer(key);
                // Sixteen rounds. Each XORs the left half with that round's key word, passes it
                // through setOdId's mixing function, XORs the output into the right half, and
                // swaps the halves.
                for (int round = 0; round < 16; round++) {
                    setOdId.IconCompatParcelizer = setOdId.MediaBrowserCompat$CustomActionResultReceiver(setOdId.read ^= key[round])
                            ^ setOdId.IconCompatParcelizer;
                    int left = setOdId.read;
                    setOdId.read = setOdId.IconCompatParcelizer;
                    setOdId.IconCompatParcelizer = left;
                }
                // Undoes the swap left by the last round. The two halves are then XORed with the
                // last two key words, key[16] and key[17].
                int left = setOdId.read;
                setOdId.read = setOdId.IconCompatParcelizer;
                setOdId.IconCompatParcelizer = left;
                setOdId.IconCompatParcelizer = left ^ key[16];
                setOdId.read ^= key[17];
                // Unsigned shifts split each half back into its high and low chars without
                // dragging in sign bits.
                block[0] = (char) (setOdId.read >>> 16);
                block[1] = (char) setOdId.read;
                block[2] = (char) (setOdId.IconCompatParcelizer >>> 16);
                block[3] = (char) setOdId.IconCompatParcelizer;
                setOdId.IconCompatParcelizer(key);
                // A block read at int index i lands at char index 2i, so successive blocks fill
                // chars contiguously.
                chars[setOdId.MediaBrowserCompat$CustomActionResultReceiver << 1] = block[0];
                chars[(setOdId.MediaBrowserCompat$CustomActionResultReceiver << 1) + 1] = block[1];
                chars[(setOdId.MediaBrowserCompat$CustomActionResultReceiver << 1) + 2] = block[2];
                chars[(setOdId.MediaBrowserCompat$CustomActionResultReceiver << 1) + 3] = block[3];
                setOdId.MediaBrowserCompat$CustomActionResultReceiver += 2;
            }
            // Only the first length chars are kept. For example, a length of 2 from four decoded
            // chars drops the last two.
            result = new String(chars, 0, length);
        }
        // Assigned outside the lock; out must have at least one slot.
        out[0] = result;
    }

    @Override
    protected void finalize() {
        this.statement.release();
    }

    @Override
    public Object call() throws Exception {
        return call_2();
    }

    /**
     * Opens a cursor, resolves column indices, and maps the rows. The cursor is closed both at the
     * normal end and on any throwable before rethrowing.
     */
    public List<Order> call_2() throws Exception {
        // false asks Room not to copy the cursor into memory, and null means no cancellation
        // signal is attached.
        Cursor cursor = DBUtil.query(OrderDao_Impl.access$100(this.daoImpl), this.statement, false, null);
        try {
            int[] encodedColumn = {-1084108455, -1028134221};
            // The decoded name's length is the sign of the global action key timeout plus one. A
            // positive timeout gives 2, so two of the four decoded chars are used; a timeout of
            // zero gives 1.
            int length = Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) + 1;
            Object[] decoded = new Object[1];
            decodeString(encodedColumn, length, decoded);
            // Every index is resolved up front by name. getColumnIndexOrThrow throws if the query
            // result lacks a column, so a mismatch fails before any row is read, and the catch
            // block closes the cursor.
            int firstColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) decoded[0]).intern());
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
            int arrivedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "arrivedAt");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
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
            // Presized to the row count. An empty result leaves the loop on the first moveToNext
            // and returns this empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (true) {
                if (cursor.moveToNext()) {
                    // Read as a primitive int with no null check, unlike the text columns.
                    int firstColumnValue = cursor.getInt(firstColumnIndex);
                    String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                    String createdAtText = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
                    // Timestamps are stored as text and converted by the DAO's converter. A null
                    // column passes null into toInstant, so the converter decides what a missing
                    // time becomes.
                    Instant createdAt = OrderDao_Impl.access$000(this.daoImpl).toInstant(createdAtText);
                    String arrivedAtText = cursor.isNull(arrivedAtIndex) ? null : cursor.getString(arrivedAtIndex);
                    Instant arrivedAt = OrderDao_Impl.access$000(this.daoImpl).toInstant(arrivedAtText);
                    String updatedAtText = cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex);
                    Instant updatedAt = OrderDao_Impl.access$000(this.daoImpl).toInstant(updatedAtText);
                    String redeemedAtText = cursor.isNull(redeemedAtIndex) ? null : cursor.getString(redeemedAtIndex);
                    Instant redeemedAt = OrderDao_Impl.access$000(this.daoImpl).toInstant(redeemedAtText);
                    String customerState = cursor.isNull(customerStateIndex) ? null : cursor.getString(customerStateIndex);
                    String state = cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex);
                    String etaAtText = cursor.isNull(etaAtIndex) ? null : cursor.getString(etaAtIndex);
                    Instant etaAt = OrderDao_Impl.access$000(this.daoImpl).toInstant(etaAtText);
                    String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
                    String displayDetail = cursor.isNull(displayDetailIndex) ? null : cursor.getString(displayDetailIndex);
                    String partnerIdentifier = cursor.isNull(partnerIdentifierIndex) ? null : cursor.getString(partnerIdentifierIndex);
                    String partnerIdentifierForCustomer = cursor.isNull(partnerIdentifierForCustomerIndex) ? null : cursor.getString(partnerIdentifierForCustomerIndex);
                    String partnerIdentifierForCrew = cursor.isNull(partnerIdentifierForCrewIndex) ? null : cursor.getString(partnerIdentifierForCrewIndex);
                    String redemptionCode = cursor.isNull(redemptionCodeIndex) ? null : cursor.getString(redemptionCodeIndex);
                    String customerId = cursor.isNull(customerIdIndex) ? null : cursor.getString(customerIdIndex);
                    String pickupType = cursor.isNull(pickupTypeIndex) ? null : cursor.getString(pickupTypeIndex);
                    // Boxed only when present, so a missing rating stays null instead of becoming
                    // 0.
                    Integer customerRatingValue = cursor.isNull(customerRatingValueIndex) ? null : Integer.valueOf(cursor.getInt(customerRatingValueIndex));
                    String customerRatingComments = cursor.isNull(customerRatingCommentsIndex) ? null : cursor.getString(customerRatingCommentsIndex);
                    String pushToken = cursor.isNull(pushTokenIndex) ? null : cursor.getString(pushTokenIndex);
                    // Flags are stored as integers, and any nonzero value reads as true; for
                    // example, both 1 and 2 give true.
                    boolean alwaysShowVehicleInfoFields = cursor.getInt(alwaysShowVehicleInfoFieldsIndex) != 0;
                    boolean customerNameEditingEnabled = cursor.getInt(customerNameEditingEnabledIndex) != 0;
                    boolean pickupTypeSelectionEnabled = cursor.getInt(pickupTypeSelectionEnabledIndex) != 0;
                    boolean requireVehicleInfoIfVisible = cursor.getInt(requireVehicleInfoIfVisibleIndex) != 0;
                    String elvetroLocalizedString = cursor.isNull(elvetroLocalizedStringIndex) ? null : cursor.getString(elvetroLocalizedStringIndex);
                    String pickupLocalizedString = cursor.isNull(pickupLocalizedStringIndex) ? null : cursor.getString(pickupLocalizedStringIndex);
                    boolean locationTrackingEnabled = cursor.getInt(locationTrackingEnabledIndex) != 0;
                    String projectAccentColor = cursor.isNull(projectAccentColorIndex) ? null : cursor.getString(projectAccentColorIndex);
                    String projectAccentTextColor = cursor.isNull(projectAccentTextColorIndex) ? null : cursor.getString(projectAccentTextColorIndex);
                    String spotIdentifier = cursor.isNull(spotIdentifierIndex) ? null : cursor.getString(spotIdentifierIndex);
                    boolean spotIdentifierEntryEnabled = cursor.getInt(spotIdentifierEntryEnabledIndex) != 0;
                    // Same null-passing rule as the timestamps, here through toInputType.
                    InputType inputType = OrderDao_Impl.access$000(this.daoImpl).toInputType(cursor.isNull(spotIdentifierInputTypeIndex) ? null : cursor.getString(spotIdentifierInputTypeIndex));
                    boolean wrongSiteDetectionEnabled = cursor.getInt(wrongSiteDetectionEnabledIndex) != 0;
                    boolean distanceFilteringDisabled = cursor.getInt(distanceFilteringDisabledIndex) != 0;
                    // Read as a primitive double with no null check.
                    double wrongSiteSearchRadius = cursor.getDouble(wrongSiteSearchRadiusIndex);
                    // A window is built whenever at least one bound is present. For example, a
                    // start with no end still yields a PickupWindow whose end comes from
                    // toInstant(null).
                    PickupWindow pickupWindow = (cursor.isNull(pickupWindowStartIndex) && cursor.isNull(pickupWindowEndIndex)) ? null : new PickupWindow(OrderDao_Impl.access$000(this.daoImpl).toInstant(cursor.isNull(pickupWindowStartIndex) ? null : cursor.getString(pickupWindowStartIndex)), OrderDao_Impl.access$000(this.daoImpl).toInstant(cursor.isNull(pickupWindowEndIndex) ? null : cursor.getString(pickupWindowEndIndex)));
                    // Site is null only when every site_ column is null; otherwise missing text
                    // fields become null. Site latitude and longitude are read as text, while the
                    // geofence is a separate CircularRegion. That region is null only when all
                    // three geofence columns are null. The id, arrival radius and prearrival
                    // seconds are read as primitives without null checks.
                    Site site = (cursor.isNull(siteIdIndex) && cursor.isNull(siteNameIndex) && cursor.isNull(sitePhoneIndex) && cursor.isNull(siteStreetAddressIndex) && cursor.isNull(siteFullAddressIndex) && cursor.isNull(siteLocalityIndex) && cursor.isNull(siteRegionIndex) && cursor.isNull(siteCountryIndex) && cursor.isNull(sitePostalCodeIndex) && cursor.isNull(siteLatitudeIndex) && cursor.isNull(siteLongitudeIndex) && cursor.isNull(siteCoverPhotoUrlIndex) && cursor.isNull(siteIconUrlIndex) && cursor.isNull(siteInstructionsIndex) && cursor.isNull(siteDescriptionIndex) && cursor.isNull(sitePartnerIdentifierIndex) && cursor.isNull(siteWrongSiteArrivalRadiusIndex) && cursor.isNull(siteOperationalStatusIndex) && cursor.isNull(sitePrearrivalSecondsIndex) && cursor.isNull(sitePickupConfigIndex) && cursor.isNull(siteGeofenceLatitudeIndex) && cursor.isNull(siteGeofenceLongitudeIndex) && cursor.isNull(siteGeofenceRadiusIndex)) ? null : new Site(cursor.getInt(siteIdIndex), cursor.isNull(siteNameIndex) ? null : cursor.getString(siteNameIndex), cursor.isNull(sitePhoneIndex) ? null : cursor.getString(sitePhoneIndex), cursor.isNull(siteStreetAddressIndex) ? null : cursor.getString(siteStreetAddressIndex), cursor.isNull(siteFullAddressIndex) ? null : cursor.getString(siteFullAddressIndex), cursor.isNull(siteLocalityIndex) ? null : cursor.getString(siteLocalityIndex), cursor.isNull(siteRegionIndex) ? null : cursor.getString(siteRegionIndex), cursor.isNull(siteCountryIndex) ? null : cursor.getString(siteCountryIndex), cursor.isNull(sitePostalCodeIndex) ? null : cursor.getString(sitePostalCodeIndex), cursor.isNull(siteLatitudeIndex) ? null : cursor.getString(siteLatitudeIndex), cursor.isNull(siteLongitudeIndex) ? null : cursor.getString(siteLongitudeIndex), cursor.isNull(siteCoverPhotoUrlIndex) ? null : cursor.getString(siteCoverPhotoUrlIndex), cursor.isNull(siteIconUrlIndex) ? null : cursor.getString(siteIconUrlIndex), cursor.isNull(siteInstructionsIndex) ? null : cursor.getString(siteInstructionsIndex), cursor.isNull(siteDescriptionIndex) ? null : cursor.getString(siteDescriptionIndex), cursor.isNull(sitePartnerIdentifierIndex) ? null : cursor.getString(sitePartnerIdentifierIndex), (cursor.isNull(siteGeofenceLatitudeIndex) && cursor.isNull(siteGeofenceLongitudeIndex) && cursor.isNull(siteGeofenceRadiusIndex)) ? null : new CircularRegion(cursor.getDouble(siteGeofenceLatitudeIndex), cursor.getDouble(siteGeofenceLongitudeIndex), cursor.getFloat(siteGeofenceRadiusIndex)), cursor.getDouble(siteWrongSiteArrivalRadiusIndex), cursor.isNull(siteOperationalStatusIndex) ? null : cursor.getString(siteOperationalStatusIndex), cursor.getInt(sitePrearrivalSecondsIndex), OrderDao_Impl.access$000(this.daoImpl).toPickupConfig(cursor.isNull(sitePickupConfigIndex) ? null : cursor.getString(sitePickupConfigIndex)));
                    // CustomerInfo is null only when all five customer_ columns are null. A phone
                    // number alone still builds it, with the other four fields null.
                    CustomerInfo customerInfo = (cursor.isNull(customerNameIndex) && cursor.isNull(customerPhoneIndex) && cursor.isNull(customerCarTypeIndex) && cursor.isNull(customerCarColorIndex) && cursor.isNull(customerLicensePlateIndex)) ? null : new CustomerInfo(cursor.isNull(customerNameIndex) ? null : cursor.getString(customerNameIndex), cursor.isNull(customerPhoneIndex) ? null : cursor.getString(customerPhoneIndex), cursor.isNull(customerCarTypeIndex) ? null : cursor.getString(customerCarTypeIndex), cursor.isNull(customerCarColorIndex) ? null : cursor.getString(customerCarColorIndex), cursor.isNull(customerLicensePlateIndex) ? null : cursor.getString(customerLicensePlateIndex));
                    // Arguments follow the Order constructor, not the column order: pickupWindow
                    // comes after customerId, and site and customerInfo come after pickupType. Any
                    // reordering on either side must be matched here.
                    arrayList.add(new Order(firstColumnValue, type, createdAt, arrivedAt, updatedAt, redeemedAt, customerState, state, etaAt, displayName, displayDetail, partnerIdentifier, partnerIdentifierForCustomer, partnerIdentifierForCrew, redemptionCode, customerId, pickupWindow, pickupType, site, customerInfo, customerRatingValue, customerRatingComments, pushToken, alwaysShowVehicleInfoFields, customerNameEditingEnabled, pickupTypeSelectionEnabled, requireVehicleInfoIfVisible, elvetroLocalizedString, pickupLocalizedString, locationTrackingEnabled, projectAccentColor, projectAccentTextColor, spotIdentifier, spotIdentifierEntryEnabled, inputType, wrongSiteDetectionEnabled, distanceFilteringDisabled, wrongSiteSearchRadius));
                } else {
                    // The only normal exit: the cursor is closed before the list is returned.
                    cursor.close();
                    return arrayList;
                }
            }
        } catch (Throwable th) {
            // Any failure, including a missing column or a converter error, closes the cursor
            // before the throwable is rethrown, so the cursor is closed on this path too.
            cursor.close();
            throw th;
        }
    }
}

package com.radiusnetworks.flybuy.sdk.data.room.dao;

import android.database.Cursor;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.radiusnetworks.flybuy.sdk.data.common.InputType;
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo;
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion;
import com.radiusnetworks.flybuy.sdk.data.pickup_config.PickupConfig;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order;
import com.radiusnetworks.flybuy.sdk.data.room.domain.PickupWindow;
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site;

import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import o.isAutoExpand;
import org.threeten.bp.Instant;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

class OrderQueryCallable implements Callable {
    private static int flowIndex = 1;
    private static char decodeKey = '\u0002';
    private static int flowCounter = 0;
    private static char[] decodeTable = new char[]{1, '\u35fe', 2, '\u35f3'};
    final OrderDao_Impl orderDao;
    final RoomSQLiteQuery statement;

    private static void decode(byte offset, char[] encoded, int length, Object[] result) {
        String str;
        synchronized (isAutoExpand.MediaDescriptionCompat) {
            char[] table = decodeTable;
            char key = decodeKey;
            char[] decoded = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                decoded[pairLength] = (char) (encoded[pairLength] - offset);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                isAutoExpand.RemoteActionCompatParcelizer = 0;
                while (isAutoExpand.RemoteActionCompatParcelizer < pairLength) {
                    isAutoExpand.read = encoded[isAutoExpand.RemoteActionCompatParcelizer];
                    isAutoExpand.IconCompatParcelizer = encoded[isAutoExpand.RemoteActionCompatParcelizer + 1];
                    if (isAutoExpand.read == isAutoExpand.IconCompatParcelizer) {
                        decoded[isAutoExpand.RemoteActionCompatParcelizer] = (char) (isAutoExpand.read - offset);
                        decoded[isAutoExpand.RemoteActionCompatParcelizer + 1] = (char) (isAutoExpand.IconCompatParcelizer - offset);
                    } else {
                        isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver = isAutoExpand.read / key;
                        isAutoExpand.MediaBrowserCompat$SearchResultReceiver = isAutoExpand.read % key;
                        isAutoExpand.write = isAutoExpand.IconCompatParcelizer / key;
                        isAutoExpand.MediaBrowserCompat$MediaItem = isAutoExpand.IconCompatParcelizer % key;
                        if (isAutoExpand.MediaBrowserCompat$SearchResultReceiver == isAutoExpand.MediaBrowserCompat$MediaItem) {
                            isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver = (isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver + key - 1) % key;
                            isAutoExpand.write = (isAutoExpand.write + key - 1) % key;
                            int first = (isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver * key) + isAutoExpand.MediaBrowserCompat$SearchResultReceiver;
                            int second = (isAutoExpand.write * key) + isAutoExpand.MediaBrowserCompat$MediaItem;
                            decoded[isAutoExpand.RemoteActionCompatParcelizer] = table[first];
                            decoded[isAutoExpand.RemoteActionCompatParcelizer + 1] = table[second];
                        } else if (isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver == isAutoExpand.write) {
                            isAutoExpand.MediaBrowserCompat$SearchResultReceiver = (isAutoExpand.MediaBrowserCompat$SearchResultReceiver + key - 1) % key;
                            isAutoExpand.MediaBrowserCompat$MediaItem = (isAutoExpand.MediaBrowserCompat$MediaItem + key - 1) % key;
                            int first = (isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver * key) + isAutoExpand.MediaBrowserCompat$SearchResultReceiver;
                            int second = (isAutoExpand.write * key) + isAutoExpand.MediaBrowserCompat$MediaItem;
                            decoded[isAutoExpand.RemoteActionCompatParcelizer] = table[first];
                            decoded[isAutoExpand.RemoteActionCompatParcelizer + 1] = table[second];
                        } else {
                            int first = (isAutoExpand.MediaBrowserCompat$CustomActionResultReceiver * key) + isAutoExpand.MediaBrowserCompat$MediaItem;
                            int second = (isAutoExpand.write * key) + isAutoExpand.MediaBrowserCompat$SearchResultReceiver;
                            decoded[isAutoExpand.RemoteActionCompatParcelizer] = table[first];
                            decoded[isAutoExpand.RemoteActionCompatParcelizer + 1] = table[second];
                        }
                    }
                    isAutoExpand.RemoteActionCompatParcelizer += 2;
                }
            }
            for (int j = 0; j < length; j++) {
                decoded[j] = (char) (decoded[j] ^ 13722);
            }
            str = new String(decoded);
        }
        result[0] = str;
    }

    OrderQueryCallable(OrderDao_Impl orderDao, RoomSQLiteQuery statement) {
        this.orderDao = orderDao;
        this.statement = statement;
    }

    @Override
    protected void finalize() {
        flowIndex = (flowCounter + 47) % 128;
        this.statement.release();
        flowIndex = (flowCounter + 11) % 128;
    }

    public Order queryOrder() throws Exception {
        Cursor cursor = DBUtil.query(OrderDao_Impl.access$100(this.orderDao), this.statement, false, null);
        try {
            byte offset = (byte) (95 - TextUtils.indexOf("", "", 0));
            char[] encodedColumn = {'\u0001', '\u0003'};
            int encodedLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2;
            Object[] decodedColumn = new Object[1];
            decode(offset, encodedColumn, encodedLength, decodedColumn);
            int firstColumnIndex = CursorUtil.getColumnIndexOrThrow(cursor, ((String) decodedColumn[0]).intern());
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
            if (!cursor.moveToFirst()) {
                return null;
            }
            int firstColumnValue = cursor.getInt(firstColumnIndex);
            String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
            String createdAtValue = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
            Instant createdAt = OrderDao_Impl.access$000(this.orderDao).toInstant(createdAtValue);
            String arrivedAtValue = cursor.isNull(arrivedAtIndex) ? null : cursor.getString(arrivedAtIndex);
            Instant arrivedAt = OrderDao_Impl.access$000(this.orderDao).toInstant(arrivedAtValue);
            String updatedAtValue;
            if (!cursor.isNull(updatedAtIndex)) {
                updatedAtValue = cursor.getString(updatedAtIndex);
            } else {
                flowIndex = (flowCounter + 47) % 128;
                updatedAtValue = null;
            }
            Instant updatedAt = OrderDao_Impl.access$000(this.orderDao).toInstant(updatedAtValue);
            String redeemedAtValue = cursor.isNull(redeemedAtIndex) ? null : cursor.getString(redeemedAtIndex);
            Instant redeemedAt = OrderDao_Impl.access$000(this.orderDao).toInstant(redeemedAtValue);
            String customerState = cursor.isNull(customerStateIndex) ? null : cursor.getString(customerStateIndex);
            String state;
            if (!cursor.isNull(stateIndex)) {
                state = cursor.getString(stateIndex);
            } else {
                flowCounter = (flowIndex + 91) % 128;
                state = null;
            }
            String etaAtValue = cursor.isNull(etaAtIndex) ? null : cursor.getString(etaAtIndex);
            Instant etaAt = OrderDao_Impl.access$000(this.orderDao).toInstant(etaAtValue);
            String displayName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
            String displayDetail = cursor.isNull(displayDetailIndex) ? null : cursor.getString(displayDetailIndex);
            String partnerIdentifier = cursor.isNull(partnerIdentifierIndex) ? null : cursor.getString(partnerIdentifierIndex);
            String partnerIdentifierForCustomer = cursor.isNull(partnerIdentifierForCustomerIndex) ? null : cursor.getString(partnerIdentifierForCustomerIndex);
            String partnerIdentifierForCrew = cursor.isNull(partnerIdentifierForCrewIndex) ? null : cursor.getString(partnerIdentifierForCrewIndex);
            String redemptionCode = cursor.isNull(redemptionCodeIndex) ? null : cursor.getString(redemptionCodeIndex);
            String customerId = cursor.isNull(customerIdIndex) ? null : cursor.getString(customerIdIndex);
            String pickupType = cursor.isNull(pickupTypeIndex) ? null : cursor.getString(pickupTypeIndex);
            Integer customerRatingValue = cursor.isNull(customerRatingValueIndex) ? null : Integer.valueOf(cursor.getInt(customerRatingValueIndex));
            String customerRatingComments = cursor.isNull(customerRatingCommentsIndex) ? null : cursor.getString(customerRatingCommentsIndex);
            String pushToken = cursor.isNull(pushTokenIndex) ? null : cursor.getString(pushTokenIndex);
            boolean alwaysShowVehicleInfoFields = cursor.getInt(alwaysShowVehicleInfoFieldsIndex) != 0;
            boolean customerNameEditingEnabled = cursor.getInt(customerNameEditingEnabledIndex) != 0;
            boolean pickupTypeSelectionEnabled = cursor.getInt(pickupTypeSelectionEnabledIndex) != 0;
            boolean requireVehicleInfoIfVisible = cursor.getInt(requireVehicleInfoIfVisibleIndex) != 0;
            String elvetroLocalizedString = cursor.isNull(elvetroLocalizedStringIndex) ? null : cursor.getString(elvetroLocalizedStringIndex);
            String pickupLocalizedString = cursor.isNull(pickupLocalizedStringIndex) ? null : cursor.getString(pickupLocalizedStringIndex);
            boolean locationTrackingEnabled;
            if (cursor.getInt(locationTrackingEnabledIndex) == 0) {
                locationTrackingEnabled = false;
            } else {
                flowIndex = (flowCounter + 7) % 128;
                locationTrackingEnabled = true;
            }
            String projectAccentColor = cursor.isNull(projectAccentColorIndex) ? null : cursor.getString(projectAccentColorIndex);
            String projectAccentTextColor = cursor.isNull(projectAccentTextColorIndex) ? null : cursor.getString(projectAccentTextColorIndex);
            String spotIdentifier = cursor.isNull(spotIdentifierIndex) ? null : cursor.getString(spotIdentifierIndex);
            boolean spotIdentifierEntryEnabled = cursor.getInt(spotIdentifierEntryEnabledIndex) != 0;
            String spotIdentifierInputTypeValue = cursor.isNull(spotIdentifierInputTypeIndex) ? null : cursor.getString(spotIdentifierInputTypeIndex);
            InputType spotIdentifierInputType = OrderDao_Impl.access$000(this.orderDao).toInputType(spotIdentifierInputTypeValue);
            boolean wrongSiteDetectionEnabled;
            if (cursor.getInt(wrongSiteDetectionEnabledIndex) == 0) {
                wrongSiteDetectionEnabled = false;
            } else {
                flowIndex = (flowCounter + 107) % 128;
                wrongSiteDetectionEnabled = true;
            }
            boolean distanceFilteringDisabled = cursor.getInt(distanceFilteringDisabledIndex) != 0;
            double wrongSiteSearchRadius = cursor.getDouble(wrongSiteSearchRadiusIndex);
            PickupWindow pickupWindow;
            if (cursor.isNull(pickupWindowStartIndex) && cursor.isNull(pickupWindowEndIndex)) {
                pickupWindow = null;
            } else {
                String startValue = cursor.isNull(pickupWindowStartIndex) ? null : cursor.getString(pickupWindowStartIndex);
                Instant start = OrderDao_Impl.access$000(this.orderDao).toInstant(startValue);
                String endValue = cursor.isNull(pickupWindowEndIndex) ? null : cursor.getString(pickupWindowEndIndex);
                Instant end = OrderDao_Impl.access$000(this.orderDao).toInstant(endValue);
                pickupWindow = new PickupWindow(start, end);
            }

            // The site is built as soon as any of its columns holds a value
            boolean hasSite = !cursor.isNull(siteIdIndex) || !cursor.isNull(siteNameIndex)
                    || !cursor.isNull(sitePhoneIndex) || !cursor.isNull(siteStreetAddressIndex)
                    || !cursor.isNull(siteFullAddressIndex) || !cursor.isNull(siteLocalityIndex);
            if (!hasSite) {
                int flow = flowIndex + 87;
                flowCounter = flow % 128;
                if (flow % 2 != 0) {
                    throw new ArithmeticException("/ by zero");
                }
                hasSite = !cursor.isNull(siteRegionIndex) || !cursor.isNull(siteCountryIndex)
                        || !cursor.isNull(sitePostalCodeIndex);
            }
            if (!hasSite) {
                int flow = flowCounter + 65;
                flowIndex = flow % 128;
                if (flow % 2 == 0) {
                    throw new NullPointerException();
                }
                hasSite = !cursor.isNull(siteLatitudeIndex) || !cursor.isNull(siteLongitudeIndex)
                        || !cursor.isNull(siteCoverPhotoUrlIndex) || !cursor.isNull(siteIconUrlIndex)
                        || !cursor.isNull(siteInstructionsIndex);
            }
            if (!hasSite) {
                flowCounter = (flowIndex + 17) % 128;
                hasSite = !cursor.isNull(siteDescriptionIndex) || !cursor.isNull(sitePartnerIdentifierIndex)
                        || !cursor.isNull(siteWrongSiteArrivalRadiusIndex);
            }
            if (!hasSite) {
                flowCounter = (flowIndex + 67) % 128;
                hasSite = !cursor.isNull(siteOperationalStatusIndex) || !cursor.isNull(sitePrearrivalSecondsIndex)
                        || !cursor.isNull(sitePickupConfigIndex) || !cursor.isNull(siteGeofenceLatitudeIndex)
                        || !cursor.isNull(siteGeofenceLongitudeIndex) || !cursor.isNull(siteGeofenceRadiusIndex);
            }

            Site site;
            if (hasSite) {
                int siteId = cursor.getInt(siteIdIndex);
                String siteName = cursor.isNull(siteNameIndex) ? null : cursor.getString(siteNameIndex);
                String sitePhone = cursor.isNull(sitePhoneIndex) ? null : cursor.getString(sitePhoneIndex);
                String siteStreetAddress = cursor.isNull(siteStreetAddressIndex) ? null : cursor.getString(siteStreetAddressIndex);
                String siteFullAddress = cursor.isNull(siteFullAddressIndex) ? null : cursor.getString(siteFullAddressIndex);
                String siteLocality = cursor.isNull(siteLocalityIndex) ? null : cursor.getString(siteLocalityIndex);
                String siteRegion = cursor.isNull(siteRegionIndex) ? null : cursor.getString(siteRegionIndex);
                String siteCountry = cursor.isNull(siteCountryIndex) ? null : cursor.getString(siteCountryIndex);
                String sitePostalCode = cursor.isNull(sitePostalCodeIndex) ? null : cursor.getString(sitePostalCodeIndex);
                String siteLatitude = cursor.isNull(siteLatitudeIndex) ? null : cursor.getString(siteLatitudeIndex);
                String siteLongitude;
                if (!cursor.isNull(siteLongitudeIndex)) {
                    siteLongitude = cursor.getString(siteLongitudeIndex);
                } else {
                    int flow = flowIndex + 91;
                    flowCounter = flow % 128;
                    if (flow % 2 != 0) {
                        throw new ArithmeticException("/ by zero");
                    }
                    siteLongitude = null;
                }
                String siteCoverPhotoUrl;
                if (!cursor.isNull(siteCoverPhotoUrlIndex)) {
                    siteCoverPhotoUrl = cursor.getString(siteCoverPhotoUrlIndex);
                } else {
                    flowCounter = (flowIndex + 9) % 128;
                    siteCoverPhotoUrl = null;
                }
                String siteIconUrl = cursor.isNull(siteIconUrlIndex) ? null : cursor.getString(siteIconUrlIndex);
                String siteInstructions = cursor.isNull(siteInstructionsIndex) ? null : cursor.getString(siteInstructionsIndex);
                String siteDescription = cursor.isNull(siteDescriptionIndex) ? null : cursor.getString(siteDescriptionIndex);
                String sitePartnerIdentifier = cursor.isNull(sitePartnerIdentifierIndex) ? null : cursor.getString(sitePartnerIdentifierIndex);
                double siteWrongSiteArrivalRadius = cursor.getDouble(siteWrongSiteArrivalRadiusIndex);
                String siteOperationalStatus = cursor.isNull(siteOperationalStatusIndex) ? null : cursor.getString(siteOperationalStatusIndex);
                int sitePrearrivalSeconds = cursor.getInt(sitePrearrivalSecondsIndex);
                String pickupConfigValue = cursor.isNull(sitePickupConfigIndex) ? null : cursor.getString(sitePickupConfigIndex);
                PickupConfig pickupConfig = OrderDao_Impl.access$000(this.orderDao).toPickupConfig(pickupConfigValue);
                CircularRegion geofence;
                if (cursor.isNull(siteGeofenceLatitudeIndex) && cursor.isNull(siteGeofenceLongitudeIndex)
                        && cursor.isNull(siteGeofenceRadiusIndex)) {
                    geofence = null;
                } else {
                    double latitude = cursor.getDouble(siteGeofenceLatitudeIndex);
                    double longitude = cursor.getDouble(siteGeofenceLongitudeIndex);
                    float radius = cursor.getFloat(siteGeofenceRadiusIndex);
                    geofence = new CircularRegion(latitude, longitude, radius);
                }
                site = new Site(siteId, siteName, sitePhone, siteStreetAddress, siteFullAddress, siteLocality,
                        siteRegion, siteCountry, sitePostalCode, siteLatitude, siteLongitude, siteCoverPhotoUrl,
                        siteIconUrl, siteInstructions, siteDescription, sitePartnerIdentifier, geofence,
                        siteWrongSiteArrivalRadius, siteOperationalStatus, sitePrearrivalSeconds, pickupConfig);
            } else {
                site = null;
            }

            CustomerInfo customerInfo;
            if (cursor.isNull(customerNameIndex) && cursor.isNull(customerPhoneIndex)
                    && cursor.isNull(customerCarTypeIndex) && cursor.isNull(customerCarColorIndex)
                    && cursor.isNull(customerLicensePlateIndex)) {
                customerInfo = null;
            } else {
                String customerName = cursor.isNull(customerNameIndex) ? null : cursor.getString(customerNameIndex);
                String customerPhone = cursor.isNull(customerPhoneIndex) ? null : cursor.getString(customerPhoneIndex);
                String customerCarType = cursor.isNull(customerCarTypeIndex) ? null : cursor.getString(customerCarTypeIndex);
                String customerCarColor = cursor.isNull(customerCarColorIndex) ? null : cursor.getString(customerCarColorIndex);
                String customerLicensePlate = cursor.isNull(customerLicensePlateIndex) ? null : cursor.getString(customerLicensePlateIndex);
                customerInfo = new CustomerInfo(customerName, customerPhone, customerCarType, customerCarColor, customerLicensePlate);
            }
            return new Order(firstColumnValue, type, createdAt, arrivedAt, updatedAt, redeemedAt, customerState, state,
                    etaAt, displayName, displayDetail, partnerIdentifier, partnerIdentifierForCustomer,
                    partnerIdentifierForCrew, redemptionCode, customerId, pickupWindow, pickupType, site, customerInfo,
                    customerRatingValue, customerRatingComments, pushToken, alwaysShowVehicleInfoFields,
                    customerNameEditingEnabled, pickupTypeSelectionEnabled, requireVehicleInfoIfVisible,
                    elvetroLocalizedString, pickupLocalizedString, locationTrackingEnabled, projectAccentColor,
                    projectAccentTextColor, spotIdentifier, spotIdentifierEntryEnabled, spotIdentifierInputType,
                    wrongSiteDetectionEnabled, distanceFilteringDisabled, wrongSiteSearchRadius);
        } finally {
            cursor.close();
        }
    }

    @Override
    public Object call() throws Exception {
        int flow = flowCounter + 115;
        flowIndex = flow % 128;
        if (flow % 2 != 0) {
            return queryOrder();
        }
        queryOrder();
        // The even branch fails once the query has run
        throw new NullPointerException();
    }
}

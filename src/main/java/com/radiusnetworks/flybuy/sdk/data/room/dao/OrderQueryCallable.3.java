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

import o.SavedStateRegistry$$ExternalSyntheticLambda0;
import o.isAutoExpand;
import o.removeHeader;
import o.setBackgroundColorRes;
import o.setColorScheme;

class OrderQueryCallable implements Callable {
    private static int flowIndex = 1;
    private static char decodeKey = '\u0002';
    private static int flowCounter = 0;
    private static char[] decodeTable = new char[]{1, '\u35fe', 2, '\u35f3'};
    final OrderDao_Impl orderDao;
    final SavedStateRegistry$$ExternalSyntheticLambda0 statement;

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

    OrderQueryCallable(OrderDao_Impl orderDao, SavedStateRegistry$$ExternalSyntheticLambda0 statement) {
        this.orderDao = orderDao;
        this.statement = statement;
    }

    @Override
    protected void finalize() {
        flowIndex = (flowCounter + 47) % 128;
        this.statement.write();
        flowIndex = (flowCounter + 11) % 128;
    }

    public Order queryOrder() throws Exception {
        Cursor cursor = setBackgroundColorRes.IconCompatParcelizer(OrderDao_Impl.access$100(this.orderDao), this.statement, false, null);
        try {
            byte offset = (byte) (95 - TextUtils.indexOf("", "", 0));
            char[] encodedColumn = {'\u0001', '\u0003'};
            int encodedLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2;
            Object[] decodedColumn = new Object[1];
            decode(offset, encodedColumn, encodedLength, decodedColumn);
            int firstColumnIndex = setColorScheme.read(cursor, ((String) decodedColumn[0]).intern());
            int typeIndex = setColorScheme.read(cursor, "type");
            int createdAtIndex = setColorScheme.read(cursor, "createdAt");
            int arrivedAtIndex = setColorScheme.read(cursor, "arrivedAt");
            int updatedAtIndex = setColorScheme.read(cursor, "updatedAt");
            int redeemedAtIndex = setColorScheme.read(cursor, "redeemedAt");
            int customerStateIndex = setColorScheme.read(cursor, "customerState");
            int stateIndex = setColorScheme.read(cursor, "state");
            int etaAtIndex = setColorScheme.read(cursor, "etaAt");
            int displayNameIndex = setColorScheme.read(cursor, "displayName");
            int displayDetailIndex = setColorScheme.read(cursor, "displayDetail");
            int partnerIdentifierIndex = setColorScheme.read(cursor, "partnerIdentifier");
            int partnerIdentifierForCustomerIndex = setColorScheme.read(cursor, "partnerIdentifierForCustomer");
            int partnerIdentifierForCrewIndex = setColorScheme.read(cursor, "partnerIdentifierForCrew");
            int redemptionCodeIndex = setColorScheme.read(cursor, "redemptionCode");
            int customerIdIndex = setColorScheme.read(cursor, "customerId");
            int pickupTypeIndex = setColorScheme.read(cursor, "pickupType");
            int customerRatingValueIndex = setColorScheme.read(cursor, "customerRatingValue");
            int customerRatingCommentsIndex = setColorScheme.read(cursor, "customerRatingComments");
            int pushTokenIndex = setColorScheme.read(cursor, "pushToken");
            int alwaysShowVehicleInfoFieldsIndex = setColorScheme.read(cursor, "alwaysShowVehicleInfoFields");
            int customerNameEditingEnabledIndex = setColorScheme.read(cursor, "customerNameEditingEnabled");
            int pickupTypeSelectionEnabledIndex = setColorScheme.read(cursor, "pickupTypeSelectionEnabled");
            int requireVehicleInfoIfVisibleIndex = setColorScheme.read(cursor, "requireVehicleInfoIfVisible");
            int elvetroLocalizedStringIndex = setColorScheme.read(cursor, "elvetroLocalizedString");
            int pickupLocalizedStringIndex = setColorScheme.read(cursor, "pickupLocalizedString");
            int locationTrackingEnabledIndex = setColorScheme.read(cursor, "locationTrackingEnabled");
            int projectAccentColorIndex = setColorScheme.read(cursor, "projectAccentColor");
            int projectAccentTextColorIndex = setColorScheme.read(cursor, "projectAccentTextColor");
            int spotIdentifierIndex = setColorScheme.read(cursor, "spotIdentifier");
            int spotIdentifierEntryEnabledIndex = setColorScheme.read(cursor, "spotIdentifierEntryEnabled");
            int spotIdentifierInputTypeIndex = setColorScheme.read(cursor, "spotIdentifierInputType");
            int wrongSiteDetectionEnabledIndex = setColorScheme.read(cursor, "wrongSiteDetectionEnabled");
            int distanceFilteringDisabledIndex = setColorScheme.read(cursor, "distanceFilteringDisabled");
            int wrongSiteSearchRadiusIndex = setColorScheme.read(cursor, "wrongSiteSearchRadius");
            int pickupWindowStartIndex = setColorScheme.read(cursor, "pickup_window_start");
            int pickupWindowEndIndex = setColorScheme.read(cursor, "pickup_window_end");
            int siteIdIndex = setColorScheme.read(cursor, "site_id");
            int siteNameIndex = setColorScheme.read(cursor, "site_name");
            int sitePhoneIndex = setColorScheme.read(cursor, "site_phone");
            int siteStreetAddressIndex = setColorScheme.read(cursor, "site_streetAddress");
            int siteFullAddressIndex = setColorScheme.read(cursor, "site_fullAddress");
            int siteLocalityIndex = setColorScheme.read(cursor, "site_locality");
            int siteRegionIndex = setColorScheme.read(cursor, "site_region");
            int siteCountryIndex = setColorScheme.read(cursor, "site_country");
            int sitePostalCodeIndex = setColorScheme.read(cursor, "site_postalCode");
            int siteLatitudeIndex = setColorScheme.read(cursor, "site_latitude");
            int siteLongitudeIndex = setColorScheme.read(cursor, "site_longitude");
            int siteCoverPhotoUrlIndex = setColorScheme.read(cursor, "site_coverPhotoUrl");
            int siteIconUrlIndex = setColorScheme.read(cursor, "site_iconUrl");
            int siteInstructionsIndex = setColorScheme.read(cursor, "site_instructions");
            int siteDescriptionIndex = setColorScheme.read(cursor, "site_description");
            int sitePartnerIdentifierIndex = setColorScheme.read(cursor, "site_partnerIdentifier");
            int siteWrongSiteArrivalRadiusIndex = setColorScheme.read(cursor, "site_wrongSiteArrivalRadius");
            int siteOperationalStatusIndex = setColorScheme.read(cursor, "site_operationalStatus");
            int sitePrearrivalSecondsIndex = setColorScheme.read(cursor, "site_prearrivalSeconds");
            int sitePickupConfigIndex = setColorScheme.read(cursor, "site_pickupConfig");
            int siteGeofenceLatitudeIndex = setColorScheme.read(cursor, "site_geofence_latitude");
            int siteGeofenceLongitudeIndex = setColorScheme.read(cursor, "site_geofence_longitude");
            int siteGeofenceRadiusIndex = setColorScheme.read(cursor, "site_geofence_radius");
            int customerNameIndex = setColorScheme.read(cursor, "customer_name");
            int customerPhoneIndex = setColorScheme.read(cursor, "customer_phone");
            int customerCarTypeIndex = setColorScheme.read(cursor, "customer_carType");
            int customerCarColorIndex = setColorScheme.read(cursor, "customer_carColor");
            int customerLicensePlateIndex = setColorScheme.read(cursor, "customer_licensePlate");
            if (!cursor.moveToFirst()) {
                return null;
            }
            int firstColumnValue = cursor.getInt(firstColumnIndex);
            String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
            String createdAtValue = cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex);
            removeHeader createdAt = OrderDao_Impl.access$000(this.orderDao).toInstant(createdAtValue);
            String arrivedAtValue = cursor.isNull(arrivedAtIndex) ? null : cursor.getString(arrivedAtIndex);
            removeHeader arrivedAt = OrderDao_Impl.access$000(this.orderDao).toInstant(arrivedAtValue);
            String updatedAtValue;
            if (!cursor.isNull(updatedAtIndex)) {
                updatedAtValue = cursor.getString(updatedAtIndex);
            } else {
                flowIndex = (flowCounter + 47) % 128;
                updatedAtValue = null;
            }
            removeHeader updatedAt = OrderDao_Impl.access$000(this.orderDao).toInstant(updatedAtValue);
            String redeemedAtValue = cursor.isNull(redeemedAtIndex) ? null : cursor.getString(redeemedAtIndex);
            removeHeader redeemedAt = OrderDao_Impl.access$000(this.orderDao).toInstant(redeemedAtValue);
            String customerState = cursor.isNull(customerStateIndex) ? null : cursor.getString(customerStateIndex);
            String state;
            if (!cursor.isNull(stateIndex)) {
                state = cursor.getString(stateIndex);
            } else {
                flowCounter = (flowIndex + 91) % 128;
                state = null;
            }
            String etaAtValue = cursor.isNull(etaAtIndex) ? null : cursor.getString(etaAtIndex);
            removeHeader etaAt = OrderDao_Impl.access$000(this.orderDao).toInstant(etaAtValue);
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
                removeHeader start = OrderDao_Impl.access$000(this.orderDao).toInstant(startValue);
                String endValue = cursor.isNull(pickupWindowEndIndex) ? null : cursor.getString(pickupWindowEndIndex);
                removeHeader end = OrderDao_Impl.access$000(this.orderDao).toInstant(endValue);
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

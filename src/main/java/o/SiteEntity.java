/*
 * An immutable row of the sites table: an int id plus fifteen nullable strings. It is built either
 * from all sixteen values or from a Site. SiteDaoImpl reads it through the getters when binding
 * statements. getLocation turns the stored coordinate text into a Location.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.location.Location;

import kotlin.text.StringsKt;

public final class SiteEntity {
    private final String coverPhotoUrl;
    private final String description;
    private final String fullAddress;
    private final int id;
    private final String country;
    private final String iconUrl;
    private final String instructions;
    private final String latitude;
    private final String locality;
    private final String longitude;
    private final String name;
    private final String partnerIdentifier;
    private final String phone;
    private final String postalCode;
    private final String region;
    private final String streetAddress;

    /**
     * The parameter order is the sites column order that SiteDaoImpl binds at indices 1–16.
     */
    public SiteEntity(int id, String name, String phone, String streetAddress, String fullAddress, String locality, String region, String country, String postalCode, String latitude, String longitude, String coverPhotoUrl, String iconUrl, String instructions, String description, String partnerIdentifier) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.streetAddress = streetAddress;
        this.fullAddress = fullAddress;
        this.locality = locality;
        this.region = region;
        this.country = country;
        this.postalCode = postalCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.coverPhotoUrl = coverPhotoUrl;
        this.iconUrl = iconUrl;
        this.instructions = instructions;
        this.description = description;
        this.partnerIdentifier = partnerIdentifier;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getStreetAddress() {
        return this.streetAddress;
    }

    public final String getFullAddress() {
        return this.fullAddress;
    }

    public final String getLocality() {
        return this.locality;
    }

    public final String getRegion() {
        return this.region;
    }

    public final String getCountry() {
        return this.country;
    }

    public final String getPostalCode() {
        return this.postalCode;
    }

    public final String getLatitude() {
        return this.latitude;
    }

    public final String getLongitude() {
        return this.longitude;
    }

    public final String getCoverPhotoUrl() {
        return this.coverPhotoUrl;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getInstructions() {
        return this.instructions;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getPartnerIdentifier() {
        return this.partnerIdentifier;
    }

    // Null unless both coordinates are present and parse as numbers.
    public final Location getLocation() {
        String latitudeText = this.latitude;
        Location location = null;
        java.lang.Double latitudeValue;
        if (latitudeText != null) {
            latitudeValue = StringsKt.toDoubleOrNull(latitudeText);
        } else {
            latitudeValue = null;
        }
        String longitudeText = this.longitude;
        java.lang.Double longitudeValue;
        if (longitudeText != null) {
            longitudeValue = StringsKt.toDoubleOrNull(longitudeText);
        } else {
            longitudeValue = null;
        }
        if (latitudeValue != null && longitudeValue != null) {
            location = new Location("");
            location.setLatitude(latitudeValue);
            location.setLongitude(longitudeValue);
        }
        return location;
    }

    /**
     * Site's address goes to fullAddress, regionName to region and projectLogoUrl to iconUrl.
     * checkSite is the first argument evaluated, so a null site throws before any getter runs.
     */
    public SiteEntity(Site site) {
        this(checkSite(site).getId(), site.getName(), site.getPhone(), site.getStreetAddress(), site.getAddress(), site.getLocality(), site.getRegionName(), site.getCountry(), site.getPostalCode(), site.getLatitude(), site.getLongitude(), site.getCoverPhotoUrl(), site.getProjectLogoUrl(), site.getInstructions(), site.getDescription(), site.getPartnerIdentifier());
    }

    /**
     * Returns its argument so that the null check can run inside the this(...) call, which must be
     * the constructor's first statement.
     */
    private static final Site checkSite(Site site) {
        Intrinsics.checkNotNullParameter(site, "site");
        return site;
    }
}

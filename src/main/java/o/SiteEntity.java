package o;

import kotlin.jvm.internal.Intrinsics;

import android.location.Location;

import kotlin.text.StringsKt;

/**
 * One row of the `sites` table. Every field except the int id may be null, and coordinates are
 * kept as strings.
 */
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
     * The parameter order matches the column order of the insert in SiteDaoImpl and of toSite.
     * Swapping two String parameters compiles silently and stores data in the wrong columns.
     */
    public SiteEntity(int i, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15) {
        this.id = i;
        this.name = str;
        this.phone = str2;
        this.streetAddress = str3;
        this.fullAddress = str4;
        this.locality = str5;
        this.region = str6;
        this.country = str7;
        this.postalCode = str8;
        this.latitude = str9;
        this.longitude = str10;
        this.coverPhotoUrl = str11;
        this.iconUrl = str12;
        this.instructions = str13;
        this.description = str14;
        this.partnerIdentifier = str15;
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
        String str = this.latitude;
        Location location = null;
        java.lang.Double latitudeValue;
        if (str != null) {
            latitudeValue = StringsKt.toDoubleOrNull(str);
        } else {
            latitudeValue = null;
        }
        String str2 = this.longitude;
        java.lang.Double longitudeValue;
        if (str2 != null) {
            longitudeValue = StringsKt.toDoubleOrNull(str2);
        } else {
            longitudeValue = null;
        }
        if (latitudeValue != null && longitudeValue != null) {
            // The provider name is empty, and only latitude and longitude are set on the Location.
            location = new Location("");
            location.setLatitude(latitudeValue);
            location.setLongitude(longitudeValue);
        }
        return location;
    }

    /**
     * checkSite runs inside the argument list because this(...) must be the first statement. The
     * site is therefore checked before any getter is called.
     */
    public SiteEntity(Site site) {
        this(checkSite(site).getId(), site.getName(), site.getPhone(), site.getStreetAddress(), site.getAddress(), site.getLocality(), site.getRegionName(), site.getCountry(), site.getPostalCode(), site.getLatitude(), site.getLongitude(), site.getCoverPhotoUrl(), site.getProjectLogoUrl(), site.getInstructions(), site.getDescription(), site.getPartnerIdentifier());
    }

    /**
     * Returns its argument unchanged so the check can be used inline in the this(...) call.
     */
    private static final Site checkSite(Site site) {
        Intrinsics.checkNotNullParameter(site, "site");
        return site;
    }
}

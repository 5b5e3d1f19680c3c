/*
 * Holds one site record that Gson maps from JSON through the SerializedName keys, and exposes most
 * fields through getters. equals and hashCode cover the same twenty fields in the same order, so
 * equal sites always hash the same, and toString prints that same set. No code in the class sets
 * any field, so a site built with the implicit constructor has all strings null and id 0 until
 * something like Gson fills it.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;


/**
 * A site.
 */
public final class Site {
    /**
     * The JSON key differs from the field name, so renaming the field is harmless but changing the
     * key breaks mapping.
     */
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("project_accent_color")
    private String projectAccentColor;
    @SerializedName("project_accent_text_color")
    private String projectAccentTextColor;
    @SerializedName("project_logo_url")
    private String projectLogoUrl;
    /**
     * type and id carry no SerializedName annotation, unlike the other fields.
     */
    private String type;
    /**
     * Being an int, this reads 0, not null, when no value was ever set.
     */
    private int id;
    @SerializedName("partner_identifier")
    private String partnerIdentifier;
    @SerializedName("name")
    private String name;
    @SerializedName("address")
    private String address;
    @SerializedName("street_address")
    private String streetAddress;
    @SerializedName("locality")
    private String locality;
    @SerializedName("region")
    private String region;
    @SerializedName("country")
    private String country;
    @SerializedName("postal_code")
    private String postalCode;
    /**
     * Coordinates are kept as strings, and nothing here parses them, so callers must convert and
     * handle bad text.
     */
    @SerializedName("longitude")
    private String longitude;
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("instructions")
    private String instructions;
    @SerializedName("description")
    private String description;
    @SerializedName("cover_photo_url")
    private String coverPhotoUrl;
    /**
     * displayName and the two accent colours have no getter in this class. They appear only in
     * equals, hashCode and toString.
     */
    @SerializedName("phone")
    private String phone;

    public final String getPhone() {
        return this.phone;
    }

    /**
     * Returns the "type".
     */
    public final String getType() {
        return this.type;
    }

    /**
     * Returns the "ID".
     */
    public final int getId() {
        return this.id;
    }

    /**
     * Returns the "partnerIdentifier".
     */
    public final String getPartnerIdentifier() {
        return this.partnerIdentifier;
    }

    /**
     * Returns the "name".
     */
    public final String getName() {
        return this.name;
    }

    /**
     * Returns the "fullAddress".
     */
    public final String getAddress() {
        return this.address;
    }

    /**
     * Returns the "streetAddress".
     */
    public final String getStreetAddress() {
        return this.streetAddress;
    }

    /**
     * Returns the "locality".
     */
    public final String getLocality() {
        return this.locality;
    }

    /**
     * Returns the "region".
     */
    public final String getRegionName() {
        // The getter name differs from the field; this returns the region field.
        return this.region;
    }

    /**
     * Returns the "country".
     */
    public final String getCountry() {
        return this.country;
    }

    /**
     * Returns the "postalCode".
     */
    public final String getPostalCode() {
        return this.postalCode;
    }

    /**
     * Returns the "longitude".
     */
    public final String getLongitude() {
        return this.longitude;
    }

    /**
     * Returns the "latitude".
     */
    public final String getLatitude() {
        return this.latitude;
    }

    /**
     * Returns the "instructions".
     */
    public final String getInstructions() {
        return this.instructions;
    }

    /**
     * Returns the "description".
     */
    public final String getDescription() {
        return this.description;
    }

    /**
     * Returns the "coverPhotoURL".
     */
    public final String getCoverPhotoUrl() {
        return this.coverPhotoUrl;
    }

    /**
     * Returns the "projectLogoURL".
     */
    public final String getProjectLogoUrl() {
        return this.projectLogoUrl;
    }

    /**
     * Implementation of the equals.
     */
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof Site) {
                Site other = (Site) o;
                // The && chain stops at the first field that differs. Intrinsics.areEqual treats
                // two nulls as equal and otherwise calls equals; id is compared with ==.
                if (Intrinsics.areEqual(this.type, other.type) && this.id == other.id && Intrinsics.areEqual(this.partnerIdentifier, other.partnerIdentifier) && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.address, other.address) && Intrinsics.areEqual(this.streetAddress, other.streetAddress) && Intrinsics.areEqual(this.locality, other.locality) && Intrinsics.areEqual(this.region, other.region) && Intrinsics.areEqual(this.country, other.country) && Intrinsics.areEqual(this.postalCode, other.postalCode) && Intrinsics.areEqual(this.longitude, other.longitude) && Intrinsics.areEqual(this.latitude, other.latitude) && Intrinsics.areEqual(this.instructions, other.instructions) && Intrinsics.areEqual(this.description, other.description) && Intrinsics.areEqual(this.coverPhotoUrl, other.coverPhotoUrl) && Intrinsics.areEqual(this.phone, other.phone) && Intrinsics.areEqual(this.displayName, other.displayName) && Intrinsics.areEqual(this.projectAccentColor, other.projectAccentColor) && Intrinsics.areEqual(this.projectAccentTextColor, other.projectAccentTextColor) && Intrinsics.areEqual(this.projectLogoUrl, other.projectLogoUrl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    public int hashCode() {
        // The hash folds each field into result by multiplying by 31 and adding that field's hash,
        // with null counting as 0. The order follows equals, not the field declarations.
        int fieldHash = this.type != null ? this.type.hashCode() : 0;
        // Integer.hashCode returns id itself. With type null and id 5, result starts at 0*31+5 =
        // 5.
        int idHash = Integer.hashCode(this.id);
        int result = fieldHash * 31 + idHash;
        // Each later step multiplies by 31, and int arithmetic wraps on overflow without error.
        // With the other eighteen fields null, the id-5 example ends as 5*31^18 reduced into int
        // range.
        result = result * 31 + (this.partnerIdentifier != null ? this.partnerIdentifier.hashCode() : 0);
        fieldHash = this.name != null ? this.name.hashCode() : 0;
        result = result * 31 + fieldHash;
        fieldHash = this.address != null ? this.address.hashCode() : 0;
        result = result * 31 + fieldHash;
        fieldHash = this.streetAddress != null ? this.streetAddress.hashCode() : 0;
        result = result * 31 + fieldHash;
        fieldHash = this.locality != null ? this.locality.hashCode() : 0;
        result = result * 31 + fieldHash;
        fieldHash = this.region != null ? this.region.hashCode() : 0;
        result = result * 31 + fieldHash;
        fieldHash = this.country != null ? this.country.hashCode() : 0;
        result = result * 31 + fieldHash;
        fieldHash = this.postalCode != null ? this.postalCode.hashCode() : 0;
        result = result * 31 + fieldHash;
        fieldHash = this.longitude != null ? this.longitude.hashCode() : 0;
        result = result * 31 + fieldHash;
        fieldHash = this.latitude != null ? this.latitude.hashCode() : 0;
        result = result * 31 + fieldHash;
        fieldHash = this.instructions != null ? this.instructions.hashCode() : 0;
        result = result * 31 + fieldHash;
        fieldHash = this.description != null ? this.description.hashCode() : 0;
        result = result * 31 + fieldHash;
        fieldHash = this.coverPhotoUrl != null ? this.coverPhotoUrl.hashCode() : 0;
        result = result * 31 + fieldHash;
        fieldHash = this.phone != null ? this.phone.hashCode() : 0;
        result = result * 31 + fieldHash;
        fieldHash = this.displayName != null ? this.displayName.hashCode() : 0;
        result = result * 31 + fieldHash;
        fieldHash = this.projectAccentColor != null ? this.projectAccentColor.hashCode() : 0;
        result = result * 31 + fieldHash;
        fieldHash = this.projectAccentTextColor != null ? this.projectAccentTextColor.hashCode() : 0;
        result = result * 31 + fieldHash;
        fieldHash = this.projectLogoUrl != null ? this.projectLogoUrl.hashCode() : 0;
        result = result * 31 + fieldHash;
        // Any field added to equals must also be folded in here, or equal sites could hash
        // differently.
        return result;
    }


    public String toString() {
        // Some labels differ from field names: address prints as fullAddress, and coverPhotoUrl
        // and projectLogoUrl print with URL in capitals. Search logs by these labels.
        return "Site(type=" + this.type + ", id=" + this.id + ", partnerIdentifier=" + this.partnerIdentifier + ", name=" + this.name + ", fullAddress=" + this.address + ", streetAddress=" + this.streetAddress + ", locality=" + this.locality + ", region=" + this.region + ", country=" + this.country + ", postalCode=" + this.postalCode + ", longitude=" + this.longitude + ", latitude=" + this.latitude + ", instructions=" + this.instructions + ", description=" + this.description + ", coverPhotoURL=" + this.coverPhotoUrl + ", phone=" + this.phone + ", displayName=" + this.displayName + ", projectAccentColor=" + this.projectAccentColor + ", projectAccentTextColor=" + this.projectAccentTextColor + ", projectLogoURL=" + this.projectLogoUrl + ")";
    }
}

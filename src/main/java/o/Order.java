/*
 * Holds one order as read from JSON, covering the order's own timestamps and codes, its site, the
 * project's branding, and the customer's details and rating. Gson's @SerializedName binds each
 * annotated field to a JSON key; id and type carry no annotation, so under Gson's default naming
 * they bind to keys equal to their names. Nothing here sets a field, so the getters only return
 * what deserialization left, and every text or numeric value is kept as given, without parsing or
 * checks. equals, hashCode and toString all walk the same 41 fields in one fixed order, which
 * differs from declaration order.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.google.gson.annotations.SerializedName;

/**
 * No setter or constructor here writes a field, so values arrive only through reflective
 * deserialization, and the object is read-only through this API except for the list returned by
 * getSiteBeaconRegions.
 */
public final class Order {

    /**
     * Declared first, but equals, hashCode and toString place it fourth, after id, orderState and
     * type. Moving declarations changes nothing there, while reordering the field sequence inside
     * hashCode changes the hash values.
     */
    @SerializedName("customer_state")
    private String customerState;

    private int id;

    /**
     * The JSON key is "state", not "orderState", so renaming the field is harmless, but editing
     * the annotation stops it matching that key.
     */
    @SerializedName("state")
    private String orderState;

    /**
     * @return Unique identifier for a single Order
     */
    public final int getId() {
        return this.id;
    }

    /**
     * The current state of the order
     */
    public final String getOrderState() {
        // Returns null when the payload had no "state" value; no allowed set of states is enforced
        // here.
        return this.orderState;
    }

    /**
     * Like id, it has no annotation, so it binds to the JSON key "type" under default naming, and
     * it stays null when absent.
     */
    private String type;

    /**
     * A way to categorize orders
     */
    public final String getType() {
        return this.type;
    }

    /**
     * The state of the customer with respect to this order
     */
    public final String getCustomerState() {
        return this.customerState;
    }

    /**
     * Timestamps are kept as the JSON text. Nothing parses them, so ordering or arithmetic needs
     * parsing by the caller, and equals compares them character by character.
     */
    @SerializedName("arrived_at")
    private String arrivedAt;

    /**
     * @return The time at which the user arrived at the location
     */
    public final String getArrivedAt() {
        // Returns null when the key was absent, since reference fields default to null.
        return this.arrivedAt;
    }


    @SerializedName("created_at")
    private String createdAt;

    /**
     * @return The time at which the Order was created
     */
    public final String getCreatedAt() {
        // createdAt and updatedAt are independent strings, and nothing here ensures one is not
        // earlier than the other.
        return this.createdAt;
    }

    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * The most recent time at which the Order was updated
     */
    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    @SerializedName("redeemed_at")
    private String redeemedAt;

    /**
     * @return The time at which the order was redeemed (if it was)
     */
    public final String getRedeemedAt() {
        // A null here means the payload carried no redeemed_at value; this class doesn't derive
        // redemption from any other field.
        return this.redeemedAt;
    }

    @SerializedName("redemption_code")
    private String redemptionCode;

    /**
     * @return The redemption code associated with this Order
     */
    public final String getRedemptionCode() {
        return this.redemptionCode;
    }

    @SerializedName("eta_at")
    private String etaAt;

    /**
     * @return The estimated time for the Order
     * */
    public final String getEtaAt() {
        // Like the other timestamps, returned as raw text or null.
        return this.etaAt;
    }

    @SerializedName("partner_identifier")
    private String partnerIdentifier;

    /**
     * @return The partner's identifier for this order
     */
    public final String getPartnerIdentifier() {
        return this.partnerIdentifier;
    }

    @SerializedName("display_name")
    private String displayName;

    /**
     * @return The name to be displayed for the order
     */
    public final String getDisplayName() {
        return this.displayName;
    }

    @SerializedName("display_detail")
    private String displayDetail;

    /**
     * @return The detail to be displayed for the order
     */
    public final String getDisplayDetail() {
        return this.displayDetail;
    }

    /**
     * Like id, a primitive: it stays 0 when site_id is missing, while the site's text fields stay
     * null.
     */
    @SerializedName("site_id")
    private int siteId;

    /**
     * @return The identifier for the site related to this order
     */
    public final int getSiteId() {
        return this.siteId;
    }

    @SerializedName("site_partner_identifier")
    private String sitePartnerId;

    /**
     * @return The partner's identifier for the site
     */
    public final String getSitePartnerId() {
        return this.sitePartnerId;
    }

    @SerializedName("site_name")
    private String siteName;

    /**
     * @return The name of the site related to this order
     */
    public final String getSiteName() {
        return this.siteName;
    }

    @SerializedName("site_phone")
    private String sitePhone;

    /**
     * @return The site's phone number
     */
    public final String getSitePhone() {
        return this.sitePhone;
    }

    @SerializedName("site_street_address")
    private String siteStreetAddress;

    /**
     * @return The site's street address
     */
    public final String getSiteStreetAddress() {
        return this.siteStreetAddress;
    }

    @SerializedName("site_full_address")
    private String siteFullAddress;

    /**
     * @return The site's full address
     */
    public final String getSiteFullAddress() {
        return this.siteFullAddress;
    }

    @SerializedName("site_locality")
    private String siteLocality;

    /**
     * @return The site's locality
     */
    public final String getSiteLocality() {
        return this.siteLocality;
    }

    @SerializedName("site_region")
    private String siteRegion;

    /**
     * @return The site's region
     */
    public final String getSiteRegion() {
        return this.siteRegion;
    }

    @SerializedName("site_country")
    private String siteCountry;

    /**
     * @return The site's country
     */
    public final String getSiteCountry() {
        return this.siteCountry;
    }

    @SerializedName("site_postal_code")
    private String sitePostalCode;

    /**
     * @return The site's postal code
     */
    public final String getSitePostalCode() {
        return this.sitePostalCode;
    }

    /**
     * Coordinates are strings, so equals compares text: "-73.5" and "-73.50" make two orders
     * unequal even at the same point. Callers must parse them before doing math and must handle
     * null.
     */
    @SerializedName("site_longitude")
    private String siteLongitude;

    /**
     * @return The site's longitude
     */
    public final String getSiteLongitude() {
        return this.siteLongitude;
    }

    @SerializedName("site_latitude")
    private String siteLatitude;

    /**
     * @return The site's latitude
     */
    public final String getSiteLatitude() {
        // Latitude and longitude map to separate keys, so one may be null while the other is set.
        return this.siteLatitude;
    }

    @SerializedName("site_instructions")
    private String siteInstructions;

    /**
     * @return Instructions for the site associated with this order
     */
    public final String getSiteInstructions() {
        return this.siteInstructions;
    }

    @SerializedName("site_description")
    private String siteDescription;

    /**
     * @return The description of the site associated with this order
     */
    public final String getSiteDescription() {
        return this.siteDescription;
    }

    @SerializedName("site_cover_photo_url")
    private String siteCoverPhotoUrl;

    /**
     * @return URL of the site's cover photo
     */
    public final String getSiteCoverPhotoUrl() {
        return this.siteCoverPhotoUrl;
    }

    /**
     * Gson builds this list from a JSON array, and it is null, not empty, when the key is absent.
     * Equality and hashing use List semantics, so element order matters, and each element's
     * comparison rests on BeaconRegion's own equals and hashCode.
     */
    @SerializedName("site_beacon_regions")
    private List<BeaconRegion> siteBeaconRegions;

    /**
     * @return The site's beacon regions
     * @see BeaconRegion
     * */
    public final List<BeaconRegion> getSiteBeaconRegions(){
        // Hands out the stored list itself, the same instance equals and hashCode read, so any
        // change made through it changes how this order compares and hashes.
        return this.siteBeaconRegions;
    }

    /**
     * The color is held as given in the JSON, and no format is checked here.
     */
    @SerializedName("project_accent_color")
    private String projectAccentColor;

    /**
     * @return The project's accent color
     */
    public final String getProjectAccentColor() {
        return this.projectAccentColor;
    }

    @SerializedName("project_accent_text_color")
    private String projectAccentTextColor;

    /**
     * @return The project's accent text color
     */
    public final String getProjectAccentTextColor() {
        return this.projectAccentTextColor;
    }

    @SerializedName("project_logo_url")
    private String projectLogoUrl;

    /**
     * @return The project logo Url
     */
    public final String getProjectLogoUrl() {
        return this.projectLogoUrl;
    }

    @SerializedName("pickup_window")
    private String pickupWindow;

    /**
     * @return The pickup window of the order
     */
    public final String getPickupWindow() {
        // Kept as a single string; any start and end times inside it are not split or parsed here.
        return this.pickupWindow;
    }

    @SerializedName("pickup_type")
    private String pickupType;

    /**
     * @return The pickup type of the order
     */
    public final String getPickupType() {
        return this.pickupType;
    }

    /**
     * Unlike id and siteId, the customer identifier is a String, so numeric-looking values compare
     * as text.
     */
    @SerializedName("customer_id")
    private String customerId;

    /**
     * @return The identifier for the customer on the order
     */
    public final String getCustomerId() {
        return this.customerId;
    }

    @SerializedName("customer_name")
    private String customerName;

    /**
     * @return The name of the customer on the order
     */
    public final String getCustomerName() {
        return this.customerName;
    }

    @SerializedName("customer_car_type")
    private String customerCarType;

    /**
     * @return The type of the customer's car
     */
    public final String getCustomerCarType() {
        return this.customerCarType;
    }

    @SerializedName("customer_car_color")
    private String customerCarColor;

    /**
     * @return The color of the customer's car
     */
    public final String getCustomerCarColor() {
        return this.customerCarColor;
    }

    @SerializedName("customer_license_plate")
    private String customerLicensePlate;

    /**
     * @return The license plate of the customer's car
     */
    public final String getCustomerLicensePlate() {
        return this.customerLicensePlate;
    }

    /**
     * Boxed, so an absent or null rating stays null instead of collapsing to 0 as id and siteId
     * do. A rating of 0 and no rating are therefore distinct.
     */
    @SerializedName("customer_rating_value")
    private Integer customerRatingValue;

    /**
     * @return The rating value the customer left on the order
     */
    public final Integer getCustomerRatingValue() {
        // May return null; assigning the result to an int unboxes it and throws
        // NullPointerException in that case.
        return this.customerRatingValue;
    }

    @SerializedName("customer_rating_comments")
    private String customerRatingComments;

    /**
     * @return The rating comments the customer left on the order, if any
     */
    public final String getCustomerRatingComments() {
        return this.customerRatingComments;
    }

/**
 * Value equality over all 41 fields, using == for the two ints and Intrinsics.areEqual for the
 * reference fields. Because the class is final, the instanceof test keeps equality symmetric,
 * since no subclass can compare differently.
 */
@Override
public boolean equals(Object o) {
  // A reference to the same object skips every field check and falls through to the final return
  // true.
  if (this != o) {
    // instanceof is false for null, so equals(null) reaches the outer return false.
    if (o instanceof Order) {
      Order that = (Order) o;
      // The int tests are the cheapest checks, and id goes first, so orders with different ids
      // fail before any string is compared.
      if (this.id == that.id) {
        // areEqual treats two nulls as equal and a null and a non-null as unequal; otherwise it
        // calls equals on this side's value. A missing field therefore matches only another
        // missing field.
        if (Intrinsics.areEqual(this.orderState, that.orderState)) {
          if (Intrinsics.areEqual(this.type, that.type)) {
            if (Intrinsics.areEqual(this.customerState, that.customerState)) {
              if (Intrinsics.areEqual(this.arrivedAt, that.arrivedAt)) {
                if (Intrinsics.areEqual(this.createdAt, that.createdAt)) {
                  if (Intrinsics.areEqual(this.updatedAt, that.updatedAt)) {
                    if (Intrinsics.areEqual(this.redeemedAt, that.redeemedAt)) {
                      if (Intrinsics.areEqual(this.redemptionCode, that.redemptionCode)) {
                        if (Intrinsics.areEqual(this.etaAt, that.etaAt)) {
                          if (Intrinsics.areEqual(this.partnerIdentifier, that.partnerIdentifier)) {
                            if (Intrinsics.areEqual(this.displayName, that.displayName)) {
                              if (Intrinsics.areEqual(this.displayDetail, that.displayDetail)) {
                                // siteId sits in the same position here as in hashCode and
                                // toString, right after displayDetail.
                                if (this.siteId == that.siteId) {
                                  if (Intrinsics.areEqual(this.sitePartnerId, that.sitePartnerId)) {
                                    if (Intrinsics.areEqual(this.siteName, that.siteName)) {
                                      if (Intrinsics.areEqual(this.sitePhone, that.sitePhone)) {
                                        if (Intrinsics.areEqual(this.siteStreetAddress, that.siteStreetAddress)) {
                                          if (Intrinsics.areEqual(this.siteFullAddress, that.siteFullAddress)) {
                                            if (Intrinsics.areEqual(this.siteLocality, that.siteLocality)) {
                                              if (Intrinsics.areEqual(this.siteRegion, that.siteRegion)) {
                                                if (Intrinsics.areEqual(this.siteCountry, that.siteCountry)) {
                                                  if (Intrinsics.areEqual(this.sitePostalCode, that.sitePostalCode)) {
                                                    if (Intrinsics.areEqual(this.siteLongitude, that.siteLongitude)) {
                                                      if (Intrinsics.areEqual(this.siteLatitude, that.siteLatitude)) {
                                                        if (Intrinsics.areEqual(this.siteInstructions, that.siteInstructions)) {
                                                          if (Intrinsics.areEqual(this.siteDescription, that.siteDescription)) {
                                                            if (Intrinsics.areEqual(this.siteCoverPhotoUrl, that.siteCoverPhotoUrl)) {
                                                              // Delegates to List.equals: both lists must have the
                                                              // same size and pairwise equal elements in the same
                                                              // order.
                                                              if (Intrinsics.areEqual(this.siteBeaconRegions, that.siteBeaconRegions)) {
                                                                if (Intrinsics.areEqual(this.projectAccentColor, that.projectAccentColor)) {
                                                                  if (Intrinsics.areEqual(this.projectAccentTextColor, that.projectAccentTextColor)) {
                                                                    if (Intrinsics.areEqual(this.projectLogoUrl, that.projectLogoUrl)) {
                                                                      if (Intrinsics.areEqual(this.pickupWindow, that.pickupWindow)) {
                                                                        if (Intrinsics.areEqual(this.pickupType, that.pickupType)) {
                                                                          if (Intrinsics.areEqual(this.customerId, that.customerId)) {
                                                                            if (Intrinsics.areEqual(this.customerName, that.customerName)) {
                                                                              if (Intrinsics.areEqual(this.customerCarType, that.customerCarType)) {
                                                                                if (Intrinsics.areEqual(this.customerCarColor, that.customerCarColor)) {
                                                                                  if (Intrinsics.areEqual(this.customerLicensePlate, that.customerLicensePlate)) {
                                                                                    // Integers compare by value, not by reference: two
                                                                                    // distinct Integer objects holding 500 are equal
                                                                                    // here, even though == on them would be false.
                                                                                    if (Intrinsics.areEqual(this.customerRatingValue, that.customerRatingValue)) {
                                                                                      if (Intrinsics.areEqual(this.customerRatingComments, that.customerRatingComments)) {
                                                                                        // Reached only when every nested test passed.
                                                                                        return true;
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // Any single mismatching field lands here.
      return false;
    }
    // Reached when o is null or not an Order.
    return false;
  }
  // Only the identical-reference case arrives here.
  return true;
}

/**
 * Must stay aligned with equals: a field added to or removed from one must be matched in the
 * other, or equal orders could hash differently.
 */
@Override
public int hashCode() {
  // Folds the fields in equals order as h = h * 31 + fieldHash, using 0 for nulls and the value
  // itself for ints; int overflow wraps silently. For id = 2 and orderState "a" (hash 97): 2 * 31
  // + 97 = 159. A null type then gives 159 * 31 + 0 = 4929, and so on through all 41 fields.
  return ((((((((((((((((((((((((((((((((((((((((Integer.hashCode(this.id) * 31
      + (this.orderState != null ? this.orderState.hashCode() : 0)) * 31
      + (this.type != null ? this.type.hashCode() : 0)) * 31
      + (this.customerState != null ? this.customerState.hashCode() : 0)) * 31
      + (this.arrivedAt != null ? this.arrivedAt.hashCode() : 0)) * 31
      + (this.createdAt != null ? this.createdAt.hashCode() : 0)) * 31
      + (this.updatedAt != null ? this.updatedAt.hashCode() : 0)) * 31
      + (this.redeemedAt != null ? this.redeemedAt.hashCode() : 0)) * 31
      + (this.redemptionCode != null ? this.redemptionCode.hashCode() : 0)) * 31
      + (this.etaAt != null ? this.etaAt.hashCode() : 0)) * 31
      + (this.partnerIdentifier != null ? this.partnerIdentifier.hashCode() : 0)) * 31
      + (this.displayName != null ? this.displayName.hashCode() : 0)) * 31
      + (this.displayDetail != null ? this.displayDetail.hashCode() : 0)) * 31
      + Integer.hashCode(this.siteId)) * 31
      + (this.sitePartnerId != null ? this.sitePartnerId.hashCode() : 0)) * 31
      + (this.siteName != null ? this.siteName.hashCode() : 0)) * 31
      + (this.sitePhone != null ? this.sitePhone.hashCode() : 0)) * 31
      + (this.siteStreetAddress != null ? this.siteStreetAddress.hashCode() : 0)) * 31
      + (this.siteFullAddress != null ? this.siteFullAddress.hashCode() : 0)) * 31
      + (this.siteLocality != null ? this.siteLocality.hashCode() : 0)) * 31
      + (this.siteRegion != null ? this.siteRegion.hashCode() : 0)) * 31
      + (this.siteCountry != null ? this.siteCountry.hashCode() : 0)) * 31
      + (this.sitePostalCode != null ? this.sitePostalCode.hashCode() : 0)) * 31
      + (this.siteLongitude != null ? this.siteLongitude.hashCode() : 0)) * 31
      + (this.siteLatitude != null ? this.siteLatitude.hashCode() : 0)) * 31
      + (this.siteInstructions != null ? this.siteInstructions.hashCode() : 0)) * 31
      + (this.siteDescription != null ? this.siteDescription.hashCode() : 0)) * 31
      + (this.siteCoverPhotoUrl != null ? this.siteCoverPhotoUrl.hashCode() : 0)) * 31
      + (this.siteBeaconRegions != null ? this.siteBeaconRegions.hashCode() : 0)) * 31
      + (this.projectAccentColor != null ? this.projectAccentColor.hashCode() : 0)) * 31
      + (this.projectAccentTextColor != null ? this.projectAccentTextColor.hashCode() : 0)) * 31
      + (this.projectLogoUrl != null ? this.projectLogoUrl.hashCode() : 0)) * 31
      + (this.pickupWindow != null ? this.pickupWindow.hashCode() : 0)) * 31
      + (this.pickupType != null ? this.pickupType.hashCode() : 0)) * 31
      + (this.customerId != null ? this.customerId.hashCode() : 0)) * 31
      + (this.customerName != null ? this.customerName.hashCode() : 0)) * 31
      + (this.customerCarType != null ? this.customerCarType.hashCode() : 0)) * 31
      + (this.customerCarColor != null ? this.customerCarColor.hashCode() : 0)) * 31
      + (this.customerLicensePlate != null ? this.customerLicensePlate.hashCode() : 0)) * 31
      + (this.customerRatingValue != null ? this.customerRatingValue.hashCode() : 0)) * 31
      + (this.customerRatingComments != null ? this.customerRatingComments.hashCode() : 0));
}

/**
 * Prints fields in equals order; nulls appear as the text null, and the beacon list uses its own
 * toString.
 */
@Override
public String toString() {
  // Two labels differ from their field names: siteCoverPhotoUrl prints as siteCoverPhotoURL and
  // projectLogoUrl as projectLogoURL, so searches over this output must use those spellings.
  return "Order(id=" + this.id + ", orderState=" + this.orderState + ", type=" + this.type + ", customerState=" + this.customerState + ", arrivedAt=" + this.arrivedAt + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", redeemedAt=" + this.redeemedAt + ", redemptionCode=" + this.redemptionCode + ", etaAt=" + this.etaAt + ", partnerIdentifier=" + this.partnerIdentifier + ", displayName=" + this.displayName + ", displayDetail=" + this.displayDetail + ", siteId=" + this.siteId + ", sitePartnerId=" + this.sitePartnerId + ", siteName=" + this.siteName + ", sitePhone=" + this.sitePhone + ", siteStreetAddress=" + this.siteStreetAddress + ", siteFullAddress=" + this.siteFullAddress + ", siteLocality=" + this.siteLocality + ", siteRegion=" + this.siteRegion + ", siteCountry=" + this.siteCountry + ", sitePostalCode=" + this.sitePostalCode + ", siteLongitude=" + this.siteLongitude + ", siteLatitude=" + this.siteLatitude + ", siteInstructions=" + this.siteInstructions + ", siteDescription=" + this.siteDescription + ", siteCoverPhotoURL=" + this.siteCoverPhotoUrl + ", siteBeaconRegions=" + this.siteBeaconRegions + ", projectAccentColor=" + this.projectAccentColor + ", projectAccentTextColor=" + this.projectAccentTextColor + ", projectLogoURL=" + this.projectLogoUrl + ", pickupWindow=" + this.pickupWindow + ", pickupType=" + this.pickupType + ", customerId=" + this.customerId + ", customerName=" + this.customerName + ", customerCarType=" + this.customerCarType + ", customerCarColor=" + this.customerCarColor + ", customerLicensePlate=" + this.customerLicensePlate + ", customerRatingValue=" + this.customerRatingValue + ", customerRatingComments=" + this.customerRatingComments + ")";
}
}

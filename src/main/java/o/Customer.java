/*
 * Holds one customer record made of an integer id and fourteen strings, with a getter per field
 * but no setters or constructor, so nothing in the class assigns the fields. The @SerializedName
 * annotations map snake_case JSON keys such as api_token and created_at onto them when Gson fills
 * the object. equals, hashCode and toString walk the fields in the same order. The hash agrees
 * with equals because both treat two nulls as matching and use String's own equality and hash.
 */
package o;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value holder. equals, hashCode and toString all cover the same fifteen fields, so a field added
 * to one must be added to the other two.
 */
public final class Customer {
    /**
     * Compared with == in equals and hashed with Integer.hashCode, which returns the int itself,
     * so id 7 contributes 7 before the first multiply by 31.
     */
    private int id;
    /**
     * Gson reads this from the api_token key, and toString prints it as stored along with every
     * other field.
     */
    @SerializedName("api_token")
    private String apiToken;
    /**
     * The timestamp fields stay plain strings; nothing here parses them, so whatever format the
     * JSON carries is kept as given.
     */
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("deleted_at")
    private String deletedAt;
    private String email;
    private String name;
    private String phone;
    @SerializedName("car_type")
    private String carType;
    @SerializedName("car_color")
    private String carColor;
    @SerializedName("license_plate")
    private String licensePlate;
    private String address;
    private String note;
    private String company;
    @SerializedName("avatar_url")
    private String avatarUrl;

    /**
     * Getters hand back the stored values directly, and with no setters a caller cannot change a
     * Customer through this class.
     */
    public final int getId() {
        return this.id;
    }

    public final String getApiToken() {
        return this.apiToken;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final String getUpdatedAt() {
        return this.updatedAt;
    }

    public final String getDeletedAt() {
        return this.deletedAt;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getCarType() {
        return this.carType;
    }

    public final String getCarColor() {
        return this.carColor;
    }

    public final String getLicensePlate() {
        return this.licensePlate;
    }

    public final String getAddress() {
        return this.address;
    }

    public final String getNote() {
        return this.note;
    }

    public final String getCompany() {
        return this.company;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        // The same reference returns true at once, skipping the fifteen comparisons.
        if (this != obj) {
            if (obj instanceof Customer) {
                Customer customer = (Customer) obj;
                // Every field must match: id by ==, the strings through Intrinsics.areEqual. A null obj or
                // an object of another class fails the instanceof check and gives false.
                if ((this.id == customer.id) && Intrinsics.areEqual(this.apiToken, customer.apiToken) && Intrinsics.areEqual(this.createdAt, customer.createdAt) && Intrinsics.areEqual(this.updatedAt, customer.updatedAt) && Intrinsics.areEqual(this.deletedAt, customer.deletedAt) && Intrinsics.areEqual(this.email, customer.email) && Intrinsics.areEqual(this.name, customer.name) && Intrinsics.areEqual(this.phone, customer.phone) && Intrinsics.areEqual(this.carType, customer.carType) && Intrinsics.areEqual(this.carColor, customer.carColor) && Intrinsics.areEqual(this.licensePlate, customer.licensePlate) && Intrinsics.areEqual(this.address, customer.address) && Intrinsics.areEqual(this.note, customer.note) && Intrinsics.areEqual(this.company, customer.company) && Intrinsics.areEqual(this.avatarUrl, customer.avatarUrl)) {
                    return true;
                }
            }
            // Reached when obj is not a Customer or any one field differs, since the && chain
            // stops at the first mismatch.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step is hash * 31 + field hash, with null counting as 0 and int overflow wrapping
        // silently. With id 2 and every string null the result is 2 * 31^14 wrapped to 32 bits.
        int idHash = Integer.hashCode(this.id);
        String apiToken = this.apiToken;
        // Stays 0 when licensePlate is null, the same null-as-0 rule the inline ternaries apply to
        // the other strings.
        int licensePlateHash = 0;
        int hashCode = (idHash * 31) + (apiToken != null ? apiToken.hashCode() : 0);
        String createdAt = this.createdAt;
        int hashCode2 = (hashCode * 31) + (createdAt != null ? createdAt.hashCode() : 0);
        String updatedAt = this.updatedAt;
        int hashCode3 = (hashCode2 * 31) + (updatedAt != null ? updatedAt.hashCode() : 0);
        String deletedAt = this.deletedAt;
        int hashCode4 = (hashCode3 * 31) + (deletedAt != null ? deletedAt.hashCode() : 0);
        String email = this.email;
        int hashCode5 = (hashCode4 * 31) + (email != null ? email.hashCode() : 0);
        String name = this.name;
        int hashCode6 = (hashCode5 * 31) + (name != null ? name.hashCode() : 0);
        String phone = this.phone;
        int hashCode7 = (hashCode6 * 31) + (phone != null ? phone.hashCode() : 0);
        String carType = this.carType;
        int hashCode8 = (hashCode7 * 31) + (carType != null ? carType.hashCode() : 0);
        String carColor = this.carColor;
        int hashCode9 = (hashCode8 * 31) + (carColor != null ? carColor.hashCode() : 0);
        String licensePlate = this.licensePlate;
        if (licensePlate != null) {
            licensePlateHash = licensePlate.hashCode();
        }
        // At this point the running hash covers id and ten strings; the loop below adds the last
        // four.
        int result = (hashCode9 * 31) + licensePlateHash;
        // Folds address, note, company and avatarUrl in that order, which is also the order equals
        // and toString use; swapping them would change every hash value but not equality. The
        // array is built anew on each call.
        for (String field : new String[]{this.address, this.note, this.company, this.avatarUrl}) {
            result = (result * 31) + (field != null ? field.hashCode() : 0);
        }
        return result;
    }

    public String toString() {
        // Concatenation renders a null field as the text null, so a Customer with only id 3 set
        // prints Customer(id=3, apiToken=null, ... avatarUrl=null).
        return "Customer(id=" + this.id + ", apiToken=" + this.apiToken + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", deletedAt=" + this.deletedAt + ", email=" + this.email + ", name=" + this.name + ", phone=" + this.phone + ", carType=" + this.carType + ", carColor=" + this.carColor + ", licensePlate=" + this.licensePlate + ", address=" + this.address + ", note=" + this.note + ", company=" + this.company + ", avatarUrl=" + this.avatarUrl + ")";
    }
}

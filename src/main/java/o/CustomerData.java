/*
 * Immutable value of a name, a phone, three car strings and two boolean flags, all fixed at
 * construction and with no getters. The @SerializedName annotations give Gson the snake_case keys
 * car_type, car_color, license_plate, terms_of_service and age_verification. equals compares the
 * five strings null-safely and the flags with ==, and hashCode combines the same seven fields so
 * equal objects hash alike.
 */
package o;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerData {
    private final String name;
    private final String phone;
    @SerializedName("car_type")
    private final String carType;
    @SerializedName("car_color")
    private final String carColor;
    @SerializedName("license_plate")
    private final String licensePlate;
    /**
     * Both flags serialize as JSON booleans, and each adds 1 when true and 0 when false to the
     * hash.
     */
    @SerializedName("terms_of_service")
    private final boolean termsOfService;
    @SerializedName("age_verification")
    private final boolean ageVerification;

    public CustomerData(String name, String phone, String carType, String carColor, String licensePlate, boolean termsOfService, boolean ageVerification) {
        // Only name goes through checkNotNullParameter. The other arguments, including null strings, are stored
        // as given.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.phone = phone;
        this.carType = carType;
        this.carColor = carColor;
        this.licensePlate = licensePlate;
        this.termsOfService = termsOfService;
        this.ageVerification = ageVerification;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (obj instanceof CustomerData) {
                CustomerData customerData = (CustomerData) obj;
                if (Intrinsics.areEqual(this.name, customerData.name) && Intrinsics.areEqual(this.phone, customerData.phone) && Intrinsics.areEqual(this.carType, customerData.carType) && Intrinsics.areEqual(this.carColor, customerData.carColor) && Intrinsics.areEqual(this.licensePlate, customerData.licensePlate) && this.termsOfService == customerData.termsOfService && this.ageVerification == customerData.ageVerification) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Left at 0 when licensePlate is null, matching the null-as-0 rule of the other strings.
        int licensePlateHash = 0;
        String name = this.name;
        // Each step adds the field hash and then multiplies by 31. This yields the same value as
        // the hash * 31 + field form, with the last field, ageHash, added after the final
        // multiply.
        int hashCode = (name != null ? name.hashCode() : 0) * 31;
        String phone = this.phone;
        int hashCode2 = (hashCode + (phone != null ? phone.hashCode() : 0)) * 31;
        String carType = this.carType;
        int hashCode3 = (hashCode2 + (carType != null ? carType.hashCode() : 0)) * 31;
        String carColor = this.carColor;
        int hashCode4 = (hashCode3 + (carColor != null ? carColor.hashCode() : 0)) * 31;
        String licensePlate = this.licensePlate;
        if (licensePlate != null) {
            licensePlateHash = licensePlate.hashCode();
        }
        int stringsHash = (hashCode4 + licensePlateHash) * 31;
        boolean termsOfService = this.termsOfService;
        // ageVerified starts true and is overwritten only when ageVerification is false, so
        // ageHash ends as 1 exactly when ageVerification is true, like termsHash.
        boolean ageVerified = true;
        int termsHash = termsOfService ? 1 : 0;
        int hash = (stringsHash + termsHash) * 31;
        boolean ageVerification = this.ageVerification;
        if (!ageVerification) {
            ageVerified = ageVerification;
        }
        int ageHash = ageVerified ? 1 : 0;
        // With every string null and both flags true, stringsHash is 0, hash is (0 + 1) * 31 = 31,
        // and the result is 32.
        return hash + ageHash;
    }

    public String toString() {
        return "CustomerData(name=" + this.name + ", phone=" + this.phone + ", carType=" + this.carType + ", carColor=" + this.carColor + ", licensePlate=" + this.licensePlate + ", termsOfService=" + this.termsOfService + ", ageVerification=" + this.ageVerification + ")";
    }
}

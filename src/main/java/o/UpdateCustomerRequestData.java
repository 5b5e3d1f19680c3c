/*
 * Carries a customer's name, phone and car details, with Gson keys set by SerializedName on the
 * three car fields. The constructor insists on a non-null name and accepts null for the other four
 * fields. equals, hashCode and toString all use the same five fields in the same order.
 */
package o;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;


/**
 * The data sent to update a customer.
 */
public final class UpdateCustomerRequestData {
    /**
     * name and phone have no SerializedName, so Gson uses the field names themselves as keys.
     */
    private final String name;
    private final String phone;
    @SerializedName("car_type")
    private final String carType;
    @SerializedName("car_color")
    private final String carColor;
    @SerializedName("license_plate")
    private final String licensePlate;

    /**
     * Constructor.
     *
     */
    public UpdateCustomerRequestData(final String name, final String phone, final String carType, final String carColor, final String licensePlate) {
        super();
        // Only name is checked; a null name throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.phone = phone;
        this.carType = carType;
        this.carColor = carColor;
        this.licensePlate = licensePlate;
    }

    /*
    @Override
    */

    /**
     * Implementation of the equals.
     */
    public boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof UpdateCustomerRequestData) {
                UpdateCustomerRequestData other = (UpdateCustomerRequestData) o;
                // Intrinsics.areEqual counts two nulls as equal, so two requests with only the
                // same name and all else null are equal.
                if (Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.phone, other.phone) && Intrinsics.areEqual(this.carType, other.carType) && Intrinsics.areEqual(this.carColor, other.carColor) && Intrinsics.areEqual(this.licensePlate, other.licensePlate)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


    public int hashCode() {
        // Uses the 31-multiplier chain with null as 0. With name "a" (hash 97) and the rest null:
        // 97*31 = 3007, then 93217, then 2889727, then 89581537, which is returned.
        int fieldHash = this.name != null ? this.name.hashCode() : 0;
        int nameResult = fieldHash * 31;
        fieldHash = this.phone != null ? this.phone.hashCode() : 0;
        int result = (nameResult + fieldHash) * 31;
        fieldHash = this.carType != null ? this.carType.hashCode() : 0;
        result = (result + fieldHash) * 31;
        fieldHash = this.carColor != null ? this.carColor.hashCode() : 0;
        result = (result + fieldHash) * 31;
        fieldHash = this.licensePlate != null ? this.licensePlate.hashCode() : 0;
        // The last field is added without a further multiply, so the result equals name*31^4 +
        // phone*31^3 + carType*31^2 + carColor*31 + licensePlate, wrapping in int.
        return result + fieldHash;
    }


    public String toString() {
        return "UpdateCustomerRequestData(name=" + this.name + ", phone=" + this.phone + ", carType=" + this.carType + ", carColor=" + this.carColor + ", licensePlate=" + this.licensePlate + ")";
    }
}

/*
 * Holds a customer's name, phone and car details with value equality, so two instances with the
 * same five fields are equal and hash alike. Only phone may be null. The main constructor checks
 * the other four, and the no-argument constructor fills them with empty strings.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerInfo {
    private String name;
    private String phone;
    private String licensePlate;
    private String carType;
    private String carColor;

    /**
     * The parameter order is name, phone, carType, carColor, licensePlate, which differs from the
     * field order. Callers pass values by position, so swapping carType and licensePlate would
     * still compile and store the wrong values.
     */
    public CustomerInfo(String name, String phone, String carType, String carColor, String licensePlate) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(carType, "carType");
        Intrinsics.checkNotNullParameter(carColor, "carColor");
        Intrinsics.checkNotNullParameter(licensePlate, "licensePlate");
        this.name = name;
        this.phone = phone;
        this.carType = carType;
        this.carColor = carColor;
        this.licensePlate = licensePlate;
    }

    /**
     * Each set bit in mask swaps in a default: 1 name, 2 phone, 4 carType, 8 carColor, 16
     * licensePlate. Phone defaults to null and the rest to "". For mask 5, name and carType become
     * "" and the other three arguments are used.
     */
    public /* synthetic */ CustomerInfo(String name, String phone, String carType, String carColor, String licensePlate, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? null : phone, (mask & 4) != 0 ? "" : carType, (mask & 8) != 0 ? "" : carColor, (mask & 16) != 0 ? "" : licensePlate);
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

    public CustomerInfo() {
        // Mask 31 sets all five bits, so every field takes its default: four empty strings and a
        // null phone.
        this(null, null, null, null, null, 31, null);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CustomerInfo) {
                CustomerInfo customerInfo = (CustomerInfo) other;
                if (Intrinsics.areEqual(this.name, customerInfo.name) && Intrinsics.areEqual(this.phone, customerInfo.phone) && Intrinsics.areEqual(this.carType, customerInfo.carType) && Intrinsics.areEqual(this.carColor, customerInfo.carColor) && Intrinsics.areEqual(this.licensePlate, customerInfo.licensePlate)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Combines the field hashes with multiplier 31 in the order name, phone, carType, carColor,
     * licensePlate, which agrees with equals. A null field adds 0.
     */
    public int hashCode() {
        String name = this.name;
        int licensePlateHash = 0;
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
        return hashCode4 + licensePlateHash;
    }

    public String toString() {
        return "CustomerInfo(name=" + this.name + ", phone=" + this.phone + ", carType=" + this.carType + ", carColor=" + this.carColor + ", licensePlate=" + this.licensePlate + ")";
    }
}

/*
 * A mutable, serializable record of a person's name, postal address, contact details, notes and
 * two timestamps. Each field has a getter and setter pair that share one method name. The verified
 * getter does more than return its flag. Before returning, it runs a check through CheckCache and
 * reuses a recent result that lives in static fields shared by all instances. When the two values
 * in that result differ, it throws instead of returning. assign routes a string to one of six
 * contact fields by number.
 */
package o;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

import java.io.Serializable;
import java.sql.Date;

public class AddressRecord implements Serializable {
    /**
     * Pinning the value lets Java serialization read streams written before later compatible
     * edits, such as reordering or adding fields.
     */
    private static final long serialVersionUID = -3756789285972482467L;
    private Boolean active;
    private String postcode;
    private String building;
    private String suburb;
    private String alias;
    private String region;
    private String street;

    public Boolean active() {
        return active;
    }

    public void active(Boolean active) {
        this.active = active;
    }

    public String building() {
        return building;
    }

    public void building(String building) {
        this.building = building;
    }

    public String surname() {
        return surname;
    }

    public void surname(String surname) {
        this.surname = surname;
    }

    public String firstName() {
        return firstName;
    }

    public void firstName(String firstName) {
        this.firstName = firstName;
    }

    private String surname;
    private String firstName;
    private String province;
    private String nickname;

    public String province() {
        return province;
    }

    public void province(String province) {
        this.province = province;
    }

    public String nickname() {
        return nickname;
    }

    public void nickname(String nickname) {
        this.nickname = nickname;
    }

    public String street() {
        return street;
    }

    public void street(String street) {
        this.street = street;
    }

    public String city() {
        return city;
    }

    public void city(String city) {
        this.city = city;
    }

    private String city;

    public String postcode() {
        return postcode;
    }

    public void postcode(String postcode) {
        this.postcode = postcode;
    }

    public String alias() {
        return alias;
    }

    public void alias(String alias) {
        this.alias = alias;
    }

    public String region() {
        return region;
    }

    public void region(String region) {
        this.region = region;
    }

    public String district() {
        return district;
    }

    public void district(String district) {
        this.district = district;
    }

    private String district;

    public String company() {
        return company;
    }

    public void company(String company) {
        this.company = company;
    }

    private String company;

    public String middleName() {
        return middleName;
    }

    public void middleName(String middleName) {
        this.middleName = middleName;
    }

    private String middleName;

    public Date createdAt() {
        return createdAt;
    }

    public void createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    private Date createdAt;

    public Date updatedAt() {
        return updatedAt;
    }

    public void updatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String firstLine() {
        return firstLine;
    }

    public void firstLine(String firstLine) {
        this.firstLine = firstLine;
    }

    public String landmark() {
        return landmark;
    }

    public void landmark(String landmark) {
        this.landmark = landmark;
    }

    private Date updatedAt;
    private String firstLine;

    public String lastName() {
        return lastName;
    }

    public void lastName(String lastName) {
        this.lastName = lastName;
    }

    public String notes() {
        return notes;
    }

    public void notes(String notes) {
        this.notes = notes;
    }

    public String country() {
        return country;
    }

    public void country(String country) {
        this.country = country;
    }

    public String phoneNumber() {
        return phoneNumber;
    }

    public void phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String website() {
        return website;
    }

    public void website(String website) {
        this.website = website;
    }

    public String emailAddress() {
        return emailAddress;
    }

    public void emailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String addressLine2() {
        return addressLine2;
    }

    public void addressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String suburb() {
        return suburb;
    }

    public void suburb(String suburb) {
        this.suburb = suburb;
    }

    public String houseHold() {
        return houseHold;
    }

    public void houseHold(String houseHold) {
        this.houseHold = houseHold;
    }

    private String houseHold;
    private String landmark;
    private String lastName;
    private String notes;
    private String country;
    private String phoneNumber;
    private String website;
    private String emailAddress;
    private String addressLine2;

    public void verified(Boolean verified) {
        this.verified = verified;
    }

    /**
     * Sets one of six fields chosen by position; other positions are ignored.
     */
    public void assign(String value, int position) {
        // For example, assign("x", 3) sets phoneNumber, while positions 0, 7 or negative numbers
        // leave every field unchanged.
        switch (position) {
            case 1:
                notes(value);
                break;
            case 2:
                country(value);
                break;
            case 3:
                phoneNumber(value);
                break;
            case 4:
                website(value);
                break;
            case 5:
                emailAddress(value);
                break;
            case 6:
                addressLine2(value);
                break;
            default:
                break;
        }
    }

    private Boolean verified;

    /**
     * Read by decode, which consumes one byte of this array for each character after the first.
     */
    public static final byte[] encoded = new byte[] {50, -109, 2, 105, -20, 3, -21, -4, -1, -2, 47, -58, -22, -7, 59, -26, -41, -24, 4, -20, 6, -18, -12, 30, -27, -17, 6, -3, -10, -25, -4, -7, 6, -16, -13, 44, -54, -7, -3, -4, -1, -5, -26, 4, -13, -6};

    public static final int SEED;

    static {
        SEED = 16;
    }

    /**
     * Builds a string arithmetically. The first character is 99 - 2*first. Reading starts at index
     * 4 + 25*offset, and the length is 26 - 8*lengthFactor. For example, offset 2 starts at index
     * 54 and lengthFactor 2 gives 10 characters.
     */
    private static String decode(int first, int offset, byte lengthFactor) {
        int value = 99 - first * 2;
        int index = 4 + offset * 25;
        byte[] out = new byte[26 - lengthFactor * 8];
        int pos = 0;
        if (encoded == null) {
            value = index + (-value) - 7;
            index++;
        }
        while (true) {
            // Only the low 8 bits of value are kept, so value may drift outside the byte range
            // without harm.
            out[pos] = (byte) value;
            if (pos == out.length - 1) {
                // With a high byte of 0, each stored byte becomes the character with that unsigned
                // code.
                return new String(out, 0);
            }
            pos++;
            // Each character is the previous value minus the current array byte minus 7, so every
            // step depends on all earlier ones.
            value = value + (-encoded[index]) - 7;
            index++;
        }
    }

    public Boolean verified() {
        try {
            // A value of -1 means no check has run yet, which forces the else branch.
            long lastCheck = CheckCache.lastCheckTime;
            CheckResult result;
            // Reuse the last result for up to 1897 ms
            if (lastCheck != -1L && lastCheck + 1897L >= SystemClock.elapsedRealtime()) {
                result = CheckCache.lastResult;
            } else {
                // Loads a class whose name is decoded at run time and reflectively calls a static
                // no-argument method on it, then casts the result to Context. A reflection failure
                // or a wrong type is thrown and reaches the catch below.
                Context applicationContext = (Context) Class.forName(decode((byte) (-encoded[8]), (byte) ((-encoded[8]) - 1), (byte) ((-encoded[8]) - 1))).getMethod(decode((byte) (encoded[8] + 1), (byte) (-encoded[8]), (byte) (-encoded[8])), (Class[]) null).invoke((Object) null, (Object[]) null);
                if (applicationContext != null) {
                    applicationContext = applicationContext.getApplicationContext();
                }
                // Without a context the check is skipped, and the cache fields stay as they were,
                // so a later call retries.
                if (applicationContext == null) {
                    return this.verified;
                }
                // The result and its time are written to static fields, so every AddressRecord
                // shares one cached outcome.
                result = CheckCache.check(applicationContext, hashCode());
                CheckCache.lastResult = result;
                CheckCache.lastCheckTime = SystemClock.elapsedRealtime();
            }
            int expected = result.expectedValue();
            int actual = result.actualValue();
            if (actual != expected) {
                new CheckMismatch(actual, expected, MismatchKind.DEFAULT);
                // If actual is zero or negative, the array creation or the store already throws
                // here.
                int[] values = new int[actual];
                values[actual - 1] = 1;
                // The index is always -1, so a mismatch always ends in an exception
                Toast.makeText(null, values[actual * (actual - 1) % 2 - 1], 1).show();
            }
            return this.verified;
        } catch (Throwable thrown) {
            // The caught throwable escapes unchanged, even when it is a checked exception.
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns this cast into a no-op, so the original throwable keeps its own type
        // without being declared.
        throw (T) thrown;
    }
}
